/*
 * Shows a paged list of questions fetched with QuestionModule.searchTemplateAddQuestion, 20 per
 * page, and lets the user switch to a delete mode, pick questions and delete them after a
 * confirmation dialog. Each page is parsed by a QuestionnaireModel into adapter items, which are
 * also kept in cache so that option visibility and check state can later be changed on every
 * loaded QuestionOptionList. refresh resets the page, the counter, the cache and the adapter, then
 * loads page 1; load-more reuses the page number stored by the last successful response. An
 * OptionEvent from the bus hides or shows option rows, and a RefreshEvent2 with what 0 reloads the
 * list. Boolean slot 0 of the adapter carries normal mode (true) versus delete mode (false) to the
 * rows.
 */
package com.elrivia.sun.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.elrivia.auto.Factory;
import com.elrivia.sun.databinding.FragmentQuestionnaireTemplateListBinding;
import com.elrivia.sun.doctor.R;
import com.elrivia.sun.dto.PageDTO;
import com.elrivia.sun.entity.DeleteIds;
import com.elrivia.sun.entity.Questions;
import com.elrivia.sun.event.OptionEvent;
import com.elrivia.sun.event.RefreshEvent2;
import com.elrivia.sun.http.ServiceFactory;
import com.elrivia.sun.http.callback.BaseResponseCallback;
import com.elrivia.sun.model.QuestionnaireModel;
import com.elrivia.sun.module.QuestionModule;
import com.elrivia.sun.ui.activity.BundlesTabActivity;
import com.elrivia.sun.ui.adapter.baseViewHolder.AdapterItem;
import com.elrivia.sun.ui.adapter.core.SortedListAdapter;
import com.elrivia.sun.util.ToastUtils;
import com.elrivia.sun.vm.BaseItem;
import com.elrivia.sun.vm.QuestionOptionList;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.squareup.otto.Subscribe;
import com.tendcloud.dot.DotOnclickListener;

import java.util.ArrayList;
import java.util.List;

@Factory(id = "QuestionnaireCustomListFragment", type = BaseFragment.class)
public class QuestionnaireCustomListFragment extends BaseFragment implements View.OnClickListener, OnRefreshListener, OnLoadMoreListener {

    public static final String TAG = QuestionnaireCustomListFragment.class.getSimpleName();
    /**
     * True while option rows are shown; loadData reads it so that rows from pages loaded later
     * match the current state.
     */
    private boolean isOptionsExpanded = true;
    private FragmentQuestionnaireTemplateListBinding flBinding;
    /**
     * Cleared on each delete tap and then assigned as is to DeleteIds.ids, so the request uses
     * this same list object.
     */
    final ArrayList<Long> question_ids_delete = new ArrayList<>();

    /**
     * Created in the constructor so it exists before onCreateView binds it.
     */
    final SortedListAdapter adapter;
    private QuestionnaireModel questionsModel;
    private final QuestionModule questionModule = ServiceFactory.of(QuestionModule.class);

    /**
     * Next page to request; it starts at 1, is reset by refresh and advances only when a response
     * contains questions.
     */
    private int systemQuestionsPage = 1;
    /**
     * Running offset used for numbering; parseQuestion receives systemQuestionsCount + 1 as its
     * start value.
     */
    private int systemQuestionsCount = 0;
    /**
     * Holds the items of every page loaded since the last refresh; setCheck, hideOptions and
     * showOptions walk this list.
     */
    private final List<AdapterItem> cache = new ArrayList<>();

    public QuestionnaireCustomListFragment() {
        adapter = new SortedListAdapter();
    }

    private void emptyState() {
        // Exactly one of the empty view and the list is visible: with size 0 the empty view is
        // VISIBLE and the list is GONE.
        flBinding.emptyView.setVisibility(adapter.size() > 0 ? View.GONE : View.VISIBLE);
        flBinding.smartRefresh.setVisibility(adapter.size() != 0 ? View.VISIBLE : View.GONE);
    }

    public static Bundle getArgs() {
        Bundle args = new Bundle();
        args.putString("FRAGMENT_NAME", TAG);
        return args;
    }

    private void initView() {
        // Slot 0 set to true marks normal mode at startup; toDeleteMode sets it to false.
        adapter.putBoolean(0, true);
        flBinding.tvCancel.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        flBinding.tvDelete.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        flBinding.addCustomQuestion.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        flBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        flBinding.recyclerView.setAdapter(adapter);
        flBinding.smartRefresh.setOnRefreshListener(this);
        flBinding.smartRefresh.setOnLoadMoreListener(this);
        flBinding.tvDeleteSelected.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));

        flBinding.setAdapter(adapter);
    }

    private void loadData() {
        // Creates a new model on every load, so each page is parsed by its own QuestionnaireModel
        // instance.
        questionsModel = new QuestionnaireModel(getContext());
        questionModule.searchTemplateAddQuestion("DOCTOR", 0L, 20, systemQuestionsPage, "")
                .enqueue(new BaseResponseCallback<PageDTO<Questions>>() {

                    @Override
                    public void onFailureCode(int code, String message) {
                        super.onFailureCode(code, message);
                        // Both finish calls are made because this callback serves pull-to-refresh
                        // and load-more alike; false reports the load as failed.
                        flBinding.smartRefresh.finishRefresh(false);
                        flBinding.smartRefresh.finishLoadMore(false);
                        emptyState();
                    }

                    @Override
                    protected void handleResponse(PageDTO<Questions> response) {
                        flBinding.smartRefresh.finishRefresh();
                        flBinding.smartRefresh.finishLoadMore();
                        // Load-more stays enabled only while currentPage < lastPage; for example,
                        // page 2 of 3 keeps it on and page 3 of 3 turns it off.
                        flBinding.smartRefresh.setEnableLoadMore(response.getCurrentPage() < response.getLastPage());
                        List<Questions> questions = response.getList();
                        // A null or empty list leaves the page and the counter unchanged, so the
                        // next load-more asks for the same page again.
                        if (questions != null && questions.size() > 0) {
                            // 下一次加载的页码
                            systemQuestionsPage = response.getCurrentPage() + 1;

                            questionsModel.setAddquestion(true);
                            // Numbering continues after the questions already loaded; the false
                            // and "other" arguments are passed as they stand.
                            List<AdapterItem> data = questionsModel.parseQuestion(adapter, questions, false, "other", systemQuestionsCount + 1);

                            // The counter grows by one less than the number of returned items; for
                            // example, 21 items moves it from 0 to 20, so the next page starts
                            // numbering at 21.
                            systemQuestionsCount += (data.size() - 1);
                            for (AdapterItem item : data) {
                                if (item instanceof QuestionOptionList) {
                                    QuestionOptionList questionOptionList = (QuestionOptionList) item;
                                    if (questionOptionList.sortedListAdapter != null && questionOptionList.sortedListAdapter.getItemCount() != 0) {
                                        for (int i = 0; i < questionOptionList.sortedListAdapter.getItemCount(); i++) {
                                            BaseItem subItem = questionOptionList.sortedListAdapter.get(i);
                                            // When collapsed, new option rows are hidden; when
                                            // expanded, they are shown but disabled, the same as
                                            // showOptions does.
                                            if (!isOptionsExpanded) {
                                                setInVisible(subItem);
                                            } else {
                                                setVisible(subItem);
                                                subItem.setEnabled(false);
                                            }
                                        }
                                    }
                                }
                            }
                            cache.addAll(data);
                        }
                        // Runs whether or not the page had data, so the empty view always reflects
                        // the current adapter size.
                        emptyState();
                    }
                });
    }

    /**
     * Writes isNormal into slot 0 of each cached nested adapter and redraws it, so nested rows
     * follow the same mode as the outer adapter.
     */
    private void setCheck(boolean isNormal) {
        for (AdapterItem item : cache) {
            if (item instanceof QuestionOptionList) {
                QuestionOptionList questionOptionList = (QuestionOptionList) item;
                if (questionOptionList.sortedListAdapter != null) {
                    questionOptionList.sortedListAdapter.putBoolean(0, isNormal);
                    questionOptionList.sortedListAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * 删除模式
     */
    private void toDeleteMode() {
        isOptionsExpanded = true;
        flBinding.tvDelete.setVisibility(View.GONE);
        flBinding.addCustomQuestion.setVisibility(View.GONE);
        flBinding.tvDeleteSelected.setVisibility(View.VISIBLE);
        flBinding.tvCancel.setVisibility(View.VISIBLE);
        // Slot 0 set to false marks delete mode; notifying the full range rebinds every outer row,
        // and setCheck does the same for the nested adapters.
        adapter.putBoolean(0, false);
        adapter.notifyItemRangeChanged(0, adapter.size());
        setCheck(false);
    }

    /**
     * 普通模式
     */
    private void toNormalMode() {
        isOptionsExpanded = false;
        flBinding.tvDelete.setVisibility(View.VISIBLE);
        flBinding.addCustomQuestion.setVisibility(View.VISIBLE);
        flBinding.tvDeleteSelected.setVisibility(View.GONE);
        flBinding.tvCancel.setVisibility(View.GONE);
        // Restores normal mode in the outer adapter and, through setCheck(true), in every cached
        // nested adapter.
        adapter.putBoolean(0, true);
        adapter.notifyItemRangeChanged(0, adapter.size());
        setCheck(true);
    }

    /**
     * Hides option rows in the cached nested adapters and in the outer adapter; setInVisible skips
     * three layouts, so only rows with other layouts collapse. Only the outer adapter is notified
     * here.
     */
    public void hideOptions() {
        for (AdapterItem item1 : cache) {
            if (item1 instanceof QuestionOptionList) {
                QuestionOptionList questionOptionList = (QuestionOptionList) item1;
                if (questionOptionList.sortedListAdapter != null && questionOptionList.sortedListAdapter.getItemCount() != 0) {
                    for (int i = 0; i < questionOptionList.sortedListAdapter.getItemCount(); i++) {
                        BaseItem item = questionOptionList.sortedListAdapter.get(i);
                        setInVisible(item);
                    }
                }
            }
        }

        for (int i = 0; i < adapter.size(); i++) {
            BaseItem item = adapter.get(i);
            setInVisible(item);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.add_custom_question:
                // Opens BundlesTabActivity with two bundles from
                // AddChoiceQuestionFragment.getArgs: false for the one titled 选择题 and true for the
                // one titled 填空题, with POSITION 0.
                Bundle choiceQuestionsFragment = AddChoiceQuestionFragment.getArgs(false);
                choiceQuestionsFragment.putString("FRAGMENT_TITLE", "选择题");
                Bundle blankQuestionsFragment = AddChoiceQuestionFragment.getArgs(true);
                blankQuestionsFragment.putString("FRAGMENT_TITLE", "填空题");
                Intent intent = BundlesTabActivity.intentFor(getActivity(), choiceQuestionsFragment, blankQuestionsFragment);
                intent.putExtra("ACTIVITY_TITLE", "题目编辑");
                intent.putExtra("POSITION", 0);
                getActivity().startActivity(intent);
                break;

            case R.id.tv_edit:
                flBinding.llBtnAdd.setVisibility(View.VISIBLE);
                break;

            case R.id.tv_cancel:
                toNormalMode();
                break;
            case R.id.tv_delete:
                toDeleteMode();
                break;

            case R.id.tv_delete_selected:
                // Cleared first so that ids from an earlier attempt do not carry over.
                question_ids_delete.clear();
                if (adapter != null && adapter.getItemCount() != 0)
                    for (int i = 0; i < adapter.getItemCount(); i++) {
                        if (adapter.get(i) instanceof QuestionOptionList) {
                            QuestionOptionList questionOptionList = (QuestionOptionList) adapter.get(i);
                            if (questionOptionList.sortedListAdapter != null && questionOptionList.sortedListAdapter.getItemCount() != 0) {
                                // Reads the nested entry keyed "0" and collects its id only when
                                // it is a Questions that is marked user-selected.
                                if (questionOptionList.sortedListAdapter.get("0") instanceof Questions) {
                                    Questions o = (Questions) questionOptionList.sortedListAdapter.get("0");
                                    if (o.isUserSelected()) {
                                        question_ids_delete.add(o.getId());
                                    }
                                }
                            }
                        }
                    }

                // When nothing is selected, a toast is shown and neither the dialog nor the
                // request is made.
                if (question_ids_delete == null || question_ids_delete.size() == 0) {
                    ToastUtils.makeText(getContext(), "请选择想删除的问题!", Toast.LENGTH_SHORT).show();
                    return;
                }

                new MaterialDialog.Builder(getContext()).content("是否确认删除")
                        .positiveText("确认")
                        .negativeText("取消")
                        .onPositive((which, positiveAction) -> {
                            DeleteIds deleteIds = new DeleteIds();
                            deleteIds.ids = question_ids_delete;
                            ServiceFactory.of(QuestionModule.class).deleteQuestions(deleteIds)
                                    .enqueue(new BaseResponseCallback<Object>() {
                                        @Override
                                        protected void handleResponse(Object response) {
                                            refresh();
                                        }
                                    });
                        })
                        .show();
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initView runs here so the listeners and the adapter are bound before onViewCreated
        // triggers the first refresh.
        flBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_questionnaire_template_list, container, false);
        initView();
        return flBinding.getRoot();
    }

    @Subscribe
    public void onEventMainThread(OptionEvent event) {
        // Status 1, as posted when the QuestionFragment title checkbox is checked, collapses
        // option rows; any other status expands them.
        if (event.status == 1) {
            hideOptions();
            isOptionsExpanded = false;
        } else {
            showOptions();
            isOptionsExpanded = true;
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // 页码已在上一次成功加载后更新
        loadData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        refresh();
    }

    @Subscribe
    public void onRefreshEvent(RefreshEvent2 event) {
        // Only what 0 triggers a reload; other values are ignored.
        if (event.getWhat() == 0) {
            adapter.clear();
            refresh();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        refresh();
    }

    protected void refresh() {
        // Resets paging, numbering, cache and adapter before loading, so rows from earlier loads
        // never mix with page 1 of the new load.
        systemQuestionsPage = 1;
        systemQuestionsCount = 0;
        cache.clear();
        adapter.clear();
        loadData();
    }

    public void setInVisible(BaseItem item) {
        // Rows with the layouts item_question_inventory, newq_item_question2 or space_55dp are
        // left as they are; setVisible applies the same exemption.
        if (item.getLayoutId() != R.layout.item_question_inventory && item.getLayoutId() != R.layout.newq_item_question2 && item.getLayoutId() != R.layout.space_55dp) {
            item.setVisible(false);
        }
    }

    public void setVisible(BaseItem item) {
        if (item.getLayoutId() != R.layout.item_question_inventory && item.getLayoutId() != R.layout.newq_item_question2 && item.getLayoutId() != R.layout.space_55dp) {
            item.setVisible(true);
        }
    }

    /**
     * Mirror of hideOptions, except that nested option rows are also disabled, matching what
     * loadData does in expanded state.
     */
    public void showOptions() {
        for (AdapterItem item1 : cache) {
            if (item1 instanceof QuestionOptionList) {
                QuestionOptionList questionOptionList = (QuestionOptionList) item1;
                if (questionOptionList.sortedListAdapter != null && questionOptionList.sortedListAdapter.getItemCount() != 0) {
                    for (int i = 0; i < questionOptionList.sortedListAdapter.getItemCount(); i++) {
                        BaseItem item = questionOptionList.sortedListAdapter.get(i);
                        setVisible(item);
                        item.setEnabled(false);
                    }
                }
            }
        }
        for (int i = 0; i < adapter.size(); i++) {
            BaseItem item = adapter.get(i);
            setVisible(item);
        }
        adapter.notifyDataSetChanged();
    }
}
