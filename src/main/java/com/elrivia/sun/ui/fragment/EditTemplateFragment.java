/*
 * Edits one questionnaire template's question list. It fetches the template's questions, shows
 * them with their options disabled, and lets the user rename the template, mark it as default,
 * open a screen to add questions, or switch into a delete mode to tick questions and delete them
 * after a confirmation dialog. Every reload goes through loadMore and then loadData, whose
 * callback parses the server list into adapter rows with QuestionnaireModel. AddOrRefill switches
 * each question's inner adapter between view and selection flags. The confirm path collects ticked
 * ids into the shared question_ids field before the dialog sends them; a successful delete, or a
 * QuestionRefreshEvent with code 2, clears the adapter and reloads.
 */
package com.elrivia.sun.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.afollestad.materialdialogs.MaterialDialog;
import com.elrivia.auto.Factory;
import com.elrivia.sun.databinding.FragmentEditTemplateBinding;
import com.elrivia.sun.doctor.R;
import com.elrivia.sun.dto.PageDTO;
import com.elrivia.sun.entity.AddTemplateScale;
import com.elrivia.sun.entity.DeleteAddTemplateQuestion;
import com.elrivia.sun.entity.Questions;
import com.elrivia.sun.event.RefreshEvent;
import com.elrivia.sun.event.QuestionRefreshEvent;
import com.elrivia.sun.http.ServiceFactory;
import com.elrivia.sun.http.callback.ApiCallback;
import com.elrivia.sun.model.QuestionnaireModel;
import com.elrivia.sun.module.QuestionModule;
import com.elrivia.sun.ui.activity.SingleFragmentActivity;
import com.elrivia.sun.ui.adapter.core.SortedListAdapter;
import com.elrivia.sun.ui.adapter.LayoutIdInterceptor;
import com.elrivia.sun.ui.adapter.baseViewHolder.AdapterItem;
import com.elrivia.sun.util.ToastUtils;
import com.elrivia.sun.vm.BaseItem;
import com.elrivia.sun.vm.QuestionOptionList;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.squareup.otto.Subscribe;
import com.tendcloud.dot.DotOnclickListener;
import com.selnotor.common.base.KotlinExtendKt;
import com.selnotor.questionnaire.EditQuestionnaireHelper;

import io.ganguo.library.event.bus.BusProvider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A single onClick handles all six clickable views of the header binding, dispatched by view id.
 */
@Factory(id = "EditTemplateFragment", type = BaseFragment.class)
public class EditTemplateFragment extends SortedListNoRefreshFragment implements View.OnClickListener {

    /**
     * The simple class name, which getArgs also stores under FRAGMENT_NAME.
     */
    public static final String TAG = EditTemplateFragment.class.getSimpleName();
    /**
     * Inflated in onCreateView into the base layout's flRoot container, so it is null until then;
     * initData and loadMore both dereference it.
     */
    FragmentEditTemplateBinding flBinding;
    private QuestionModule questionModule = ServiceFactory.of(QuestionModule.class);

    /**
     * The template stored under DATA is the only source of the template id and the isPlatform flag
     * that the rest of the class uses.
     */
    public static Bundle getArgs(AddTemplateScale templateScale) {
        Bundle args = new Bundle();
        args.putString("FRAGMENT_NAME", TAG);
        args.putParcelable("DATA", templateScale);
        return args;
    }

    /**
     * Unparcels the argument again on every call instead of caching it, so each caller sees the
     * template as it was passed in.
     */
    private AddTemplateScale getTemplateScale() {
        return  getArguments().getParcelable("DATA");
    }

    /**
     * Registers a layout mapping from newq_item_question to item_question_inventory on the
     * interceptor before handing the adapter to the list.
     */
    @Override
    @NonNull
    public SortedListAdapter createAdapter() {
        SortedListAdapter adapter = new SortedListAdapter<>();
        LayoutIdInterceptor layoutIdInterceptor = new LayoutIdInterceptor();
        layoutIdInterceptor.put(R.layout.newq_item_question, R.layout.item_question_inventory);
        adapter.setLayoutIdInterceptor(layoutIdInterceptor);
        return adapter;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Must run first: it creates the base binding whose flRoot receives the header and whose
        // recyclerView is adjusted below.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Attaches the template header directly into flRoot because attachToParent is true.
        flBinding = (FragmentEditTemplateBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_edit_template, binding.flRoot, true);
        // Needs flBinding from the previous line, because it wires click listeners on its views.
        initData();
        flBinding.setData(getTemplateScale());
        ((ViewGroup.MarginLayoutParams) binding.recyclerView.getLayoutParams()).topMargin = KotlinExtendKt.getDp(3 + 75 + 8);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The first load happens here, after the view hierarchy and flBinding exist.
        loadMore();
        // Horizontal padding of 14 dp on both sides; top and bottom stay 0.
        binding.recyclerView.setPadding(KotlinExtendKt.getDp(14), 0, KotlinExtendKt.getDp(14), 0);
    }

    /**
     * Each button is wrapped by DotOnclickListener around this fragment, so taps still end in
     * onClick below.
     */
    private void initData() {
        flBinding.delete.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        flBinding.confirm.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        flBinding.goback.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        flBinding.add.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        flBinding.titleConfirm.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        flBinding.tvCheckbox.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        // Platform templates hide the delete and add bar, so they can't enter delete mode or add
        // questions from here.
        if (getTemplateScale().isPlatform()) {
            flBinding.deleteAdd.setVisibility(View.GONE);
        } else {
            flBinding.deleteAdd.setVisibility(View.VISIBLE);

        }
    }


    /**
     * Shared reload path, called from onViewCreated, from the refresh event and after a successful
     * delete; it rebinds the adapter, shows the loading dialog, then requests data.
     */
    @Override
    protected void loadMore() {
        super.loadMore();
        flBinding.setAdapter(getAdapter());
        // This dialog is hidden at the start of handleResponse in loadData.
        io.ganguo.library.dialog.LoadingDialogUtils.showSunLoading(getContext());
        loadData();


    }

    private void loadData() {
        // A fresh model per load, so the add-question flag set below applies only to this parse.
        final QuestionnaireModel questionsModel = new QuestionnaireModel(getContext());


        questionModule.getTemplateQuestionList(getTemplateScale().getId()).enqueue(new ApiCallback<PageDTO<Questions>>() {
            @Override
            protected void handleResponse(PageDTO<Questions> response) {

                // Hidden before the isFinish check, so the dialog is dismissed even when the
                // screen is already finishing.
                io.ganguo.library.dialog.LoadingDialogUtils.hideMaterLoading();

                if (isFinish()) {
                    return;
                }
                List<Questions> items = response.getList();
                // A null or empty list takes the else branch and shows the blank page instead of
                // rows.
                if (items != null && items.size() > 0) {
                    getBinding().llBlankpage.setVisibility(View.GONE);
                    questionsModel.setAddquestion(true);
                    // Parses the questions into adapter rows with the fixed arguments false,
                    // "other" and 1.
                    List<AdapterItem> data = questionsModel.parseQuestion(getAdapter(), items, false, "other", 1);


                    // Resets each question to view mode (flags true, false); this does nothing
                    // while the adapter holds fewer than two items.
                    AddOrRefill(false);
                    // Disables every option row inside each question so options can't be changed
                    // on this screen.
                    for (AdapterItem item : data) {
                        if (item instanceof QuestionOptionList) {

                            QuestionOptionList questionOptionList = ((QuestionOptionList) item);

                            if (questionOptionList.sortedListAdapter == null || questionOptionList.sortedListAdapter.getItemCount() == 0)
                                continue;

                            for (int i = 0; i < questionOptionList.sortedListAdapter.getItemCount(); i++) {
                                BaseItem baseItem = questionOptionList.sortedListAdapter.get(i);
                                baseItem.setEnabled(false);
                            }
                        }
                    }
                } else {
                    getBinding().llBlankpage.setVisibility(View.VISIBLE);
                    getBinding().tvBlankpage.setText(R.string.blankbage_info);
                }

                // Cleared only inside this success callback, once the response has been handled.
                isLoading = false;

            }
        });
    }

    /**
     * Only events whose code is 2 reload; the adapter is cleared first so reloaded rows don't mix
     * with stale ones.
     */
    @Subscribe
    public void onRefreshEvent(QuestionRefreshEvent refreshEvent) {
        if (refreshEvent.getWhat() == 2) {
            getAdapter().clear();
            loadMore();
        }
    }

    /**
     * Shared between the confirm tap, which fills it, and the dialog's positive action, which
     * sends this same list object as the request's question ids.
     */
    ArrayList<Long> question_ids = new ArrayList<>();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Lets the shared EditQuestionnaireHelper singleton release its state when this view goes
        // away.
        EditQuestionnaireHelper.INSTANCE.onDestroy();
    }

    /**
     * Walks the top-level rows and, for each QuestionOptionList whose item id isn't "0", sets
     * inner flag 0 to true and flag 1 to dissmis, then redraws that row. Delete mode passes true
     * and view mode passes false. It returns early when the adapter holds zero or one item.
     */
    private void AddOrRefill(boolean dissmis) {
        if (getAdapter() == null || getAdapter().getItemCount() <= 1)
            return;
        for (int i = 0; i < getAdapter().getItemCount(); i++) {

            if (getAdapter().get(i) instanceof QuestionOptionList) {
                QuestionOptionList selectedOptionList = (QuestionOptionList) getAdapter().get(i);
                if (!selectedOptionList.getItemId().equals("0")) {
                    selectedOptionList.sortedListAdapter.putBoolean(0, true);
                    selectedOptionList.sortedListAdapter.putBoolean(1, dissmis);
                    selectedOptionList.sortedListAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Marks this template as default by id; on success the checkbox is swapped for the
            // default label and a RefreshEvent is posted.
            case R.id.tv_checkbox: {
                HashMap<String, Long> map = new HashMap<>();
                map.put("id", getTemplateScale().getId());
                io.ganguo.library.dialog.LoadingDialogUtils.showSunLoading(getActivity());
                questionModule.set_default(map).enqueue(new ApiCallback<String>() {
                    @Override
                    protected void handleResponse(String response) {
                        io.ganguo.library.dialog.LoadingDialogUtils.hideMaterLoading();
                        flBinding.tvCheckbox.setVisibility(View.GONE);
                        flBinding.tvDefault.setVisibility(View.VISIBLE);
                        BusProvider.post(new RefreshEvent());
                    }
                });
            }
            break;
            case R.id.add: {
                // Opens the question picker in a single-fragment activity, passing only the
                // template id.
                Bundle bundle = QuestionFragment.getArgs(getTemplateScale().getId());
                Intent intent = SingleFragmentActivity.intentFor(getContext(), "请选择需要的题目", bundle);
                getContext().startActivity(intent);

            }
            break;
            // Leaves delete mode: restores the delete and add bar and puts the questions back into
            // view mode.
            case R.id.goback: {
                flBinding.deleteAdd.setVisibility(View.VISIBLE);
                flBinding.questionDelete.setVisibility(View.GONE);
                AddOrRefill(false);

            }
            break;
            case R.id.confirm: {
                {
                    // Cleared on every tap so ids ticked in an earlier attempt aren't sent again.
                    question_ids.clear();
                    if (getAdapter() != null && getAdapter().getItemCount() != 0) {
                        for (int i = 0; i < getAdapter().getItemCount(); i++) {
                            if (getAdapter().get(i) instanceof QuestionOptionList) {
                                QuestionOptionList questionOptionList = (QuestionOptionList) getAdapter().get(i);
                                if (questionOptionList.sortedListAdapter == null || questionOptionList.sortedListAdapter.getItemCount() == 0)
                                    continue;
                                // The question entity sits in the inner adapter under key "0";
                                // only a Questions object with isUserSelected true contributes its
                                // id.
                                if (questionOptionList.sortedListAdapter.get("0") instanceof Questions) {
                                    Questions selectedQuestions = (Questions) questionOptionList.sortedListAdapter.get("0");
                                    boolean isSelected = selectedQuestions.isUserSelected();
                                    if (isSelected) {
                                        question_ids.add(selectedQuestions.getId());
                                    }
                                }
                            }
                        }
                    }
                    // With nothing ticked the user gets a toast and no dialog is shown.
                    if (question_ids == null || question_ids.size() == 0) {
                        ToastUtils.makeText(getContext(), "请选择需要删除的题目!", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }

                //发起删除请求
                MaterialDialog builder = new MaterialDialog.Builder(getContext()).content("是否确认删除勾选的内容")
                        .positiveText("确认删除")
                        .negativeText("取消")
                        .onPositive((materialDialog1, dialogAction) -> {
                            // Built only when the user presses the positive button, so
                            // question_ids holds what was collected on this confirm tap.
                            DeleteAddTemplateQuestion deleteAddTemplateQuestion = new DeleteAddTemplateQuestion();
                            deleteAddTemplateQuestion.question_id = question_ids;
                            deleteAddTemplateQuestion.template_id = getTemplateScale().getId();
                            ServiceFactory.of(QuestionModule.class).deleteTemplateQuestions(deleteAddTemplateQuestion).enqueue(new ApiCallback<String>() {
                                @Override
                                protected void handleResponse(String response) {
                                    // After deletion, the screen returns to view mode and reloads
                                    // from the server rather than removing rows locally.
                                    AddOrRefill(false);
                                    flBinding.deleteAdd.setVisibility(View.VISIBLE);
                                    flBinding.questionDelete.setVisibility(View.GONE);
                                    getAdapter().clear();
                                    loadMore();
                                    ToastUtils.makeText(getContext(), "删除成功", Toast.LENGTH_SHORT).show();
                                }
                            });
                        }).show();

            }
            break;
            // Enters delete mode: swaps the bar for the delete controls and switches every
            // question to selection flags (true, true).
            case R.id.delete: {
                flBinding.deleteAdd.setVisibility(View.GONE);
                flBinding.questionDelete.setVisibility(View.VISIBLE);
                AddOrRefill(true);
            }
            break;
            case R.id.title_confirm: {
                if (TextUtils.isEmpty(flBinding.templateTitle.getText().toString().trim())) {
                    ToastUtils.makeText(getContext(), "请输入问卷名！", Toast.LENGTH_SHORT).show();
                    return;
                }
                // A template with no rows in the adapter can't be renamed.
                if (getAdapter().getItemCount() == 0) {
                    ToastUtils.makeText(getContext(), "请至少添加一个题目", Toast.LENGTH_SHORT).show();
                    return;

                }
                EditTemple editTemple = new EditTemple();
                editTemple.id = getTemplateScale().getId();
                editTemple.name = flBinding.templateTitle.getText().toString();
                questionModule.editTemplate(editTemple).enqueue(new ApiCallback<String>() {
                    @Override
                    protected void handleResponse(String response) {
                        // Posted so other subscribers refresh their template lists after the
                        // rename succeeds.
                        BusProvider.post(new RefreshEvent());
                        ToastUtils.makeText(getContext(), "修改成功", Toast.LENGTH_SHORT).show();
                    }
                });

            }
            break;
        }
    }

    /**
     * Request body for the rename call; Jackson serializes the fields under the names id and name.
     */
    public class EditTemple {
        @JsonProperty("id")
        public long id;
        @JsonProperty("name")
        public String name;
    }


}
