/*
 * Shows a paged doctor list that patients narrow with a search box and a drop-down overlay holding
 * three panels: sort order, province/city area, and a filter of titles, gender, consultation types
 * and department. Each control only changes view state. refreshData resets the page and clears the
 * list, and the request is built in loadMore, which the adapter's load-more listener calls;
 * loadMore merges the current controls into one query map. Pending area choices (province, city)
 * become committed ones (provinceFilter, cityFilter) only on confirm, while the select map and
 * before_dept remember the filter state used by the last query. When the overlay is dismissed
 * without confirming, ReturnVisit restores the visible panel from those remembered values, and the
 * TYPE extra presets filters and adds request flags.
 */
package com.elrivia.sun.ui.activity.patient;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.elrivia.sun.databinding.ActivitySearchDoctorBinding;
import com.elrivia.sun.databinding.ItemAreaCityBinding;
import com.elrivia.sun.databinding.ItemAreaProvinceBinding;
import com.elrivia.sun.doctor.R;
import com.elrivia.sun.dto.PageDTO;
import com.elrivia.sun.entity.AreaCity;
import com.elrivia.sun.entity.AreaProvince;
import com.elrivia.sun.entity.DepartmentTag;
import com.elrivia.sun.entity.Description;
import com.elrivia.sun.entity.PItemDoctor;
import com.elrivia.sun.http.ServiceFactory;
import com.elrivia.sun.http.callback.ApiCallback;
import com.elrivia.sun.http.callback.PageCallback;
import com.elrivia.sun.module.AppointmentModule;
import com.elrivia.sun.module.AutoComplete;
import com.elrivia.sun.ui.activity.BaseFragmentActivity2;
import com.elrivia.sun.ui.adapter.SimpleAdapter;
import com.elrivia.sun.ui.adapter.core.LoadMoreListener;
import com.elrivia.sun.ui.camera.DialogHelper;
import com.elrivia.sun.util.AnimationUtils;
import com.elrivia.sun.util.RichTextUtil;
import com.nelson.libraries.FreeSwipeRefreshLayout;
import com.tendcloud.dot.DotOnItemClickListener;
import com.tendcloud.dot.DotOnclickListener;
import com.selnotor.main.doctor.search.SearchDoctorActivity2;

import io.ganguo.library.util.Systems;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SearchDoctorActivity extends BaseFragmentActivity2 implements View.OnClickListener, FreeSwipeRefreshLayout.OnRefreshListener {
    /**
     * Query map keys and sort values written by getQueryParam.
     */
    public static final String SEARCH = "search_key";
    public static final String SORT = "sort";
    public static final String ASC = "ASC";
    public static final String DESC = "DESC";
    public static final String GENDER = "gender";
    public static final String SORT_BY = "sortBy";
    private ActivitySearchDoctorBinding binding;
    private SimpleAdapter adapter;
    /**
     * Drives paging for the doctor list: loadMore reads its page number and enqueues the request
     * with it as the response handler, and both refresh paths reset it.
     */
    private PageCallback<PItemDoctor> callback;
    private AppointmentModule api = ServiceFactory.of(AppointmentModule.class);
    /**
     * Pending area choice in the area panel, set by province and city clicks and copied into
     * provinceFilter and cityFilter only when the area confirm button is pressed.
     */
    private String province;
    private String city;
    /**
     * Committed area read by getAreaFilter and so by the query; null or empty means no area
     * filter.
     */
    private String cityFilter;
    private String provinceFilter;
    private SimpleAdapter<AreaProvince, ItemAreaProvinceBinding> provinceAdapter;
    private SimpleAdapter<AreaCity, ItemAreaCityBinding> cityAdapter;
    /**
     * Department chosen in the picker, null meaning all departments; before_dept holds the value
     * used by the last loadMore so ReturnVisit can undo an unconfirmed pick.
     */
    private DepartmentTag tag;
    private DepartmentTag before_dept = null;
    /**
     * Search text sent with the last query; the search box watcher reloads only when the text
     * differs from it.
     */
    private String search_key = "";

    public static Intent makeIntent(Context context) {
        return makeIntentType(context, "");
    }

    public static Intent makeIntentType(Context context, String type) {
        // The TYPE extra is what getType reads back.
        Intent intent = new Intent(context, SearchDoctorActivity.class);
        intent.putExtra("TYPE", type);
        return intent;
    }

    /**
     * True when the list is sorted by point, which adds sortBy and an ASC or DESC sort to the
     * query; it is assigned only in refreshData.
     */
    private boolean sortByPoint = false;
    /**
     * Snapshot of filter chip and checkbox states, keyed by view name or consultation code,
     * written whenever getTitleParam, getVisitParam or getQueryParam runs and read back by
     * ReturnVisit.
     */
    private HashMap<String, Boolean> select = new HashMap<>();

    /**
     * Returns the TYPE extra, which is "" when started through makeIntent; the values this class
     * compares it with are RETURN, RAPID, PSYCHOLOGICAL, ADD and FIRST.
     */
    private String getType() {
        return getIntent().getStringExtra("TYPE");
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_doctor);

        initRefreshLayout();
        initHeader();
        // initAdapter must run before initRecyclerView, which hands the adapter field to the
        // RecyclerView and would otherwise pass null.
        initAdapter();
        initRecyclerView();
        initFilter();
    }

    /**
     * Marks default sort as chosen, routes the sort items, title chips, gender chips, department
     * field, reset, confirm and backdrop clicks to onClick, and builds the area panel.
     */
    private void initFilter() {
        binding.tvDefaultSort.setSelected(true);
        binding.tvDefaultSort.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        binding.tvDescSort.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        binding.tvAscSort.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));

        initAreaAdapter();

        binding.titleChiefPhysician.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        binding.titleAssociateChiefPhysician.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        binding.titlePhysicianInCharge.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        binding.titlePhysician.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        binding.titleTherapist.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));

        binding.genderMale.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        binding.genderFemale.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));

        binding.tvInput.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));


        binding.reset.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        binding.confirm.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));

        // Tapping the backdrop around the panels dismisses the overlay without applying anything,
        // as back does.
        binding.bg.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
    }

    /**
     * Builds the area panel: a province list whose first entry is the nationwide "全国" item with no
     * cities, followed by provinces parsed from the city.json asset, and a city list filled on
     * demand from the selected province.
     */
    private void initAreaAdapter() {
        provinceAdapter = new SimpleAdapter<>();
        cityAdapter = new SimpleAdapter<>();
        final ArrayList<AreaProvince> provinces = new ArrayList<>();
        AreaProvince qn = new AreaProvince();
        qn.setAreaName("全国");
        qn.setCities(null);
        // Nationwide starts selected, matching the empty committed area.
        qn.setUserSelected(true);
        provinces.add(qn);
        // If the asset cannot be read or parsed, the stack trace is printed and the panel shows
        // only the nationwide entry.
        try {
            provinces.addAll(
                    JSON.parseArray(cn.qqtheme.framework.util.ConvertUtils.toString(getAssets().open("city.json")), AreaProvince.class));
        } catch (Exception e) {
            e.printStackTrace();
        }


        binding.recyclerViewProvince.setLayoutManager(new LinearLayoutManager(mContext));
        binding.recyclerViewProvince.setAdapter(provinceAdapter);

        for (AreaProvince areaProvince : provinces) {
            final List<AreaCity> cities = areaProvince.getCities();
            // Each province with cities gets a synthetic "全部" city inserted at index 0 of its own
            // list, so index 0 means the whole province from here on; nationwide has null cities
            // and is skipped.
            if (cities != null) {
                AreaCity allcity = new AreaCity();
                allcity.setAreaName("全部");
                areaProvince.getCities().add(0, allcity);
            }
            // A province click only changes pending state; nationwide also scrolls the list to the
            // top, and clicking a province that is already selected does nothing more.
            areaProvince.setClickListener(v -> {
                if ("全国".equals(areaProvince.getAreaName())) {
                    binding.recyclerViewProvince.scrollToPosition(0);
                }
                // Selecting a new province deselects all others and resets the pending city to
                // "全部"; for provinces with cities it installs city click listeners, preselects the
                // "全部" entry and shows that list, while nationwide leaves the city list empty.
                if (!areaProvince.isUserSelected()) {
                    for (AreaProvince provinceItem : provinces) {
                        provinceItem.setUserSelected(false);
                    }
                    areaProvince.setUserSelected(true);
                    province = areaProvince.getAreaName();
                    provinceAdapter.notifyDataSetChanged();
                    cityAdapter.clear();
                    city = "全部";
                    if (cities != null) {
                        for (AreaCity cityItem : cities) {
                            cityItem.setUserSelected(false);
                            // City clicks keep a single selection within this province's list and
                            // update only the pending city.
                            cityItem.setClickListener(v1 -> {
                                if (!cityItem.isUserSelected()) {
                                    for (AreaCity cityItem1 : cities) {
                                        cityItem1.setUserSelected(false);
                                    }
                                    cityItem.setUserSelected(true);
                                    cityAdapter.notifyDataSetChanged();
                                    city = cityItem.getAreaName();
                                }
                            });
                        }
                        cities.get(0).setUserSelected(true);
                        cityAdapter.addAll(areaProvince.getCities());
                        cityAdapter.notifyDataSetChanged();
                    }
                }
            });
        }
        provinceAdapter.addAll(provinces);


        binding.recyclerViewCity.setLayoutManager(new LinearLayoutManager(mContext));
        binding.recyclerViewCity.setAdapter(cityAdapter);

        // Area reset reuses the nationwide entry's click listener, so it selects nationwide and
        // empties the city list unless nationwide is already selected; nothing is committed until
        // confirm.
        binding.resetArea.setOnClickListener(DotOnclickListener.getDotOnclickListener(qn.getClickListener()));
        // Confirm commits the pending province and city and reloads; for example province P with
        // city "全部" makes getAreaFilter return P.
        binding.confirmArea.setOnClickListener(DotOnclickListener.getDotOnclickListener(v -> {
            provinceFilter = province;
            cityFilter = city;
            refreshArea();
        }));
    }

    /**
     * Clears every filter-panel control and the department but sends no query; the cleared state
     * applies only when confirm is pressed, and dismissing instead restores the last applied state
     * through ReturnVisit.
     */
    private void ClearVisit() {
        binding.titleChiefPhysician.setSelected(false);

        binding.titleAssociateChiefPhysician.setSelected(false);

        binding.titlePhysicianInCharge.setSelected(false);

        binding.titlePhysician.setSelected(false);

        binding.titleTherapist.setSelected(false);

        binding.genderMale.setSelected(false);

        binding.genderFemale.setSelected(false);

        binding.cbImageTextType.setChecked(false);

        binding.cbPhoneType.setChecked(false);

        binding.cbVideoType.setChecked(false);
        binding.cbFaceType.setChecked(false);

        binding.cbMedicineType.setChecked(false);
        tag = null;
        binding.tvInput.setText("全部科室");
    }

    /**
     * Undoes unconfirmed edits in the visible overlay panel so it matches the last query again. It
     * picks the panel by checking which of llFilter, llSort and llArea is visible; refreshFactor
     * leaves only one of them visible.
     */
    private void ReturnVisit() {
        // Header arrow icons are reset whichever panel is open.
        binding.tvIcSort.setSelected(false);
        binding.tvIcArea.setSelected(false);
        binding.tvIcFilter.setSelected(false);
        if (binding.llFilter.getVisibility() == View.VISIBLE) {
            // Chip and checkbox states come from select, which holds the values read during the
            // last query build; an empty map leaves the controls as they are.
            if (select != null && !select.isEmpty()) {
                binding.titleChiefPhysician.setSelected(select.get("titleChiefPhysician"));
                binding.titleAssociateChiefPhysician.setSelected(select.get("titleAssociateChiefPhysician"));
                binding.titlePhysicianInCharge.setSelected(select.get("titlePhysicianInCharge"));
                binding.titlePhysician.setSelected(select.get("titlePhysician"));
                binding.titleTherapist.setSelected(select.get("titleTherapist"));
                binding.genderFemale.setSelected(select.get("genderFemale"));
                binding.genderMale.setSelected(select.get("genderMale"));
                binding.cbImageTextType.setChecked(select.get("IMAGE_TEXT"));
                binding.cbPhoneType.setChecked(select.get("PHONE"));
                binding.cbVideoType.setChecked(select.get("VIDEO"));
                binding.cbMedicineType.setChecked(select.get("MEDICINE"));
                binding.cbFaceType.setChecked(select.get("FACE"));
            }
            // hasVisit, set by refreshData or initHeader, decides whether the filter header stays
            // highlighted.
            binding.searchFilter.setSelected(hasVisit);
            // The department returns to the one used by the last loadMore, and the label follows
            // it.
            tag = before_dept;
            if (tag == null) {
                binding.tvInput.setText("全部科室");
            } else {
                binding.tvInput.setText(tag.name);
            }
        } else if (binding.llSort.getVisibility() == View.VISIBLE) {
            // The sort header stays highlighted whenever its label is anything other than the
            // default-sort text.
            if ("默认排序".equals(binding.searchSort.getText().toString())) {
                binding.searchSort.setSelected(false);
            } else {
                binding.searchSort.setSelected(true);
            }
        } else if (binding.llArea.getVisibility() == View.VISIBLE) {
            // The pending area is reset to the committed one, and the city list is rebuilt from it
            // below.
            province = provinceFilter;
            city = cityFilter;
            cityAdapter.clear();
            // With no committed area, nationwide at index 0 becomes the selected province and the
            // header shows the plain "地区" label.
            if (!areaSearch()) {
                binding.searchArea.setSelected(false);
                for (AreaProvince provinceItem : provinceAdapter.getData()) {
                    provinceItem.setUserSelected(false);
                }
                provinceAdapter.get(0).setUserSelected(true);
                binding.searchArea.setText("地区");
            } else {
                binding.searchArea.setSelected(true);
                binding.searchArea.setText(getAreaFilter());
                for (AreaProvince provinceItem : provinceAdapter.getData()) {
                    // With a committed province, that province is reselected and its city list
                    // shown with the committed city selected; an empty committed city selects the
                    // "全部" entry at index 0.
                    if (provinceFilter.equals(provinceItem.getAreaName())) {
                        provinceItem.setUserSelected(true);
                        if (provinceItem.getCities() != null) {
                            if (TextUtils.isEmpty(cityFilter)) {
                                provinceItem.getCities().get(0).setUserSelected(true);
                            } else {
                                for (AreaCity cityItem : provinceItem.getCities()) {
                                    if (cityFilter.equals(cityItem.getAreaName())) {
                                        cityItem.setUserSelected(true);
                                    } else {
                                        cityItem.setUserSelected(false);
                                    }
                                }
                            }
                            cityAdapter.addAll(provinceItem.getCities());
                        }
                    } else {
                        provinceItem.setUserSelected(false);
                    }
                }
            }
            provinceAdapter.notifyDataSetChanged();
            cityAdapter.notifyDataSetChanged();
        }
    }

    /**
     * True only for a committed province other than nationwide; provinceFilter "全国", null or empty
     * gives false.
     */
    private boolean areaSearch() {
        return !TextUtils.isEmpty(provinceFilter) && !"全国".equals(provinceFilter);
    }

    /**
     * Picks the most specific committed area: a real city first, then a real province, else the
     * "地区" placeholder, which callers treat as no area. For example province P with city "全部"
     * returns P, and province P with city C returns C.
     */
    private String getAreaFilter() {
        if (!TextUtils.isEmpty(cityFilter) && !"全部".equals(cityFilter)) {
            return cityFilter;
        }
        if (!TextUtils.isEmpty(provinceFilter) && !"全国".equals(provinceFilter)) {
            return provinceFilter;
        }
        return "地区";
    }

    /**
     * Applies a newly committed area: updates the header, closes the overlay and reloads with the
     * current sort.
     */
    private void refreshArea() {
        binding.searchArea.setSelected(areaSearch());
        binding.searchArea.setText(getAreaFilter());

        AnimationUtils.hideView(binding.svFilter);

        refreshData(sortByPoint);
    }

    /**
     * Builds the base query from sort, search text, gender and area, and as a side effect updates
     * search_key and the gender entries of select, so calling it marks these values as the applied
     * ones.
     */
    private HashMap<String, String> getQueryParam() {
        HashMap<String, String> map = new HashMap<>();
        // Sort parameters go out only when sorting by point; default sort sends neither sortBy nor
        // sort.
        if (sortByPoint) {
            map.put(SORT_BY, "point");
            if (binding.tvAscSort.isSelected()) {
                map.put(SORT, ASC);
            } else if (binding.tvDescSort.isSelected()) {
                map.put(SORT, DESC);
            }
        }

        search_key = binding.search.getText().toString();
        if (!TextUtils.isEmpty(search_key)) {
            map.put(SEARCH, search_key);
        }
        // Gender is sent only when exactly one chip is selected; none or both send nothing, and
        // onClick keeps both from being on together.
        if (binding.genderMale.isSelected() && !binding.genderFemale.isSelected()) {
            map.put(GENDER, "MALE");
        } else if (!binding.genderMale.isSelected() && binding.genderFemale.isSelected()) {
            map.put(GENDER, "FEMALE");
        }
        select.put("genderMale", binding.genderMale.isSelected());
        select.put("genderFemale", binding.genderFemale.isSelected());
        // Area is sent as the single most specific name from getAreaFilter and omitted when that
        // is the placeholder.
        if (!"地区".equals(getAreaFilter())) {
            map.put("area", getAreaFilter());
        }

        return map;
    }

    /**
     * Maps selected title chips to server title codes; the therapist chip expands to three codes,
     * so therapist plus chief physician yields four entries. Every chip state is also recorded in
     * select.
     */
    private ArrayList<String> getTitleParam() {
        ArrayList<String> list = new ArrayList<>();
        if (binding.titleChiefPhysician.isSelected()) {
            list.add("CHIEF_PHYSICIAN");
        }
        if (binding.titleAssociateChiefPhysician.isSelected()) {
            list.add("ASSOCIATE_CHIEF_PHYSICIAN");
        }
        if (binding.titlePhysicianInCharge.isSelected()) {
            list.add("PHYSICIAN_IN_CHARGE");
        }
        if (binding.titlePhysician.isSelected()) {
            list.add("PHYSICIAN");
        }
        if (binding.titleTherapist.isSelected()) {
            list.add("PSYCHOLOGICAL_CONSULTING_GRADE_2");
            list.add("PSYCHOLOGICAL_CONSULTING_GRADE_3");
            list.add("THERAPIST");
        }
        select.put("titleChiefPhysician", binding.titleChiefPhysician.isSelected());
        select.put("titleAssociateChiefPhysician", binding.titleAssociateChiefPhysician.isSelected());
        select.put("titlePhysicianInCharge", binding.titlePhysicianInCharge.isSelected());
        select.put("titlePhysician", binding.titlePhysician.isSelected());
        select.put("titleTherapist", binding.titleTherapist.isSelected());
        return list;
    }

    /**
     * Maps checked consultation-type boxes to type codes in a fixed order and records each box in
     * select under the same code.
     */
    private ArrayList<String> getVisitParam() {
        ArrayList<String> list = new ArrayList<>();
        if (binding.cbImageTextType.isChecked()) {
            list.add("IMAGE_TEXT");
        }
        if (binding.cbPhoneType.isChecked()) {
            list.add("PHONE");
        }
        if (binding.cbVideoType.isChecked()) {
            list.add("VIDEO");
        }
        if (binding.cbMedicineType.isChecked()) {
            list.add("MEDICINE");
        }
        if (binding.cbFaceType.isChecked()) {
            list.add("FACE");
        }
        select.put("IMAGE_TEXT", binding.cbImageTextType.isChecked());
        select.put("PHONE", binding.cbPhoneType.isChecked());
        select.put("VIDEO", binding.cbVideoType.isChecked());
        select.put("MEDICINE", binding.cbMedicineType.isChecked());
        select.put("FACE", binding.cbFaceType.isChecked());
        return list;
    }

    /**
     * Makes the clicked sort item the only selected one, highlights the sort header unless it is
     * the default, closes the overlay and reloads; defaultSort false switches to point sorting.
     */
    private void refreshSort(View view, boolean defaultSort) {
        binding.tvDefaultSort.setSelected(false);
        binding.tvAscSort.setSelected(false);
        binding.tvDescSort.setSelected(false);
        view.setSelected(true);
        binding.searchSort.setSelected(!defaultSort);
        AnimationUtils.hideView(binding.svFilter);
        refreshData(!defaultSort);
    }

    /**
     * Resets the list for a new query under the current controls, and the argument becomes
     * sortByPoint. No request is sent here: it resets the page, clears the items and ends the
     * load-more state, and the request itself is made in loadMore through the adapter's load-more
     * listener.
     */
    private void refreshData(boolean visible) {

        binding.tvIcSort.setSelected(false);
        binding.tvIcArea.setSelected(false);
        binding.tvIcFilter.setSelected(false);

        // Header highlights are recomputed from the controls in the same way ReturnVisit does.
        if ("默认排序".equals(binding.searchSort.getText().toString())) {
            binding.searchSort.setSelected(false);
        } else {
            binding.searchSort.setSelected(true);
        }

        if (!areaSearch()) {
            binding.searchArea.setSelected(false);
            binding.searchArea.setText("地区");
        } else {
            binding.searchArea.setSelected(true);
            binding.searchArea.setText(getAreaFilter());
        }

        // The filter counts as active when any title, consultation type or gender is set, or the
        // department label is not the all-departments text. getTitleParam always runs here and
        // writes into select, while getVisitParam runs only when no title is selected.
        if (getTitleParam().size() == 0 && getVisitParam().size() == 0 &&
                !binding.genderFemale.isSelected() && !binding.genderMale.isSelected()
                && binding.tvInput.getText().toString().equals("全部科室")) {
            hasVisit = false;
            binding.searchFilter.setSelected(false);
        } else {
            hasVisit = true;
            binding.searchFilter.setSelected(true);
        }

        // sortByPoint is set before the reload so the next getQueryParam sees it.
        sortByPoint = visible;
        callback.resetPage();
        adapter.clear();
        adapter.notifyDataSetChanged();
        adapter.onFinishLoadMore(false);
    }

    /**
     * Sets up the policy tip, presets filters from TYPE, and wires the header buttons and the
     * search box.
     */
    private void initHeader() {
        //系统提示
        String coppy = io.ganguo.library.PreferenceUtils.getString("COPYWRITERdoctor_list_policy", "");
        // The tip text comes from a stored preference and is hidden when that text is empty or for
        // the RETURN, RAPID and PSYCHOLOGICAL types.
        if (TextUtils.isEmpty(coppy) || "RETURN".equals(getType()) || "RAPID".equals(getType()) || "PSYCHOLOGICAL".equals(getType())) {
            binding.llSysTip.setVisibility(View.GONE);
        } else {
            binding.llSysTip.setVisibility(View.VISIBLE);
            binding.tvSystemTip.setText(RichTextUtil.parse(coppy));
        }
        // Preset filters per type: RETURN checks image-text, phone, video and face; RAPID checks
        // medicine; PSYCHOLOGICAL selects the therapist chip.
        switch (getType()) {
            case "RETURN":
                binding.cbImageTextType.setChecked(true);
                binding.cbPhoneType.setChecked(true);
                binding.cbVideoType.setChecked(true);
                binding.cbFaceType.setChecked(true);
                break;
            case "RAPID":
                binding.cbMedicineType.setChecked(true);
                break;
            case "PSYCHOLOGICAL":
                binding.titleTherapist.setSelected(true);
                break;
            default:
                break;
        }
        // Any preset marks the filter active; these calls also store the preset states in select,
        // so a later dismissal restores the presets rather than blanks.
        if (getVisitParam().size() != 0 || getTitleParam().size() != 0) {
            hasVisit = true;
            binding.searchFilter.setSelected(true);
        }

        binding.searchSort.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        binding.tvIcSort.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));

        binding.searchArea.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        binding.tvIcArea.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));

        binding.searchFilter.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        binding.tvIcFilter.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        binding.flSearch.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));


        binding.search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reloads only when the text differs from search_key, the text sent with the last
                // query; search_key itself changes only when loadMore builds the query.
                if (!s.toString().equals(search_key)) {
                    refreshData(sortByPoint);
                }

            }
        });
        // Touching the search box while the overlay is open dismisses it and restores the panel;
        // returning false lets the box still take focus and input.
        binding.search.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                if (binding.svFilter.getVisibility() == View.VISIBLE) {
                    AnimationUtils.hideView(binding.svFilter);
                    ReturnVisit();
                }
            }
            return false;
        });
    }

    private void initRecyclerView() {

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        // Returning isRefreshing consumes touches on the list while a refresh is running, so it
        // cannot be scrolled or tapped then.
        binding.recyclerView.setOnTouchListener((v, event) -> binding.refreshLayout.isRefreshing());
    }

    /**
     * Creates the doctor list adapter and the paging callback bound to it; the callback handles
     * the empty message and the summary row, and the load-more listener starts each request.
     */
    private void initAdapter() {
        adapter = new SimpleAdapter();


        callback = new PageCallback<PItemDoctor>(adapter) {
            @Override
            public void onFinishRefresh() {
                super.onFinishRefresh();

                // Runs after a page arrives; an empty list shows the no-doctors message.
                if (adapter.isEmpty()) {
                    binding.emptyIndicator.setText("找不到任何医生,请更换搜索条件");
                    binding.emptyIndicator.setVisibility(View.VISIBLE);
                } else {
                    binding.emptyIndicator.setVisibility(View.GONE);
                }

                binding.refreshLayout.setRefreshing(false);

                // When the response carries a summary, a description row is inserted with position
                // 200 and item id "description".
                if (callback.getResponse() != null && callback.getResponse().getSummary() != null) {
                    Description description = new Description(R.layout.item_description_search_doctor, callback.getResponse().getSummary());

                    description.setPosition(200);
                    description.setItemId("description");
                    getAdapter().insert(description);
                    getAdapter().notifyDataSetChanged();
                }
            }
        };
        adapter.setLoadMoreListener(new LoadMoreListener() {
            @Override
            protected void onLoadMore() {
                binding.refreshLayout.setRefreshing(true);
                loadMore();
            }
        });
    }

    /**
     * Registers this activity for pull-to-refresh and installs an animation manager whose hooks do
     * nothing.
     */
    private void initRefreshLayout() {

        binding.refreshLayout.setOnRefreshListener(this);
        FreeSwipeRefreshLayout.AnimationManager animation = new FreeSwipeRefreshLayout.AnimationManager() {
            @Override
            public void onPull(View target, float factor) {

            }

            @Override
            public void onBack(View target, float factor) {

            }

            @Override
            public void onRefresh(View target) {

            }
        };
        binding.refreshLayout.setFreeSwipeAnimationManager(animation);
    }

    /**
     * Builds and sends one page request from the current controls. It first records the department
     * as before_dept, so this query defines what ReturnVisit restores.
     */
    private void loadMore() {
        before_dept = tag;
        // A null department maps to 0, which is not sent because dept_id is added only for ids
        // above 0.
        Long deptId = tag!=null ? tag.id : 0L;
        // ADD and PSYCHOLOGICAL types become the two boolean flags passed to doctor_list.
        boolean any = "ADD".equals(getType());
        boolean psychological = "PSYCHOLOGICAL".equals(getType());

        StringBuilder titlesParam = new StringBuilder();
        StringBuilder visitsParam = new StringBuilder();
        ArrayList<String> titleParam = getTitleParam();
        ArrayList<String> visitParam = getVisitParam();

        // Codes are joined with commas and the trailing comma removed; PHONE and VIDEO become
        // "PHONE,VIDEO", and an empty list sends no parameter.
        for (String s : titleParam) {
            titlesParam.append(s).append(",");
        }

        for (String s : visitParam) {
            visitsParam.append(s).append(",");
        }

        if (titlesParam.length() > 0) {
            titlesParam.deleteCharAt(titlesParam.length() - 1);
        }

        if (visitsParam.length() > 0) {
            visitsParam.deleteCharAt(visitsParam.length() - 1);
        }

        // getQueryParam also refreshes search_key and the gender part of select.
        HashMap<String, String> stringHashMap = getQueryParam();
        if (titlesParam.length() > 0) {
            stringHashMap.put("title", titlesParam.toString());
        }

        if (visitsParam.length() > 0) {
            stringHashMap.put("type", visitsParam.toString());
        }
        if (deptId > 0) {
            stringHashMap.put("dept_id", String.valueOf(deptId));
        }

        if ("FIRST".equals(getType())) {
            stringHashMap.put("sort_type", "first");
        }

        // The page number comes from the callback, which also receives the response.
        api.doctor_list(callback.getIntPage(), 20, stringHashMap, any, psychological)
                .enqueue(callback);
    }

    /**
     * Pull-to-refresh resets like refreshData, but sets page 1 directly and leaves sort and header
     * state untouched.
     */
    @Override
    public void onRefresh() {
        callback.setPage(1);
        adapter.clear();
        adapter.notifyDataSetChanged();
        adapter.onFinishLoadMore(false);
    }

    /**
     * Handles every header, panel and dialog-trigger click.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Reset only clears controls; confirm applies them.
            case R.id.reset:
                ClearVisit();
                break;
            case R.id.confirm:
                if (binding.svFilter.getVisibility() == View.VISIBLE) {
                    AnimationUtils.hideView(binding.svFilter);
                    refreshData(sortByPoint);
                }
                break;
            case R.id.tv_default_sort:
                // Each sort item sets the header label, which ReturnVisit and refreshData later
                // compare with the default-sort text.
                binding.searchSort.setText(R.string.default_sort);
                refreshSort(binding.tvDefaultSort, true);
                break;
            case R.id.tv_asc_sort:
                binding.searchSort.setText(R.string.asc_sort);
                refreshSort(binding.tvAscSort, false);
                break;
            case R.id.tv_desc_sort:
                binding.searchSort.setText(R.string.desc_sort);
                refreshSort(binding.tvDescSort, false);
                break;

            case R.id.search_sort:
            case R.id.tv_ic_sort:
                // Header labels and their arrow icons open or close their panel.
                refreshFactor(binding.llSort, binding.searchSort, binding.tvIcSort);
                break;

            case R.id.search_filter:
            case R.id.tv_ic_filter:
                refreshFactor(binding.llFilter, binding.searchFilter, binding.tvIcFilter);
                break;

            case R.id.search_area:
            case R.id.tv_ic_area:
                refreshFactor(binding.llArea, binding.searchArea, binding.tvIcArea);
                break;

            case R.id.title_Chief_Physician:
            case R.id.title_Associate_Chief_Physician:
            case R.id.title_physician_In_Charge:
            case R.id.title_Physician:
            case R.id.title_Therapist:
                // Title chips toggle independently, so several can be on.
                v.setSelected(!v.isSelected());
                break;

            case R.id.gender_male:
                // Gender chips act as an optional single choice: clicking toggles this one and
                // clears the other.
                v.setSelected(!v.isSelected());
                binding.genderFemale.setSelected(false);
                break;

            case R.id.gender_female:
                v.setSelected(!v.isSelected());
                binding.genderMale.setSelected(false);
                break;
            case R.id.bg:
                AnimationUtils.hideView(binding.svFilter);
                ReturnVisit();
                break;
            case R.id.tv_input:
                pickDepartment();
                break;
            // The search button closes an open overlay first; otherwise it reveals a hidden search
            // box, focuses it and shows the keyboard, and leaves a visible box as it is.
            case R.id.fl_search:
                if (binding.svFilter.getVisibility() == View.VISIBLE) {
                    AnimationUtils.hideView(binding.svFilter);
                    ReturnVisit();
                } else if (binding.search.getVisibility() == View.GONE) {
                    AnimationUtils.revealView(binding.search);
                    binding.search.requestFocus();
                    Systems.showKeyboard(getWindow(), binding.search);
                }
            default:
                break;
        }
    }

    /**
     * Opens the given panel alone in the overlay, or closes the overlay and restores unapplied
     * edits when it is already visible. Opening hides the keyboard, hides the other two panels and
     * highlights this panel's header label and arrow.
     */
    private void refreshFactor(final View content, final View container, View icon) {
        if (binding.svFilter.getVisibility() == View.VISIBLE) {
            AnimationUtils.hideView(binding.svFilter);
            ReturnVisit();
        } else if (binding.svFilter.getVisibility() == View.GONE || content.getVisibility() == View.GONE) {

            if (binding.search.getVisibility() == View.VISIBLE) {
                binding.search.clearFocus();
                Systems.hideKeyboard(this);
            }

            binding.svFilter.setVisibility(View.VISIBLE);
            binding.llSort.setVisibility(View.GONE);
            binding.llArea.setVisibility(View.GONE);
            binding.llFilter.setVisibility(View.GONE);
            content.setVisibility(View.VISIBLE);
            container.setSelected(true);
            binding.tvIcSort.setSelected(false);
            binding.tvIcArea.setSelected(false);
            binding.tvIcFilter.setSelected(false);
            icon.setSelected(true);
        }

    }

    /**
     * Back first closes an open overlay, restoring unapplied edits, and leaves the screen only
     * when no overlay is shown.
     */
    @Override
    public void onBackPressed() {
        if (binding.svFilter.getVisibility() == View.VISIBLE) {
            AnimationUtils.hideView(binding.svFilter);
            ReturnVisit();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * 选择科室
     */
    public void pickDepartment() {
        // Shows a department picker dialog that loads all departments at once and searches by
        // keyword as the user types; a tap sets tag and the label without querying, and the choice
        // applies on confirm.
        View lyout = LayoutInflater.from(mContext).inflate(R.layout.item_pick_department, null);

        final Dialog aDialog = new Dialog(mContext, R.style.dialog_default_style);
        aDialog.setContentView(lyout);
        aDialog.show();

        //设置弹窗宽高
        DialogHelper.setWindowDegree(aDialog, mContext, 0.8, -1);

        final TextView blankpage = lyout.findViewById(R.id.tv_blankpage);

        lyout.findViewById(R.id.tv_cancel).setOnClickListener(DotOnclickListener.getDotOnclickListener(v -> aDialog.dismiss()));
        final AutoComplete api = ServiceFactory.of(AutoComplete.class);

        // The keyword sits in a one-element array so the lambdas and watcher can update it; it
        // holds the last searched text, empty for the full list.
        final String[] keyword = {""};
        // This list is shared with DepartmentAdapter by reference, so the callbacks replace its
        // contents in place and then notify.
        final List<DepartmentTag> departments = new ArrayList<>();

        final EditText search = lyout.findViewById(R.id.search);
        final ListView listView = lyout.findViewById(R.id.listView);

        DepartmentAdapter departmentAdapter = new DepartmentAdapter(departments, mContext);
        listView.setAdapter(departmentAdapter);
        departmentAdapter.notifyDataSetChanged();
        // A tap dismisses the dialog and reads the department straight from the adapter's list,
        // since getItem returns null.
        listView.setOnItemClickListener(DotOnItemClickListener.getDotOnItemClickListener((parent, view, position, id) -> {
            aDialog.dismiss();
            binding.tvInput.setText(departmentAdapter.list.get(position).name);
            tag = departmentAdapter.list.get(position);
        }));
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Non-empty text searches only when it differs from the last keyword; the result
                // replaces the list, and an empty result clears it and shows the blank-page
                // message.
                if (!TextUtils.isEmpty(s.toString())) {
                    if (!s.toString().equals(keyword[0])) {
                        keyword[0] = s.toString();
                        api.searchDepartment(s.toString())
                                .enqueue(new ApiCallback<PageDTO<DepartmentTag>>() {
                                    @Override
                                    protected void handleResponse(PageDTO<DepartmentTag> response) {
                                        departments.clear();
                                        if (response != null && response.getList() != null && response.getList().size() != 0) {
                                            departments.addAll(response.getList());
                                            blankpage.setVisibility(View.GONE);
                                        } else {
                                            blankpage.setVisibility(View.VISIBLE);
                                        }

                                        departmentAdapter.notifyDataSetChanged();
                                    }
                                });
                    }
                } else {
                    // Empty text reloads the full list, and an empty reply leaves the current list
                    // unchanged.
                    keyword[0] = "";
                    api.searchDepartmentAll()
                            .enqueue(new ApiCallback<PageDTO<DepartmentTag>>() {
                                @Override
                                protected void handleResponse(PageDTO<DepartmentTag> response) {
                                    if (response != null && response.getList() != null && response.getList().size() != 0) {
                                        departments.clear();
                                        departments.addAll(response.getList());
                                        departmentAdapter.notifyDataSetChanged();
                                        blankpage.setVisibility(View.GONE);
                                    }
                                }
                            });
                }
            }
        });
        // Holds the last scroll state, -1 until the first callback; the first state is only
        // recorded, and any later change of state hides the keyboard.
        final int state[] = {-1};
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            // 当滚动状态发生改变时回调
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (state[0] == -1) {
                    state[0] = scrollState;
                } else if (scrollState != state[0]) {
                    state[0] = scrollState;
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(search.getWindowToken(), 0);//隐藏键盘
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
        //加载全部
        api.searchDepartmentAll()
                .enqueue(new ApiCallback<PageDTO<DepartmentTag>>() {
                    @Override
                    protected void handleResponse(PageDTO<DepartmentTag> response) {
                        // The initial full load fills the list only when the reply is non-empty.
                        if (response != null && response.getList() != null && response.getList().size() != 0) {
                            departments.clear();
                            departments.addAll(response.getList());
                            departmentAdapter.notifyDataSetChanged();
                            blankpage.setVisibility(View.GONE);
                        }
                    }
                });
        lyout.findViewById(R.id.clear).setOnClickListener(DotOnclickListener.getDotOnclickListener(v -> {
            // Clear empties the box only when a keyword is set; the empty text then fires the
            // watcher, which reloads the full list.
            if (!TextUtils.isEmpty(keyword[0])) {
                keyword[0] = "";
                search.setText("");
            }
        }));

    }

    /**
     * True when any filter in the filter panel is active; ReturnVisit uses it for the filter
     * header highlight.
     */
    private boolean hasVisit = false;

    /**
     * ListView adapter over the picker's shared department list, showing each name in a
     * single-line row.
     */
    private class DepartmentAdapter extends BaseAdapter {
        List<DepartmentTag> list;
        Context context;
        ViewHolder holder;

        DepartmentAdapter(List<DepartmentTag> list, Context context) {
            this.list = list;
            this.context = context;
        }

        @Override
        public int getCount() {
            // The count follows the shared list, so it changes whenever the callbacks refill it.
            return list.size();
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

            // Rows are reused: a new row stores its holder as the view tag, and a recycled row
            // gets the holder back from the tag.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, null);
                holder.textView = (TextView) convertView.findViewById(android.R.id.text1);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.textView.setText(list.get(position).name);

            return convertView;
        }

        class ViewHolder {

            TextView textView;
        }
    }
}
