/*
 * The activity lists the user's saved addresses and applies the one tapped either to an order or
 * to a material request. onCreate binds the layout, registers a receiver for address-change
 * broadcasts, and calls initData. initData fetches the list, builds a fresh adapter and rebinds
 * the new-address button. A row tap either broadcasts "material_address" with the address id, or
 * posts the address id and the numeric DRUG_ID to update the order; after that update, if no
 * address is marked default, a dialog offers to make the chosen one the default. The list field is
 * shared by the fetch callback, the new-address handler and that default check.
 */
package com.elrivia.sun.ui.activity.patient;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.base.ui.dialog.CommonDialog;
import com.elrivia.sun.databinding.PActivityAddressListBinding;
import com.elrivia.sun.doctor.R;
import com.elrivia.sun.dto.ApiDTO;
import com.elrivia.sun.entity.Address;
import com.elrivia.sun.entity.Phrase;
import com.elrivia.sun.http.ServiceFactory;
import com.elrivia.sun.http.callback.ApiCallback;
import com.elrivia.sun.module.ProfileModule;
import com.elrivia.sun.ui.activity.BaseFragmentActivity2;
import com.elrivia.sun.ui.activity.patient.address.AddressAddActivity;
import com.elrivia.sun.ui.activity.patient.address.AddressListActivity;
import com.elrivia.sun.ui.camera.DialogHelper;
import com.elrivia.sun.util.StringUtil;
import com.elrivia.sun.util.ToastUtils;
import com.tendcloud.dot.DotOnclickListener;
import com.selnotor.common.event.ActionEvent;

import io.ganguo.library.dialog.LoadingDialogUtils;
import io.ganguo.library.util.NumberUtils;
import io.ganguo.library.util.ThreadUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

public class AddressChooseActivity extends BaseFragmentActivity2 {

    private PActivityAddressListBinding binding;
    /**
     * Holds the latest fetched addresses; it is an empty list while a fetch is pending and is
     * replaced by the response when it arrives.
     */
    List<Address> list;
    private ProfileModule api = ServiceFactory.of(ProfileModule.class);

    private AddressAdapter myAdapter;

    /**
     * drugId is either an order id, later parsed with Integer.parseInt, or the literal "material";
     * addressId is the currently selected address id, compared as a string.
     */
    public static Intent makeIntent(Context context, String drugId, String addressId) {
        Intent intent = new Intent(context, AddressChooseActivity.class);
        intent.putExtra("DRUG_ID", drugId);
        intent.putExtra("ADDRESS_ID", addressId);
        return intent;
    }

    /**
     * The id is sent as a string; if the launching intent had no "type" extra, the string
     * concatenation yields the text "null" for that extra.
     */
    private void sendReceiverMaterial(int id) {
        Intent intent = new Intent();
        intent.setAction("material_address");
        intent.putExtra("addressId", id + "");
        intent.putExtra("type", getType() + "");
        sendBroadcast(intent);
        finish();
    }

    public String getAddressId() {
        return getIntent().getStringExtra("ADDRESS_ID");
    }

    public String getDrugId() {
        return getIntent().getStringExtra("DRUG_ID");
    }

    public boolean getHideCheckBox() {
        return getIntent().getBooleanExtra("hideCheckBox", false);
    }

    public String getType() {
        return getIntent().getStringExtra("type");
    }

    /**
     * id is the address just added, as carried by an "addAddress" broadcast; an empty id only
     * refreshes the list. For example, with ADDRESS_ID "12" and an addAddress broadcast for "12",
     * the row with id 12 is applied as if it had been tapped.
     */
    public void initData(final String id) {
        // Resetting here means a tap on the new-address button before the response arrives is
        // treated as having no addresses.
        list = new ArrayList<>();
        LoadingDialogUtils.showSunLoading(this);
        api.getAddressList().enqueue(new ApiCallback<List<Address>>() {

            @Override
            public void onFailure(Call<ApiDTO<List<Address>>> call, Throwable t) {
                super.onFailure(call, t);
                LoadingDialogUtils.hideMaterLoading();
                // The listener is still bound on failure, so the user can add an address even when
                // loading fails.
                initListener();
            }


            @Override
            protected void handleResponse(List<Address> response) {
                LoadingDialogUtils.hideMaterLoading();
                list = response;
                initListener();
                // Each fetch builds a new adapter over the new list instead of updating the old
                // one.
                myAdapter = new AddressAdapter(list);

                if (response.isEmpty()) {
                    binding.emptyIndicator.setVisibility(View.VISIBLE);
                } else {
                    binding.emptyIndicator.setVisibility(View.GONE);
                }
                binding.rvList.setAdapter(myAdapter);

                if (id != null && !id.equals("")) {
                    // Auto-selection happens only when the new id matches the ADDRESS_ID extra the
                    // screen was opened with.
                    if (list != null && list.size() > 0 && id.equals(getAddressId())) {
                        for (int i = 0; i < list.size(); i++) {
                            // Address ids are ints, so they are turned into strings before
                            // comparing with the string extra.
                            if (("" + list.get(i).getId()).equals(getAddressId())) {
                                if ("material".equals(getDrugId())) {
                                    sendReceiverMaterial(list.get(i).getId());
                                } else {
                                    showUpdateAddress(list.get(i).getId());
                                }
                                break;
                            }
                        }
                    }
                }
            }

        });
    }

    /**
     * Called after every fetch, so each call replaces the previous click listener.
     */
    public void initListener() {
        binding.tvNew.setOnClickListener(DotOnclickListener.getDotOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // hasNoAddress is passed to AddressAddActivity together with the drug id, and the
                // returned extras also get the page title.
                boolean hasNoAddress = list == null || list.size() == 0;
                Intent intent = new Intent(AddressChooseActivity.this, AddressAddActivity.class);
                Bundle extras = AddressAddActivity.uploadDrug(getDrugId(), hasNoAddress);
                extras.putString("PageTitle", "添加新地址");
                intent.putExtras(extras);
                AddressChooseActivity.this.startActivity(intent);
            }
        }));
    }

    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.p_activity_address_list);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initView();

        // The receiver is unregistered in onDestroy; the register and unregister calls must stay
        // paired.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("delete");
        intentFilter.addAction("addAddress");
        intentFilter.addAction("mockAddress");
        intentFilter.addAction("unMockAddress");
        intentFilter.addAction("updateSuccess");
        registerReceiver(receiver, intentFilter);
        initData("");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_choose_addr, menu);
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(receiver);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.address_choose) {
            Intent intent = AddressListActivity.makeIntent(this);
            startActivity(intent);
        }
        // The super result is returned even after handling the address_choose item.
        return super.onOptionsItemSelected(item);
    }

    /**
     * "addAddress" refreshes the list and may auto-select the new address; "delete", "mockAddress"
     * and "unMockAddress" only refresh; "updateSuccess", which this activity also sends itself
     * after an order update, closes the screen.
     */
    public BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("addAddress")) {
                initData(intent.getStringExtra("addressId"));
            } else if (intent.getAction().equals("delete")) {
                initData("");
            } else if (intent.getAction().equals("mockAddress")) {
                initData("");
            } else if (intent.getAction().equals("unMockAddress")) {
                initData("");
            } else if (intent.getAction().equals("updateSuccess")) {
                finish();
            }
        }

    };

    /**
     * mDatas is an address id. getDrugId must be numeric because Integer.parseInt throws
     * NumberFormatException otherwise. Callers reach this method only when DRUG_ID is not
     * "material": a row tap, or auto-selection in initData.
     */
    public void showUpdateAddress(int mDatas) {
        HashMap<String, Integer> items = new HashMap<>();
        items.put("address_id", mDatas);
        items.put("order_id", Integer.parseInt(getDrugId()));

        api.updateOrderAddress(items).enqueue(new ApiCallback<Object>() {

            @Override
            protected void handleResponse(final Object body) {
                // The address-change event is posted before any dialog appears or the activity
                // closes.
                EventBus.getDefault().post(new ActionEvent("action_change_address", Boolean.TRUE));

                LoadingDialogUtils.hideMaterLoading();
                // Any row whose defaults equals "1" skips the dialog. For example, a list with
                // defaults "0" and "1" closes straight away.
                boolean hasMockAddress = false;
                for (int i = 0; i < list.size(); i++) {
                    if ("1".equals(list.get(i).getDefaults())) {
                        hasMockAddress = true;
                        break;
                    }
                }
                if (!hasMockAddress) {
                    // No default address yet: offer to make the chosen one the default
                    CommonDialog dialog = new CommonDialog(mContext, null);
                    dialog.setCloseBtn(true);
                    DialogHelper.showCommonBaseDialog(dialog, mContext, "",
                            "是否将本次选择的地址设置为默认地址？", "不设置", "确定",
                            () -> {
                                dialog.dismiss();
                                Intent intent = new Intent();
                                intent.setAction("updateSuccess");
                                sendBroadcast(intent);
                                finish();
                                // A non-empty response body is shown as a centered toast for 3000
                                // ms, posted 500 ms later so it appears after the screen closes.
                                if (StringUtil.isNoEmpty(body)) {
                                    ThreadUtils.runOnUiThread(() -> {
                                        ToastUtils.showMessageWithCenter(body.toString(), 3000);
                                    }, 500);
                                }
                                return null;
                            }, () -> {
                                Phrase phrase = new Phrase();
                                phrase.id = mDatas;
                                // The default-address request is sent and the activity finishes
                                // right away, without waiting for the response.
                                api.updateMockAddress(phrase).enqueue(new MockAddressCallback(this));
                                dialog.dismiss();
                                Intent intent = new Intent();
                                intent.setAction("updateSuccess");
                                sendBroadcast(intent);
                                finish();
                                if (StringUtil.isNoEmpty(body)) {
                                    ThreadUtils.runOnUiThread(() -> {
                                        ToastUtils.showMessageWithCenter(body.toString(), 3000);
                                    }, 500);
                                }
                                return null;
                            });
                    // Touches outside the dialog are ignored, so one of its buttons must be used.
                    dialog.setCanceledOnTouchOutside(false);
                } else {
                    Intent intent = new Intent();
                    intent.setAction("updateSuccess");
                    sendBroadcast(intent);
                    finish();
                    if (StringUtil.isNoEmpty(body)) {
                        ThreadUtils.runOnUiThread(() -> {
                            ToastUtils.showMessageWithCenter(body.toString(), 3000);
                        }, 500);
                    }
                }
            }
        });
    }

    @Override
    public int getMidTitle() {
        return R.string.address_choose;
    }

    /**
     * getItem returns null and getItemId returns 0 for every position, so only getCount and
     * getView carry data.
     */
    public class AddressAdapter extends BaseAdapter {

        List<Address> mDatas;
        /**
         * A single field reused across getView calls; each call overwrites it before reading any
         * view.
         */
        ViewHolder holder;

        public AddressAdapter(List<Address> datas) {
            this.mDatas = datas;
        }

        @Override
        public int getCount() {
            return mDatas.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row already carries its holder in the tag, so findViewById runs only when
            // a row is first inflated.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(AddressChooseActivity.this).inflate(R.layout.p_item_addresslist_choose, null);
                holder.tv_check = (TextView) convertView.findViewById(R.id.tv_check);
                holder.item_address_mock = (TextView) convertView.findViewById(R.id.item_address_mock);
                holder.ll_address = (LinearLayout) convertView.findViewById(R.id.ll_address);
                holder.tv_address = (TextView) convertView.findViewById(R.id.tv_address);
                holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
                holder.tv_phone = (TextView) convertView.findViewById(R.id.tv_phone);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            final Address address = mDatas.get(position);
            holder.tv_address.setText(address.getProvince() + " " + address.getCity() + " " + address.getArea() + " "
                    + address.getAddress());
            holder.tv_name.setText(address.getTo());
            holder.tv_phone.setText(address.getPhone());

            // The default badge appears only when defaults is "1".
            if (!TextUtils.isEmpty(address.getDefaults()) && "1".equals(address.getDefaults())) {
                holder.item_address_mock.setVisibility(View.VISIBLE);
            } else {
                holder.item_address_mock.setVisibility(View.GONE);
            }

            // The row whose id equals the ADDRESS_ID extra gets the checked icon and the highlight
            // colour; all other rows get the unchecked icon and black text.
            if (NumberUtils.toInt(getAddressId()) == address.getId()) {
                holder.tv_check.setBackgroundResource(R.drawable.ic_address_y);
                holder.tv_name.setTextColor(getResources().getColor(com.mobile.auth.R.color.colorPrimaryDark));
                holder.tv_phone.setTextColor(getResources().getColor(com.mobile.auth.R.color.colorPrimaryDark));
            } else {
                holder.tv_check.setBackgroundResource(R.drawable.ic_address_n);
                holder.tv_name.setTextColor(getResources().getColor(R.color.text_black));
                holder.tv_phone.setTextColor(getResources().getColor(R.color.text_black));
            }


            // An empty DRUG_ID makes the tap do nothing. "material" broadcasts the id and closes
            // the screen. Any other value shows the loading dialog, which the update's response
            // handler hides.
            holder.ll_address.setOnClickListener(DotOnclickListener.getDotOnclickListener(v -> {
                if (!TextUtils.isEmpty(getDrugId())) {
                    if (!"material".equals(getDrugId())) {
                        LoadingDialogUtils.showSunLoading(AddressChooseActivity.this);
                        showUpdateAddress(address.getId());
                    } else {
                        sendReceiverMaterial(address.getId());
                    }
                }
            }));
            return convertView;
        }


        /**
         * Caches the child views of one inflated row, stored in the row's tag.
         */
        class ViewHolder {
            LinearLayout ll_address;
            TextView tv_address;
            TextView tv_check;
            TextView tv_name;
            TextView tv_phone;
            TextView item_address_mock;

        }

    }
}
