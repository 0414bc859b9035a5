/*
 * Shows a one-shot list of orderable materials under a header row, with a footer button that moves
 * on to order confirmation. loadMore rebuilds the footer, fetches the materials and inserts each
 * entity into the adapter. Each entity gets a property callback that mirrors its selection into
 * choose_material and updates the footer's selected-count label. The next button reads
 * choose_material, so that list is the state shared between the entity callbacks and the footer.
 * An update_material broadcast clears the adapter and the selection and calls loadMore again, and
 * the menu adds an address-management entry.
 */
package com.elrivia.sun.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;

import com.base.ui.dialog.CommonDialog;
import com.elrivia.auto.Factory;
import com.elrivia.sun.databinding.ItemFootCommentBinding;
import com.elrivia.sun.doctor.R;
import com.elrivia.sun.entity.MaterialEntity;
import com.elrivia.sun.entity.MaterialMoudle;
import com.elrivia.sun.entity.MaterialRecord;
import com.elrivia.sun.http.ServiceFactory;
import com.elrivia.sun.http.callback.ApiCallback;
import com.elrivia.sun.module.ProfileModule;
import com.elrivia.sun.ui.activity.SingleFragmentActivity;
import com.elrivia.sun.ui.activity.patient.address.AddressListActivity;
import com.elrivia.sun.ui.camera.DialogHelper;
import com.elrivia.sun.ui.fragment.doctor.MaterialOrderFragment;
import com.elrivia.sun.vm.BaseItem;
import com.tendcloud.dot.DotOnclickListener;

import java.util.ArrayList;

@Factory(id = "MaterialFragment", type = BaseFragment.class)
public class MaterialFragment extends SortedListNoRefreshFragment {
    private static final String TAG = MaterialFragment.class.getSimpleName();

    /**
     * Builds the arguments a host uses to pick this fragment, with FRAGMENT_NAME set to the class
     * simple name.
     */
    public static Bundle getArgs() {
        Bundle bundle = new Bundle();
        bundle.putString("FRAGMENT_NAME", TAG);
        return bundle;
    }

    /**
     * Selected materials, one record per selected entity: added and removed by the entity
     * callbacks, read by the next button, cleared on refresh.
     */
    private ArrayList<MaterialRecord> choose_material = new ArrayList<>();

    /**
     * Kept as a field so the entity callbacks can update the selected-count text in this footer.
     */
    private ItemFootCommentBinding itemFootCommentBinding;

    @Override
    protected void loadMore() {
        super.loadMore();
        // Resets the inherited loading flag right after the base call, because the list is filled
        // by the callback below in a single request.
        isLoading = false;
        binding.desc.setText("物料上二维码均为平台医生二维码，非个人微信");
        binding.desc.setTextColor(getResources().getColor(R.color.main_txt_color));
        binding.llDesc.setVisibility(View.VISIBLE);
        // Removes the footer left by an earlier call, since loadMore runs again on each refresh
        // broadcast and footers would otherwise stack.
        binding.llFootView.removeAllViews();

// 提交申请
        itemFootCommentBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_foot_comment, null, false);
        itemFootCommentBinding.llShareArticle.setVisibility(View.GONE);
        itemFootCommentBinding.llMaterialNext.setVisibility(View.VISIBLE);

        itemFootCommentBinding.tvNext.setOnClickListener(DotOnclickListener.getDotOnclickListener(v -> {
                    // With nothing selected, a single-button hint dialog is shown instead of
                    // navigating; getContext is null once the fragment is detached, so the click
                    // is ignored then.
                    if (choose_material.size() == 0) {
                        if (getContext() == null) {
                            return;
                        }
                        CommonDialog dialog = new CommonDialog(getContext(), null);
                        DialogHelper.showCommonBaseSingleButtonDialog(dialog, getActivity(), "", "请先选取您需要的物料", "确定", null);
                        dialog.setCanceledOnTouchOutside(false);

                    } else {
                        // The selected records reach the confirmation screen through the Bundle
                        // built by MaterialOrderFragment.getArgs.
                        Bundle bundle = MaterialOrderFragment.getArgs(choose_material);
                        Intent intent = SingleFragmentActivity.intentFor(getActivity(), "物料确认", bundle);
                        getActivity().startActivity(intent);
                    }
                }
        ));

        View footLayout = itemFootCommentBinding.getRoot();

        binding.llFootView.setMinimumHeight(footLayout.getHeight());
        binding.llFootView.addView(footLayout);

        ProfileModule module = ServiceFactory.of(ProfileModule.class);
        module.get_materials_and_record().enqueue(new ApiCallback<MaterialMoudle>() {
            @Override
            protected void handleResponse(MaterialMoudle response) {
                if (response != null) {
                    // The header row is inserted only when at least one material came back; an
                    // empty list adds no rows.
                    if (!response.getList().isEmpty()) {
                        BaseItem baseItem2 = new BaseItem(R.layout.item_material_head);
                        baseItem2.setPosition(0);
                        baseItem2.setItemId("material_head");
                        getAdapter().insert(baseItem2);

                        for (MaterialEntity materialEntity : response.getList()
                        ) {
                            // Positions follow the header at 0: for three materials, indexes 0, 1
                            // and 2 become positions 1, 2 and 3.
                            materialEntity.setPosition(0 + response.getList().indexOf(materialEntity) + 1);
                            materialEntity.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                                @Override
                                public void onPropertyChanged(Observable sender, int propertyId) {
                                    // data-binding property id
                                    if (propertyId == 131) {
                                        // Snapshot of the entity's current fields; getResult must
                                        // hold an integer string, or parseInt throws
                                        // NumberFormatException.
                                        MaterialRecord record = new MaterialRecord();
                                        record.setMaterial_id(materialEntity.getId());
                                        record.setMax(materialEntity.getMax());
                                        record.setMaterial_number(materialEntity.getNumber());
                                        record.setMaterial_title(materialEntity.getTitle());
                                        record.setNumber(Integer.parseInt(materialEntity.getResult()));
                                        record.setMaterial_type(materialEntity.getMaterial_type());
                                        // On deselect, the first record with the same material id
                                        // is removed; on select, a new record is appended.
                                        if (!materialEntity.isUserSelected()) {
                                            for (int i = 0; i < choose_material.size(); i++) {
                                                if (choose_material.get(i).getMaterial_id() == record.getMaterial_id()) {
                                                    choose_material.remove(i);
                                                    break;
                                                }
                                            }
                                        } else {
                                            choose_material.add(record);
                                        }
                                        // Keeps the footer count in step with choose_material
                                        // after every change.
                                        itemFootCommentBinding.tvChooseNum.setText("已选择：" + choose_material.size());
                                    }

                                }
                            });
                            getAdapter().insert(materialEntity);
                        }
                    }
                    // Redraws only when the adapter exists and holds rows.
                    if (getAdapter() != null && getAdapter().size() > 0) getAdapter().notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Initial load runs after the base view setup, because loadMore writes into the binding's
        // description and footer views.
        loadMore();
        setHasOptionsMenu(true);

        IntentFilter filter = new IntentFilter();
        filter.addAction("update_material");
        // The receiver reloads the list whenever an update_material broadcast arrives while this
        // fragment is alive.
        getActivity().registerReceiver(receiver, filter);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.manage_address) {
            Intent intent = AddressListActivity.makeIntent(getActivity(), "MeHandler");
            getActivity().startActivity(intent);
        }
        // Opening the address list does not consume the event; the return value is whatever the
        // base class decides.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // onPrepareOptionsMenu runs each time the menu is shown, so the menu is inflated only when
        // the item is missing, to avoid duplicate entries.
        if (menu.findItem(R.id.manage_address) == null) {
            MenuInflater inflater = getActivity().getMenuInflater();
            inflater.inflate(R.menu.menu_manage_address, menu);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getActivity().unregisterReceiver(receiver);
    }

    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();

            if (action.equals("update_material")) {
                // Adapter and selection are cleared before reloading; otherwise loadMore would add
                // a second header and a second copy of every material, and stale selections would
                // still be submitted.
                getAdapter().clear();
                choose_material.clear();
                loadMore();
            }
        }
    };


}
