/*
 * Shows a scale's question page in a CommonWebView read-only. The URL comes from GeneUrls for the
 * scale id, with readonly=1 appended.
 */
package com.elrivia.sun.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.elrivia.sun.util.FragmentFactory;
import com.elrivia.sun.web.CommonWebView;
import com.selnotor.util.GeneUrls;

/** A scale's questions to read (not fill): the scale's question page. */
public class QuestionsScaleOnlyReadFragment extends Fragment {
    private static final String SCALE_ID = "SCALE_ID";
    private static final String TYPE = "TYPE";
    private static final String SELECTED = "SELECTED";

    /** type is the questionnaire's kind ("SCALE"); selected tells whether the doctor already picked it. */
    public static Bundle getArgs(int scaleId, String type, String from, boolean selected) {
        // Only SCALE_ID is read back when the view is made; TYPE, FROM and SELECTED are stored but
        // not read by this fragment.
        Bundle args = new Bundle();
        args.putString(FragmentFactory.FRAGMENT_NAME, "QuestionsScaleOnlyReadFragment");
        args.putInt(SCALE_ID, scaleId);
        args.putString(TYPE, type);
        args.putString("FROM", from);
        args.putBoolean(SELECTED, selected);
        return args;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        CommonWebView web = new CommonWebView(inflater.getContext());
        // The flag is joined with '&' rather than '?', so the URL from GeneUrls must already carry
        // a query string. A missing SCALE_ID gives 0.
        web.loadUrl(GeneUrls.getScaleQuestions(requireArguments().getInt(SCALE_ID)) + "&readonly=1");
        return web;
    }
}
