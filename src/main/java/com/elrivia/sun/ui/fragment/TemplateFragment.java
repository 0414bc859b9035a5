/*
 * Lists the doctor's questionnaire templates and lets them be added and deleted, under a header
 * with a description and, for practitioners, a switch. onViewCreated builds the adapter, loads the
 * first 20 templates, attaches the list and header, then wires the buttons. Delete mode is a
 * layout swap: a LayoutIdInterceptor maps item_template_scale rows to a selectable delete layout,
 * and goback or a successful delete maps them back. Each successful add or delete, and each
 * RefreshEvent, reloads the list through loadData. loadData also copies the questionnaire-open
 * flag from the page summary into the switch.
 */
package com.elrivia.sun.ui.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.elrivia.auto.Factory;
import com.elrivia.sun.AppContext;
import com.elrivia.sun.databinding.FragmentTemplateBinding;
import com.elrivia.sun.databinding.ItemDescriptionBinding;
import com.elrivia.sun.databinding.ItemDiagnbeforeSwitchBinding;
import com.elrivia.sun.doctor.R;
import com.elrivia.sun.dto.PageDTO;
import com.elrivia.sun.entity.AddTemplateScale;
import com.elrivia.sun.entity.DeleteIds;
import com.elrivia.sun.entity.Description;
import com.elrivia.sun.entity.DiagnbeforeSwitch;
import com.elrivia.sun.event.RefreshEvent;
import com.elrivia.sun.RoleHelper;
import com.elrivia.sun.http.ServiceFactory;
import com.elrivia.sun.http.callback.ApiCallback;
import com.elrivia.sun.module.QuestionModule;
import com.elrivia.sun.ui.adapter.core.ArrayListAdapter;
import com.elrivia.sun.ui.adapter.LayoutIdInterceptor;
import com.elrivia.sun.ui.camera.DialogHelper;
import com.elrivia.sun.util.ToastUtils;
import com.squareup.otto.Subscribe;
import com.tendcloud.dot.DotOnclickListener;

import io.ganguo.library.PreferenceUtils;
import io.ganguo.library.dialog.LoadingDialogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@Factory(id = "TemplateFragment", type = BaseFragment.class)
public class TemplateFragment extends BaseFragment {
    public static final String TAG = TemplateFragment.class.getSimpleName();
    /**
     * Holds the template rows; created by createAdapter before the first load so loadData's
     * callback finds it.
     */
    ArrayListAdapter adapter;
    FragmentTemplateBinding flBinding;
    QuestionModule questionModule = ServiceFactory.of(QuestionModule.class);
    //要删除的问卷
    ArrayList<Long> template_ids = new ArrayList<>();
    /**
     * Model of the header switch; stays null when the profile is not a practitioner, and loadData
     * then skips updating it.
     */
    private DiagnbeforeSwitch diagnbeforeSwitch;

    /**
     * isScale is stored in the arguments next to the fragment name.
     */
    public static Bundle getArgs(boolean isScale) {
        Bundle args = new Bundle();
        args.putString("FRAGMENT_NAME", TAG);
        args.putBoolean("isScale", isScale);
        return args;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only inflates here; the adapter, data and listeners are set up in onViewCreated once the
        // view exists.
        flBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_template, container, false);
        return flBinding.getRoot();
    }

    /**
     * 刷新通知
     */
    @Subscribe
    public void onRefreshEvent(RefreshEvent event) {
        // Reloads the first page, the same as after an add or delete.
        loadData();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter must exist before loadData, whose callback clears and fills it, and before
        // initView attaches it to the list.
        createAdapter();
        loadData();
        initView();
        initClick();
    }

    private void initClick() {
        flBinding.tvDelete.setOnClickListener(DotOnclickListener.getDotOnclickListener(v -> {
            // Entering delete mode hides the normal template bar, shows the delete bar, and
            // redraws rows with the delete layout.
            flBinding.inquiryTemplate.setVisibility(View.GONE);
            flBinding.llDelete.setVisibility(View.VISIBLE);
            LayoutIdInterceptor layoutIdInterceptor = new LayoutIdInterceptor();
            layoutIdInterceptor.put(R.layout.item_template_scale, R.layout.item_inquiry_template_delete);
            adapter.setLayoutIdInterceptor(layoutIdInterceptor);
        }));
        flBinding.tvAdd.setOnClickListener(DotOnclickListener.getDotOnclickListener(v -> {
            // Add dialog: an empty or blank name is refused with a toast; otherwise the name is
            // sent and the dialog closes at once, without waiting for the server.
            Dialog dialog = new Dialog(v.getContext(), R.style.dialog_default_style);
            View layout = LayoutInflater.from(v.getContext()).inflate(R.layout.dialog_template_add_question, null);
            dialog.setContentView(layout);
            TextView title = layout.findViewById(R.id.template_title);
            layout.findViewById(R.id.close).setOnClickListener(DotOnclickListener.getDotOnclickListener(v2 -> dialog.dismiss()));
            layout.findViewById(R.id.create_template).setOnClickListener(DotOnclickListener.getDotOnclickListener(v1 -> {
                if (TextUtils.isEmpty(title.getText().toString().trim())) {
                    ToastUtils.makeText(getContext(), "请输入问卷名！", Toast.LENGTH_SHORT).show();
                } else {
                    HashMap<String, String> params = new HashMap<>();
                    params.put("name", title.getText().toString());
                    questionModule.addTemplate(params).enqueue(new ApiCallback<String>() {
                        @Override
                        protected void handleResponse(String response) {
                            ToastUtils.makeText(getContext(), "创建成功！", Toast.LENGTH_SHORT).show();
                            loadData();
                        }
                    });
                    dialog.dismiss();
                }
            }));
            dialog.show();
            // Set after show, so a tap outside the window does not close it; the close button or a
            // created template does.
            dialog.setCanceledOnTouchOutside(false);
            DialogHelper.setWindowDegree(dialog, v.getContext(), 0.8, -1.0);
        }));
        flBinding.goback.setOnClickListener(DotOnclickListener.getDotOnclickListener(v -> {
            flBinding.inquiryTemplate.setVisibility(View.VISIBLE);
            flBinding.llDelete.setVisibility(View.GONE);
            LayoutIdInterceptor layoutIdInterceptor = new LayoutIdInterceptor();
            // Mirrors the delete-mode switch, mapping rows back to the normal layout.
            layoutIdInterceptor.put(R.layout.item_template_scale, R.layout.item_inquiry_template);
            adapter.setLayoutIdInterceptor(layoutIdInterceptor);
        }));
        flBinding.confirmDelete.setOnClickListener(DotOnclickListener.getDotOnclickListener(v -> {
            // Selection is gathered fresh on every press: only AddTemplateScale rows marked
            // user-selected contribute their id, and other row types are skipped.
            template_ids.clear();
            if (adapter != null && adapter.getItemCount() != 0) {
                for (int i = 0; i < adapter.getItemCount(); i++) {
                    if (adapter.get(i) instanceof AddTemplateScale) {
                        AddTemplateScale addTemplateScale = (AddTemplateScale) adapter.get(i);
                        if (addTemplateScale.isUserSelected()) {
                            template_ids.add(addTemplateScale.getId());
                        }
                    }
                }
            }
            // Nothing selected stops here with a toast, before any confirmation dialog is shown.
            if (template_ids == null || template_ids.size() == 0) {
                ToastUtils.makeText(getContext(), "请选择想删除的问卷!", Toast.LENGTH_SHORT).show();
                return;
            }
            new MaterialDialog.Builder(getContext())
                    .content("是否确认删除")
                    .positiveText("确认").negativeText("取消")
                    .onPositive((dialog, which) -> {
                        DeleteIds deleteIds = new DeleteIds();
                        // The request is given the same list object as the field, which is cleared
                        // only after the server reports success.
                        deleteIds.ids = template_ids;
                        ServiceFactory.of(QuestionModule.class).deleteTemplate(deleteIds).enqueue(new ApiCallback<String>() {
                            @Override
                            protected void handleResponse(String response) {
                                ToastUtils.makeText(getContext(), "删除成功", Toast.LENGTH_SHORT).show();
                                // On success the list is emptied, delete mode is left exactly as
                                // goback does, and the first page is loaded again.
                                template_ids.clear();
                                adapter.clear();
                                flBinding.inquiryTemplate.setVisibility(View.VISIBLE);
                                flBinding.llDelete.setVisibility(View.GONE);
                                LayoutIdInterceptor layoutIdInterceptor = new LayoutIdInterceptor();
                                layoutIdInterceptor.put(R.layout.item_template_scale, R.layout.item_inquiry_template);
                                adapter.setLayoutIdInterceptor(layoutIdInterceptor);
                                loadData();
                            }
                        });
                    })
                    .show();
        }));
    }

    private void initView() {
        flBinding.recyclerView.setAdapter(adapter);
        flBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        loadHeadView();
    }

    final void loadData() {
        // Always requests page 1 with 20 items; this fragment fetches no later pages.
        questionModule.InquiryTemplates(1, 20).enqueue(new ApiCallback<PageDTO<AddTemplateScale>>() {
            @Override
            protected void handleResponse(PageDTO<AddTemplateScale> addTemplateScalePageDTO) {
                LoadingDialogUtils.hideMaterLoading();
                List<AddTemplateScale> templateScales = addTemplateScalePageDTO.getList();
                // The adapter is cleared before inserting, so a reload replaces rows rather than
                // appending; an empty or null list leaves it empty.
                adapter.clear();
                if (templateScales != null && templateScales.size() > 0) {
                    adapter.insertAll(templateScales);
                }
                // Its isBtnOpen follows the questionnaire-open flag of the summary, and
                // notifyChange pushes the new value to the bound view.
                if (diagnbeforeSwitch != null) {
                    diagnbeforeSwitch.isBtnOpen = addTemplateScalePageDTO.getSummary().isQuestionnaireOpen();
                    diagnbeforeSwitch.notifyChange();
                }
            }
        });
    }

    /**
     * 设置 头部视图
     */

    private void loadHeadView() {
        // The level picks the description text: CONSULT uses the psychology text, and any other
        // level, null included, uses the doctor text.
        String level = RoleHelper.getDoctorProfile().getLevel();

        // Old header views are removed first so a rebuild doesn't stack duplicates.
        flBinding.refreshHead.removeAllViews();
        ItemDescriptionBinding itemDescriptionBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()),
                R.layout.item_description, null, false);
        Description description = new Description(R.layout.item_description);
        // Texts are read from preferences under COPYWRITER-prefixed keys, defaulting to empty when
        // absent.
        String doctor_template = PreferenceUtils.getString("COPYWRITER" + "doctor_template_desc", "");
        String consult_template = PreferenceUtils.getString("COPYWRITER" + "psychology_template_desc", "");
        if ("CONSULT".equals(level)) {
            description.setContent(consult_template);
        } else {
            description.setContent(doctor_template);
        }
        description.setBackgroundColor(R.color.color_fffbe8);
        description.setTitleColor(R.color.color_faab0c);
        // Paddings given in dp are turned into pixels: 4 left, 16 right, 10 top and bottom.
        int left = AppContext.getInstance().dp2px(4);
        int right = AppContext.getInstance().dp2px(16);
        int top = AppContext.getInstance().dp2px(10);
        int bottom = AppContext.getInstance().dp2px(10);
        itemDescriptionBinding.parentBox.setPadding(left, top, right, bottom);
        // Colour value 0 is fully transparent, which hides the divider line.
        itemDescriptionBinding.divider.setBackgroundColor(0);
        itemDescriptionBinding.setData(description);
        // Content text is sized at 14 in dip units.
        itemDescriptionBinding.tvContent.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f);
        View view = itemDescriptionBinding.getRoot();
        flBinding.refreshHead.setMinimumHeight(view.getHeight());
        flBinding.refreshHead.addView(view);

        // Only practitioner profiles get the switch row, which is added below the description.
        if (RoleHelper.getDoctorProfile().handler.isPractitioner()) {
            ItemDiagnbeforeSwitchBinding diagnbeforeSwitchBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.item_diagnbefore_switch, null, false);
            diagnbeforeSwitch = new DiagnbeforeSwitch(R.layout.item_diagnbefore_switch, getActivity());
            diagnbeforeSwitchBinding.setData(diagnbeforeSwitch);
            View view3 = diagnbeforeSwitchBinding.getRoot();
            flBinding.refreshHead.addView(view3);
        }

    }

    /**
     * 创建 适配器
     */
    public ArrayListAdapter createAdapter() {
        // Starts in normal mode: item_template_scale rows are drawn with item_inquiry_template
        // until delete mode swaps the mapping.
        adapter = new ArrayListAdapter();
        LayoutIdInterceptor layoutIdInterceptor = new LayoutIdInterceptor();
        layoutIdInterceptor.put(R.layout.item_template_scale, R.layout.item_inquiry_template);
        adapter.setLayoutIdInterceptor(layoutIdInterceptor);
        return adapter;
    }

}
