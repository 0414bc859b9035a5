/*
 * Pages the questions a template can still take, 20 per request starting at page 1, and appends
 * the rows QuestionnaireModel builds to the sorted list. page holds the next page to ask for and
 * is advanced from the server's own page number. A footer button gathers the ticked questions'
 * ids, sends them with the template id through add(), posts QuestionRefreshEvent and closes the
 * activity. The first load runs from onViewCreated, after onCreateView has added the footer
 * button.
 */
package com.elrivia.sun.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.dto.PageDTO;
import com.elrivia.sun.entity.Questions;
import com.elrivia.sun.event.QuestionRefreshEvent;
import com.elrivia.sun.http.ServiceFactory;
import com.elrivia.sun.http.callback.ApiCallback;
import com.elrivia.sun.model.QuestionnaireModel;
import com.elrivia.sun.module.QuestionModule;
import com.elrivia.sun.ui.adapter.baseViewHolder.AdapterItem;
import com.elrivia.sun.util.ToastUtils;
import com.elrivia.sun.vm.QuestionOptionList;

import io.ganguo.library.event.bus.BusProvider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * One tab of QuestionFragment for a template: the system questions (sys) or the doctor's own, not
 * yet in the template; the doctor ticks some and adds them, and the template editor reloads.
 */
public class QuestionsInventoryFragment extends SortedListNoRefreshFragment {
    public static final String TAG = QuestionsInventoryFragment.class.getSimpleName();
    protected final QuestionModule questionModule = ServiceFactory.of(QuestionModule.class);
    /**
     * Next page to request; set to the server's current page plus one after each reply.
     */
    private int page = 1;

    public static Bundle getArgs(long templateId, boolean sys) {
        Bundle bundle = new Bundle();
        bundle.putString("FRAGMENT_NAME", TAG);
        bundle.putLong("DATA", templateId);
        bundle.putBoolean("SYS", sys);
        return bundle;
    }

    protected long getTemplateId() {
        // Needs the arguments from getArgs; if DATA is missing, getLong gives 0.
        return getArguments().getLong("DATA");
    }

    protected String getQuestionType() {
        // SYS true gives "SYSTEM"; false or missing gives "DOCTOR".
        return getArguments().getBoolean("SYS") ? "SYSTEM" : "DOCTOR";
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // super builds binding, so the footer button can only be added after this call.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        TextView add = new TextView(getContext());
        add.setId(R.id.add);
        add.setText(R.string.p5_add_chosen);
        // The padding is in raw pixels, not dp.
        add.setPadding(0, 30, 0, 30);
        add.setGravity(android.view.Gravity.CENTER);
        add.setOnClickListener(v -> addChosen());
        binding.llFootView.addView(add);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loads the first page once the view exists; later pages come from the parent's own calls
        // to loadMore.
        loadMore();
    }

    @Override
    protected void loadMore() {
        super.loadMore();
        // Asks for 20 questions of the page held in page, with an empty search text.
        questionModule.searchTemplateAddQuestion(getQuestionType(), getTemplateId(), 20, page, "")
                .enqueue(new ApiCallback<PageDTO<Questions>>() {
                    @Override
                    protected void handleResponse(PageDTO<Questions> response) {
                        // isLoading is cleared before the checks, so a reply with no list, or one
                        // that comes after the page has closed, still lets the next load run.
                        isLoading = false;
                        if (isFinish() || response.getList() == null) {
                            return;
                        }
                        QuestionnaireModel model = new QuestionnaireModel(getContext());
                        model.setAddquestion(true);
                        // The starting position continues after the rows already shown: with 20
                        // rows present, a new page starts at 21.
                        List<AdapterItem> rows = model.parseQuestion(getAdapter(), response.getList(), false, "other", getAdapter().getItemCount() + 1);
                        for (AdapterItem row : rows) {
                            ((QuestionOptionList) row).sortedListAdapter.putBoolean(1, true);
                        }
                        // If the reply says page 3, the next request asks for page 4.
                        page = response.getCurrentPage() + 1;
                        // The blank-page message shows only when the list is still empty after
                        // this page.
                        binding.llBlankpage.setVisibility(getAdapter().getItemCount() == 0 ? View.VISIBLE : View.GONE);
                        binding.tvBlankpage.setText(R.string.blankbage_info);
                    }
                });
    }

    /** The ids of the ticked questions. */
    private ArrayList<Long> chosen() {
        // Scans every row; only QuestionOptionList rows whose "0" entry is a Questions ticked by
        // the user count.
        ArrayList<Long> ids = new ArrayList<>();
        for (int i = 0; i < getAdapter().getItemCount(); i++) {
            if (getAdapter().get(i) instanceof QuestionOptionList) {
                Object question = ((QuestionOptionList) getAdapter().get(i)).sortedListAdapter.get("0");
                if (question instanceof Questions && ((Questions) question).isUserSelected()) {
                    ids.add(((Questions) question).getId());
                }
            }
        }
        return ids;
    }

    private void addChosen() {
        ArrayList<Long> ids = chosen();
        // With nothing ticked it shows a toast and sends no request.
        if (ids.isEmpty()) {
            ToastUtils.makeText(getContext(), "请选择需要的题目", Toast.LENGTH_SHORT).show();
            return;
        }
        add(ids).enqueue(new ApiCallback<String>() {
            @Override
            protected void handleResponse(String response) {
                ToastUtils.makeText(getContext(), "添加成功", Toast.LENGTH_SHORT).show();
                BusProvider.post(new QuestionRefreshEvent(2));
                // The event is posted even if the page has already closed; only finish is skipped
                // then.
                if (!isFinish()) {
                    getActivity().finish();
                }
            }
        });
    }

    /** The request that adds the questions ids where this picker was opened for. */
    protected retrofit2.Call<com.elrivia.sun.dto.ApiDTO<String>> add(ArrayList<Long> ids) {
        // Being protected, add can be overridden to send the same ids through another request,
        // while addChosen keeps the toast, event and close.
        HashMap<String, Object> body = new HashMap<>();
        body.put("template_id", getTemplateId());
        body.put("question_id", ids);
        return questionModule.addTemplateQuestions(body);
    }
}
