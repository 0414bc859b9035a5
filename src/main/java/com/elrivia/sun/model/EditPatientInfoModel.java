/*
 * Turns a patient record into the rows of an editable profile form and later sends the edited
 * values to the server. parseData builds avatar, name, birthday, gender and region rows with
 * dividers between them and tags each row with an item id. savePatientInfo reads the adapter's
 * rows back by those same ids, converts gender and region into server values, and queues the edit
 * request. The save button does not call savePatientInfo itself; it only broadcasts an intent with
 * the action SAVE_PATIENT_INFO.
 */
package com.elrivia.sun.model;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.dto.ApiDTO;
import com.elrivia.sun.entity.patient.PatientBase;
import com.elrivia.sun.http.ServiceFactory;
import com.elrivia.sun.module.ProfileModule;
import com.elrivia.sun.ui.adapter.baseViewHolder.AdapterItem;
import com.elrivia.sun.ui.adapter.core.SortedListAdapter;
import com.elrivia.sun.util.StringUtil;
import com.elrivia.sun.vm.BaseItem;
import com.elrivia.sun.vm.ItemButton;
import com.elrivia.sun.vm.ItemPickImage;
import com.elrivia.sun.vm.ItemRadioGroup;
import com.elrivia.sun.vm.ItemTextInput2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Callback;

public class EditPatientInfoModel {

    public List<AdapterItem> parseData(PatientBase patientBase) {
        // A null record is replaced by an empty one, so the getters below are called on an object.
        if (patientBase == null) {
            patientBase = new PatientBase();
        }
        List<AdapterItem> items = new ArrayList<>();

        ItemPickImage itemPickImage = new ItemPickImage(R.layout.item_pick_avatar, patientBase.getAvatar());
        itemPickImage.setItemId("avatar");
        // The position is taken before the add, so it equals the row's index in the list, counting
        // any dividers already inserted.
        itemPickImage.setPosition(items.size());
        items.add(itemPickImage);
        ModelUtils.insertDividerNoMargin(items);
        //----用户名---//
        ItemTextInput2 itemTextInputUserName = new ItemTextInput2(R.layout.item_text_input_user_name, "用户名", "");
        itemTextInputUserName.setResult(patientBase.getName());
        itemTextInputUserName.setResultNotEmpty();
        itemTextInputUserName.setItemId("name");
        itemTextInputUserName.setPosition(items.size());
        items.add(itemTextInputUserName);
        ModelUtils.insertDividerMarginLR(items);
        //----出生----//
        ItemTextInput2 itemBirth = new ItemTextInput2(R.layout.item_pick_birthday, "出生年月", "");
        String birthday = patientBase.getBirthday();
        itemBirth.setResult(birthday);
        itemBirth.setItemId("birthday");
        itemBirth.setPosition(items.size());
        items.add(itemBirth);
        ModelUtils.insertDividerMarginLR(items);
        //-----性别
        ItemRadioGroup itemRadioGroup = new ItemRadioGroup(R.layout.item_pick_gender);
        itemRadioGroup.setTitle("性别");
        itemRadioGroup.setResultNotEmpty();
        itemRadioGroup.setItemId("gender");
        itemRadioGroup.setPosition(items.size());
        itemRadioGroup.setShowred(false);
        final int itemSelected;
        // Maps the stored gender to a radio index: "MALE" gives 1, "FEMALE" gives 2, and any other
        // value gives -1, which leaves no button selected.
        switch (patientBase.getGender()) {
            case "MALE":
                itemSelected = 1;
                break;
            case "FEMALE":
                itemSelected = 2;
                break;
            default:
                itemSelected = -1;
                break;
        }
        itemRadioGroup.setSelectedItem(itemSelected);
        items.add(itemRadioGroup);
        //-----地区----//
        ModelUtils.insertDividerMarginLR(items);
        ItemTextInput2 itemTextInputPick = new ItemTextInput2(R.layout.item_pick_city, "地区", "");
        String province = patientBase.getProvince();
        String city = patientBase.getCity();
        String province_city = "";
        // Both parts must be non-empty. For example, province "Hebei" and city "Baoding" give
        // "Hebei-Baoding". Any other case shows the placeholder text instead, which
        // savePatientInfo later skips because it contains no dash.
        if (StringUtil.isNoEmpty(province) && StringUtil.isNoEmpty(city)) {
            province_city = province + "-" + city;
        }
        if (!StringUtil.isNoEmpty(province_city)) {
            province_city = "暂不设置";
        }
        itemTextInputPick.setProvince(province_city);
        itemTextInputPick.setItemId("city");
        itemTextInputPick.setPosition(items.size());
        items.add(itemTextInputPick);
        ModelUtils.insertDividerMarginLR(items);
        ModelUtils.insertSpace(items);
        // The anonymous subclass sets the button's click action to a broadcast rather than a
        // direct save.
        ItemButton itemButton = new ItemButton(R.layout.item_big_button, "保存") {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent("SAVE_PATIENT_INFO");
                view.getContext().sendBroadcast(intent);
            }
        };
        itemButton.setPosition(items.size());
        itemButton.setCanResultEmpty();
        itemButton.setItemId("button");
        itemButton.setMin(true);
        items.add(itemButton);
        return items;
    }

    public void savePatientInfo(SortedListAdapter adapter, Callback<ApiDTO<String>> callback) {
        // A null map means no request is sent and nothing further happens here.
        HashMap<String, String> map = ModelUtils.toHashMap(adapter, callback);
        if (map != null) {
            BaseItem baseItem;
            String gender;
            gender = map.get("gender");
            if (!TextUtils.isEmpty(gender)) {
                // Reverses the mapping in parseData: "1" becomes MALE and any other non-empty
                // value becomes FEMALE. An empty gender is left unchanged in the map.
                gender = gender.equals("1") ? "MALE" : "FEMALE";
                map.put("gender", gender);
            }
            baseItem = adapter.get("city");
            if (baseItem instanceof ItemTextInput2) {
                ItemTextInput2 itemTextInputPick = (ItemTextInput2) baseItem;
                String s = itemTextInputPick.getProvince();
                String[] sp;
                String province = "";
                String city = "";
                // The text must split on "-" into exactly two parts. "Hebei-Baoding" gives "Hebei"
                // and "Baoding". The placeholder gives one part, and text with extra dashes gives
                // more than two, so in both cases no province or city is added to the map.
                if (!TextUtils.isEmpty(s)
                        && (sp = s.split("-")) != null
                        && sp.length > 1
                        && sp.length == 2) {
                    province = sp[0];
                    city = sp[1];
                }
                if (StringUtil.isNoEmpty(province) && StringUtil.isNoEmpty(city)) {
                    map.put("province", province);
                    map.put("city", city);
                }
            }
            // The request runs asynchronously, and its success or failure is delivered to the
            // caller's callback.
            ServiceFactory.of(ProfileModule.class).editPatientInfo(map).enqueue(callback);
        }
    }
}
