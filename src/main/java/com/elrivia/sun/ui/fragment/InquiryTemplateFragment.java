/*
 * Lists either question templates or scales in a sorted list, one page at a time, depending on the
 * "isScale" argument. onCreateView inflates a toolbar into flRoot and wires its buttons.
 * onViewCreated requests the first page and, in template mode only, builds a header with a
 * description and an optional switch. loadData fetches 20 items per page from QuestionModule and
 * gives each item a position. It then appends either a load-more row that calls loadData again or
 * a bottom spacer. Delete mode swaps the row layout through a LayoutIdInterceptor and gathers the
 * selected ids, and adding a template opens a name dialog and then the editor.
 */
package com.elrivia.sun.ui.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.elrivia.auto.Factory;
import com.elrivia.sun.AppContext;
import com.elrivia.sun.RoleHelper;
import com.elrivia.sun.databinding.FragmentScaleInventoryBinding;
import com.elrivia.sun.databinding.ItemDescriptionBinding;
import com.elrivia.sun.databinding.ItemDiagnbeforeSwitchBinding;
import com.elrivia.sun.doctor.R;
import com.elrivia.sun.dto.PageDTO;
import com.elrivia.sun.entity.AddTemplateScale;
import com.elrivia.sun.entity.DeleteIds;
import com.elrivia.sun.entity.Description;
import com.elrivia.sun.entity.DiagnbeforeSwitch;
import com.elrivia.sun.event.RefreshEvent;
import com.elrivia.sun.http.ServiceFactory;
import com.elrivia.sun.http.callback.ApiCallback;
import com.elrivia.sun.module.QuestionModule;
import com.elrivia.sun.ui.activity.SingleFragmentActivity;
import com.elrivia.sun.ui.activity.patient.MedicineStoreActivity;
import com.elrivia.sun.ui.adapter.core.SortedListAdapter;
import com.elrivia.sun.ui.adapter.LayoutIdInterceptor;
import com.elrivia.sun.ui.camera.DialogHelper;
import com.elrivia.sun.util.ToastUtils;
import com.elrivia.sun.util.Try;
import com.elrivia.sun.vm.BaseItem;
import com.elrivia.sun.vm.ItemLoadMore;
import com.squareup.otto.Subscribe;
import com.tendcloud.dot.DotOnclickListener;

import io.ganguo.library.PreferenceUtils;
import io.ganguo.library.dialog.LoadingDialogUtils;
import io.ganguo.library.util.NumberUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@Factory(id = "InquiryTemplateFragment", type = BaseFragment.class)
public class InquiryTemplateFragment extends SortedListNoRefreshFragment {

    /**
     * Also written into the arguments as "FRAGMENT_NAME" by getArgs.
     */
    public static final String TAG = InquiryTemplateFragment.class.getSimpleName();
    /**
     * Used for list loading and template creation; the delete request builds its own instance
     * through ServiceFactory.of.
     */
    QuestionModule questionModule = ServiceFactory.of(QuestionModule.class);
    /**
     * Next page to request. loadMore resets it to 1, and each non-empty response sets it to
     * currentPage + 1. It is still 1 only before any rows have arrived, which is the case the
     * blank-page check relies on.
     */
    private int systemQuestionsPage = 1;
    /**
     * True once the last page has arrived; initLoadMoreItem uses it to choose between the
     * load-more row and the spacer.
     */
    private boolean finished;
    /**
     * Toolbar binding; it is null until onCreateView has inflated it, so initData must run after
     * that.
     */
    private FragmentScaleInventoryBinding flBinding;
    /**
     * Switch model in the header. It is set only for practitioners in loadHeadView, and loadData
     * copies the questionnaire-open flag from each template page's summary into it.
     */
    private DiagnbeforeSwitch diagnbeforeSwitch;
    /**
     * Ids of the rows ticked in delete mode. It is rebuilt on each confirm click and cleared again
     * after a successful delete.
     */
    private ArrayList<Long> template_ids = new ArrayList<>();

    /**
     * The boolean fixes the mode for the fragment's life. isScale() reads it back on every call
     * and treats a missing value as template mode.
     */
    public static Bundle getArgs(boolean isScale) {
        Bundle bundle = new Bundle();
        bundle.putString("FRAGMENT_NAME", InquiryTemplateFragment.TAG);
        bundle.putBoolean("isScale", isScale);
        return bundle;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView, so flBinding and the listeners already exist. The header is
        // built only in template mode.
        loadMore();
        if (!isScale()) {
            loadHeadView();
        }

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Inflated with attachToRoot set to true, so the toolbar becomes a child of
        // binding.flRoot. binding is read only after super.onCreateView has returned.
        flBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_scale_inventory, binding.flRoot, true);

        // Scale mode shows only the customer service entry. Template mode shows the add/delete
        // bar. questionTemplate is hidden in both modes.
        if (isScale()) {
            flBinding.Customerservice.setVisibility(View.VISIBLE);
            flBinding.questionTemplate.setVisibility(View.GONE);
            flBinding.inquiryTemplate.setVisibility(View.GONE);

        } else {
            flBinding.Customerservice.setVisibility(View.GONE);
            flBinding.questionTemplate.setVisibility(View.GONE);
            flBinding.inquiryTemplate.setVisibility(View.VISIBLE);
        }



        // The listeners are attached to flBinding views, so this call must follow the inflation
        // above.
        initData();
        binding.flRoot.setBackgroundColor(getResources().getColor(R.color.color_description_background));

        return view;
    }


    /**
     * 设置各按钮的点击事件
     */
    private void initData() {
        // Opens the customer service screen; the button is visible only in scale mode.
        flBinding.Customerservice.setOnClickListener(DotOnclickListener.getDotOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = MedicineStoreActivity.intentForCustomerService(v.getContext());
                v.getContext().startActivity(intent);
            }
        }));
        flBinding.delete.setOnClickListener(DotOnclickListener.getDotOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Enters delete mode: the add/delete bar is swapped for llDelete, and
                // item_template_scale rows are remapped to the delete layout. The new interceptor
                // replaces the adapter's previous mapping.
                flBinding.inquiryTemplate.setVisibility(View.GONE);
                flBinding.llDelete.setVisibility(View.VISIBLE);
                LayoutIdInterceptor adapter1 = new LayoutIdInterceptor();
                adapter1.put(R.layout.item_template_scale, R.layout.item_inquiry_template_delete);
                getAdapter().setLayoutIdInterceptor(adapter1);
            }
        }));
        flBinding.goback.setOnClickListener(DotOnclickListener.getDotOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaves delete mode and restores the same template mapping that createAdapter
                // sets up.
                flBinding.inquiryTemplate.setVisibility(View.VISIBLE);
                flBinding.llDelete.setVisibility(View.GONE);
                LayoutIdInterceptor adapter1 = new LayoutIdInterceptor();
                adapter1.put(R.layout.item_template_scale, R.layout.item_inquiry_template);
                getAdapter().setLayoutIdInterceptor(adapter1);
            }
        }));

        flBinding.confirmDelete.setOnClickListener(DotOnclickListener.getDotOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Scans every adapter item and keeps the ids of AddTemplateScale rows marked as
                // user-selected. The load-more row and the spacer fail the instanceof check and
                // are skipped. For example, ticking rows with ids 5 and 9 yields [5, 9].
                template_ids.clear();
                if (getAdapter() != null && getAdapter().getItemCount() != 0) {
                    for (int i = 0; i < getAdapter().getItemCount(); i++) {
                        if (getAdapter().get(i) instanceof AddTemplateScale) {
                            AddTemplateScale addTemplateScale = (AddTemplateScale) getAdapter().get(i);
                            if (addTemplateScale.isUserSelected()) {
                                template_ids.add(Long.valueOf(addTemplateScale.getId()));
                            }
                        }
                    }
                }

                // A non-empty selection opens a confirmation dialog, and the server is called only
                // on the positive button; an empty selection only shows a toast.
                if (template_ids != null && template_ids.size() != 0) {
                    new MaterialDialog.Builder(getContext())
                            .content("是否确认删除")
                            .positiveText("确认")
                            .negativeText("取消")
                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull MaterialDialog materialDialog, @NonNull DialogAction dialogAction) {
                                    DeleteIds deleteIds = new DeleteIds();
                                    // The request carries the template_ids list object itself,
                                    // which the success handler clears afterwards.
                                    deleteIds.ids = template_ids;
                                    ServiceFactory.of(QuestionModule.class).deleteTemplate(deleteIds).enqueue(new ApiCallback<String>() {
                                        @Override
                                        protected void handleResponse(String script) {
                                            // On success the fragment empties the list, leaves
                                            // delete mode with the template layout restored, and
                                            // reloads from page 1.
                                            ToastUtils.makeText(getContext(), "删除成功", Toast.LENGTH_SHORT).show();
                                            template_ids.clear();
                                            getAdapter().clear();
                                            flBinding.inquiryTemplate.setVisibility(View.VISIBLE);
                                            flBinding.llDelete.setVisibility(View.GONE);
                                            LayoutIdInterceptor adapter1 = new LayoutIdInterceptor();
                                            adapter1.put(R.layout.item_template_scale, R.layout.item_inquiry_template);
                                            getAdapter().setLayoutIdInterceptor(adapter1);
                                            loadMore();
                                        }
                                    });
                                }
                            }).show();
                } else {
                    ToastUtils.makeText(getContext(), "请选择想删除的问卷!", Toast.LENGTH_SHORT).show();
                }

            }
        }));
        flBinding.add.setOnClickListener(DotOnclickListener.getDotOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dialog for naming a new template; the close button dismisses it without sending
                // a request.
                final Dialog dialog = new Dialog(view.getContext(), R.style.dialog_default_style);
                View dialogView = LayoutInflater.from(view.getContext()).inflate(
                        R.layout.dialog_template_add_question, null);
                dialog.setContentView(dialogView);
                final TextView title = (TextView) dialogView.findViewById(R.id.template_title);

                dialogView.findViewById(R.id.close).setOnClickListener(DotOnclickListener.getDotOnclickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                }));
                dialogView.findViewById(R.id.create_template).setOnClickListener(DotOnclickListener.getDotOnclickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A name that is empty or only whitespace is rejected. Otherwise the text
                        // is sent untrimmed under the key "name".
                        if (TextUtils.isEmpty(title.getText().toString().trim())) {
                            ToastUtils.makeText(getContext(), "请输入问卷名！", Toast.LENGTH_SHORT).show();
                        } else {

                            HashMap<String, String> templateTitle = new HashMap<>();
                            templateTitle.put("name", title.getText().toString());
                            questionModule.addTemplate(templateTitle).enqueue(new ApiCallback<String>() {
                                @Override
                                protected void handleResponse(String script) {
                                    // The list reloads from page 1. The response body is parsed as
                                    // the new template's id with NumberUtils.toInt. That id and
                                    // the entered name are then passed to the editor screen.
                                    getAdapter().clear();
                                    loadMore();
                                    AddTemplateScale addTemplateScale = new AddTemplateScale();
                                    addTemplateScale.setId(NumberUtils.toInt(script));
                                    addTemplateScale.setName(title.getText().toString());
                                    Bundle args = EditTemplateFragment.getArgs(addTemplateScale);
                                    Intent intent = SingleFragmentActivity.intentFor(v.getContext(), "编辑问卷", args);
                                    v.getContext().startActivity(intent);
                                }
                            });
                            // The dialog closes right after the request is queued, without waiting
                            // for the response.
                            dialog.dismiss();
                        }

                    }
                }));
                dialog.show();
                dialog.setCanceledOnTouchOutside(false);
                DialogHelper.setWindowDegree(dialog, view.getContext(), 0.8, -1.0);
            }
        }));
    }

    @NonNull
    @Override
    public SortedListAdapter createAdapter() {

        // Only item_template_scale rows are remapped: to item_scale_all in scale mode and to
        // item_inquiry_template in template mode. The delete and back handlers later replace this
        // interceptor.
        SortedListAdapter sortedListAdapter = new SortedListAdapter();
        LayoutIdInterceptor adapter = new LayoutIdInterceptor();

        if (isScale()) {
            adapter.put(R.layout.item_template_scale, R.layout.item_scale_all);
        } else {
            adapter.put(R.layout.item_template_scale, R.layout.item_inquiry_template);
        }
        sortedListAdapter.setLayoutIdInterceptor(adapter);

        return sortedListAdapter;
    }

    @Override
    protected void loadMore() {
        // Restarts paging at page 1 behind a loading dialog. It does not empty the adapter itself,
        // so the callers that want a fresh list (delete, add, refresh event) call
        // getAdapter().clear() first.
        super.loadMore();
        LoadingDialogUtils.showSunLoading(getContext());
        systemQuestionsPage = 1;
        // Stays true if the response has no rows, because only the non-empty branch overwrites it.
        finished = true;
        loadData();
    }

    private boolean isScale() {
        // Needs arguments to be set, for example from getArgs; without the key the fragment runs
        // in template mode.
        return getArguments().getBoolean("isScale", false);
    }

    private void loadData() {

        if (isScale()) {
            // Scale mode requests 20 scales per page and marks each row as a doctor template of
            // type "SCALE".
            questionModule.InquiryScalesList(systemQuestionsPage, 20).enqueue(new ApiCallback<PageDTO<AddTemplateScale>>() {
                @Override
                protected void handleResponse(PageDTO<AddTemplateScale> addTemplateScalePageDTO) {
                    LoadingDialogUtils.hideMaterLoading();
                    List<AddTemplateScale> addTemplateScales = addTemplateScalePageDTO.getList();
                    if (addTemplateScales != null && addTemplateScales.size() > 0) {
                        getBinding().llBlankpage.setVisibility(View.GONE);
                        systemQuestionsPage = addTemplateScalePageDTO.getCurrentPage() + 1;
                        for (int i = 0; i < addTemplateScales.size(); i++) {
                            // Scales with size 0 are skipped. The position is offset by the page,
                            // so later pages sort after earlier ones.
                            if (addTemplateScales.get(i).getSize() > 0) {
                                addTemplateScales.get(i).setDoctorTemplate(true);
                                // Example: on page 2 the fourth scale (i = 3) gets position (2 -
                                // 1) * 20 + 3 = 23. Skipped scales leave gaps in the positions but
                                // keep the order.
                                addTemplateScales.get(i).setPosition((addTemplateScalePageDTO.getCurrentPage() - 1) * 20 + i);
                                addTemplateScales.get(i).type = "SCALE";
                                getAdapter().insert(addTemplateScales.get(i));
                            }

                        }
                        // Example: page 3 of 3 sets finished and ends the list with the spacer,
                        // while page 1 of 3 adds a load-more row.
                        finished = addTemplateScalePageDTO.getCurrentPage() != addTemplateScalePageDTO.getLastPage() ? false : true;
                        initLoadMoreItem(getAdapter());
                    } else {
                        // The blank page appears only when the very first page is empty. An empty
                        // later page leaves the rows already shown in place.
                        if (systemQuestionsPage == 1) {
                            getBinding().llBlankpage.setVisibility(View.VISIBLE);
                            getBinding().tvBlankpage.setText(R.string.blankbage_info);
                        }
                    }
                    // Reset after every response, whether or not rows arrived.
                    isLoading = false;
                }
            });
        } else {
            // Template mode uses the same paging and position formula, but every row is inserted
            // and tagged "TEMPLATE", with no size filter.
            questionModule.InquiryTemplates(systemQuestionsPage, 20).enqueue(new ApiCallback<PageDTO<AddTemplateScale>>() {
                @Override
                protected void handleResponse(PageDTO<AddTemplateScale> pageDTO) {
                    LoadingDialogUtils.hideMaterLoading();
                    List<AddTemplateScale> addTemplateScales = pageDTO.getList();
                    if (addTemplateScales != null && addTemplateScales.size() > 0) {
                        getBinding().llBlankpage.setVisibility(View.GONE);
                        systemQuestionsPage = pageDTO.getCurrentPage() + 1;
                        for (int i = 0; i < addTemplateScales.size(); i++) {
                            addTemplateScales.get(i).setPosition((pageDTO.getCurrentPage() - 1) * 20 + i);
                            addTemplateScales.get(i).type = "TEMPLATE";
                            getAdapter().insert(addTemplateScales.get(i));
                        }
                        finished = pageDTO.getCurrentPage() != pageDTO.getLastPage() ? false : true;
                        initLoadMoreItem(getAdapter());
                    } else {
                        if (systemQuestionsPage == 1) {
                            getBinding().llBlankpage.setVisibility(View.VISIBLE);
                            getBinding().tvBlankpage.setText(R.string.blankbage_info);
                        }
                    }
                    isLoading = false;
                    // diagnbeforeSwitch is null in scale mode or when the doctor is not a
                    // practitioner; in that case the summary is ignored.
                    if (diagnbeforeSwitch != null && pageDTO != null && pageDTO.getSummary() != null) {
                        diagnbeforeSwitch.setQuestionnaireOpen(pageDTO.getSummary().isQuestionnaireOpen());
                    }

                }
            });
        }

    }

    /**
     * 未加载完时添加"加载更多"的视图，否则添加底部留白
     */
    private void initLoadMoreItem(SortedListAdapter adapter) {
        // Called after each non-empty page. While pages remain, a load-more row is inserted; after
        // the last page that row is removed and the space_200dp item is added as the list's final
        // row.
        if (!finished) {
            insertLoadMore(adapter);
        } else {
            adapter.removeItem(new ItemLoadMore());
            BaseItem baseItem = new BaseItem(R.layout.space_200dp);
            // 999999 is far above any position given to the template rows in loadData.
            baseItem.setPosition(999999L);
            getAdapter().insert(baseItem);
        }
    }

    /**
     * 加载更多处理
     */
    private void insertLoadMore(SortedListAdapter adapter) {
        // The row's success callback calls loadData directly, without a reset, so it requests the
        // already advanced systemQuestionsPage. fail does nothing.
        ItemLoadMore loadMore = new ItemLoadMore();
        loadMore.setLoadMoreListener(new Try() {
            @Override
            public void success() {
                loadData();

            }

            @Override
            public void fail() {

            }
        });
        adapter.insert(loadMore);
    }

    private void loadHeadView() {
        // A doctor whose level is "CONSULT" sees the psychology description, and any other level
        // sees the doctor description. Both texts come from preferences and default to empty.
        String level = RoleHelper.getDoctorProfile().getLevel();
        // Clears the header so that it holds only the views added below.
        binding.refreshHead.removeAllViews();
        ItemDescriptionBinding itemDescriptionBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.item_description, null, false);
        Description description = new Description(R.layout.item_description);
        String doctorTemplate = PreferenceUtils.getString("COPYWRITERdoctor_template_desc", "");
        String psychologyTemplate = PreferenceUtils.getString("COPYWRITERpsychology_template_desc", "");
        if ("CONSULT".equals(level)) {
            description.setContent(psychologyTemplate);
        } else {
            description.setContent(doctorTemplate);
        }

        description.setBackgroundColor(R.color.color_fffbe8);
        description.setTitleColor(R.color.color_faab0c);
        // Padding of 4dp on the left, 16dp on the right and 10dp top and bottom, converted to
        // pixels.
        int left = AppContext.getInstance().dp2px(4);
        int right = AppContext.getInstance().dp2px(16);
        int top = AppContext.getInstance().dp2px(10);
        int bottom = AppContext.getInstance().dp2px(10);

        itemDescriptionBinding.parentBox.setPadding(left, top, right, bottom);
        // A colour of 0 is fully transparent in ARGB, so the divider takes up space but shows
        // nothing.
        itemDescriptionBinding.divider.setBackgroundColor(0);
        itemDescriptionBinding.setData(description);


        itemDescriptionBinding.tvContent.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        View root = itemDescriptionBinding.getRoot();
        binding.refreshHead.setMinimumHeight(root.getHeight());
        binding.refreshHead.addView(root);
        // 增加开关
        if (RoleHelper.getDoctorProfile().handler.isPractitioner()) {
            // The switch model is kept in diagnbeforeSwitch so that later template pages can
            // update its questionnaire-open state.
            ItemDiagnbeforeSwitchBinding itemgg = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.item_diagnbefore_switch, null, false);
            itemgg.setData(diagnbeforeSwitch = new DiagnbeforeSwitch(R.layout.item_diagnbefore_switch, getActivity()));
            View root1 = itemgg.getRoot();
            binding.refreshHead.addView(root1);
        }
    }

    /**
     * Otto delivers this event. Only template mode reacts, by clearing the list and reloading from
     * page 1; scale mode ignores it.
     */
    @Subscribe
    public void onRefreshEvent(RefreshEvent event) {
        if (!isScale()) {
            getAdapter().clear();
            loadMore();
        }
    }
}
