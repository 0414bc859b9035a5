package com.elrivia.sun.vm;

import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.elrivia.sun.databinding.IncludeStickerBinding;
import com.elrivia.sun.emoticon.EmoticonHelper;
import com.elrivia.sun.ui.adapter.SimpleAdapter;
import com.elrivia.sun.ui.adapter.VpIndicatorAdapter;

import kotlin.Pair;

/**
 * The emoticon panel under an input (include_sticker): one page of the emoticons; a tap types the
 * emoticon's tag into the input that has the focus.
 */
public class StickerViewModel {
    private final FragmentActivity activity;
    private final SimpleAdapter tabsAdapter = new SimpleAdapter();
    private final VpIndicatorAdapter indicatorAdapter = new VpIndicatorAdapter();

    public StickerViewModel(FragmentActivity activity, IncludeStickerBinding binding) {
        this.activity = activity;
    }

    public SimpleAdapter tabsAdapter() {
        return tabsAdapter;
    }

    public VpIndicatorAdapter indicatorAdapter() {
        return indicatorAdapter;
    }

    public FragmentPagerAdapter stickerAdapter() {
        return new FragmentPagerAdapter(activity.getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return new EmoticonPage();
            }

            @Override
            public int getCount() {
                return 1;
            }
        };
    }

    public ViewPager.OnPageChangeListener pageChangeListener() {
        return new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                indicatorAdapter.setSelectedPosition(position);
                indicatorAdapter.notifyDataSetChanged();
            }
        };
    }

    /** A grid of the emoticons. */
    public static class EmoticonPage extends Fragment {
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            GridLayout grid = new GridLayout(inflater.getContext());
            grid.setColumnCount(7);
            for (Pair<String, String> emoticon : EmoticonHelper.INSTANCE.getEMOTICONS()) {
                TextView cell = new TextView(inflater.getContext());
                cell.setText(emoticon.getSecond());
                cell.setTextSize(24);
                cell.setOnClickListener(v -> {
                    View focus = requireActivity().getCurrentFocus();
                    if (focus instanceof EditText) {
                        Editable text = ((EditText) focus).getText();
                        text.insert(Math.max(((EditText) focus).getSelectionStart(), 0), emoticon.getFirst());
                    }
                });
                grid.addView(cell);
            }
            return grid;
        }
    }
}
