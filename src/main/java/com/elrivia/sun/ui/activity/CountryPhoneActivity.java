/*
 * Shows a country/region list with phone codes read from the bundled asset "phone.json", grouped
 * under section headers. The groups are a common group from key "A0" followed by letter groups
 * "AA" to "AZ". loadMore rebuilds the whole list and records each header's adapter position in
 * hashMap, which the fast scroller uses to jump to a section. onCreate wires the list, adapter,
 * fast scroller and load-more listener, and loading runs when the adapter asks for more.
 */
package com.elrivia.sun.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.elrivia.sun.databinding.ActivityCountryPhoneBinding;
import com.elrivia.sun.doctor.R;
import com.elrivia.sun.entity.CountryData;
import com.elrivia.sun.entity.Description;
import com.elrivia.sun.ui.adapter.ContactAdapter;
import com.elrivia.sun.ui.adapter.SimpleAdapter;
import com.elrivia.sun.ui.adapter.core.LoadMoreAdapter;
import com.elrivia.sun.ui.adapter.core.LoadMoreListener;
import com.elrivia.sun.util.LocalJsonResolutionUtils;

import io.ganguo.library.dialog.LoadingDialogUtils;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class CountryPhoneActivity extends BaseFragmentActivity2 {

    private ActivityCountryPhoneBinding binding;
    private ContactAdapter mAdapter;
    /**
     * Maps a section key ("常" or a letter) to its header's adapter position; letters missing from
     * the JSON map to -1.
     */
    private HashMap<String, Integer> hashMap = new HashMap<>();

    public static Intent makeIntent(Context context) {
        return new Intent(context, CountryPhoneActivity.class);
    }

    /**
     * onCreate casts the result to ContactAdapter, so an override must still return that type.
     */
    @NonNull
    protected SimpleAdapter createAdapter() {
        return new ContactAdapter();
    }

    @Override
    public int getMidTitle() {
        return R.string.title_country;
    }


    protected LoadMoreAdapter getAdapter() {
        return mAdapter;
    }


    /**
     * Clearing first means each call rebuilds the list instead of appending a second copy.
     */
    protected void loadMore() {
        try {
            getAdapter().clear();
            String json = LocalJsonResolutionUtils.getJson(this, "phone.json");
            JSONObject jsonObject = new JSONObject(json);
            JSONArray jsonArray = jsonObject.getJSONArray("A0");
            Description description = new Description(R.layout.item_description, "常用国家/地区");
            getAdapter().add(description);
            // Recorded right after adding, so size minus one is the header's index; the first
            // header lands at position 0.
            hashMap.put("常", getAdapter().size() - 1);
            for (int i = 0; i < jsonArray.length(); i++) {
                String pinyin = jsonArray.getJSONObject(i).getString("countryName");
                String phoneCode = jsonArray.getJSONObject(i).getString("phoneCode");
                CountryData countryData = new CountryData(pinyin, phoneCode, R.layout.item_country_phone);
                getAdapter().add(countryData);
            }
            // Codes 65 to 90 are the letters A to Z, so keys run "AA" to "AZ". A missing key makes
            // getJSONArray throw, which records -1 and adds no header.
            for (char c = 65; c <= 90; c++) {
                String key = "A" + c;
                JSONArray jsonArray2 = null;
                try {
                    jsonArray2 = jsonObject.getJSONArray(key);
                } catch (Exception ignored) {
                    hashMap.put(c + "", -1);
                    continue;
                }

                Description description1 = new Description(R.layout.item_description, c + "");
                getAdapter().add(description1);
                hashMap.put(c + "", getAdapter().size() - 1);
                if (jsonArray2 != null) {
                    for (int i = 0; i < jsonArray2.length(); i++) {
                        String pinyin = jsonArray2.getJSONObject(i).getString("countryName");
                        String phoneCode = jsonArray2.getJSONObject(i).getString("phoneCode");
                        CountryData countryData = new CountryData(pinyin, phoneCode, R.layout.item_country_phone);
                        getAdapter().add(countryData);
                    }
                }

            }
            // Runs only when parsing succeeds; on any exception the stack trace is printed, this
            // step is skipped, and rows added before the failure remain.
            LoadingDialogUtils.hideMaterLoading();
            binding.fastScroller.setHashMap(hashMap);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_country_phone);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = (ContactAdapter) createAdapter();
        binding.recyclerView.setAdapter(mAdapter);
        binding.fastScroller.setListView(binding.recyclerView);
        getAdapter().setLoadMoreListener(new LoadMoreListener() {
            @Override
            protected void onLoadMore() {
                loadMore();
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the fast scroller's resources together with the activity.
        binding.fastScroller.removeDis();
    }


}
