/*
 * Shows the doctor's settlement records grouped by month in a sticky-header list, twenty records
 * per request, with a dialog for filtering by month. On create, initListView sets up scroll
 * paging, requests the month list in the background and wires the history button, and then
 * loadMore fetches the first page. State shared by the scroll listener, the dialog and loadMore
 * (the month filter, the next page number, the load-more flag and the map of loaded months)
 * decides what each request asks for and whether a response replaces or extends the list. A prompt
 * below the list turns its link into a shortcut to the in-app customer service screen.
 */
package com.elrivia.sun.ui.activity.doctor;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.dto.ApiDTO;
import com.elrivia.sun.dto.PageDTO;
import com.elrivia.sun.entity.SettlementRecord;
import com.elrivia.sun.http.ServiceFactory;
import com.elrivia.sun.http.callback.ApiCallback;
import com.elrivia.sun.http.callback.BaseResponseCallback;
import com.elrivia.sun.module.IncomeModule;
import com.elrivia.sun.ui.activity.BaseFragmentActivity2;
import com.elrivia.sun.ui.activity.patient.MedicineStoreActivity;
import com.elrivia.sun.ui.adapter.SettlementRecordAdapter;
import com.elrivia.sun.ui.camera.DialogHelper;
import com.elrivia.sun.ui.widget.StickyHeaderListView;
import com.elrivia.sun.util.ToastUtils;
import com.tendcloud.dot.DotOnItemClickListener;
import com.tendcloud.dot.DotOnclickListener;
import io.ganguo.library.dialog.LoadingDialogUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import retrofit2.Call;

public class SettlementActivity extends BaseFragmentActivity2 {

    private StickyHeaderListView mListView;
    /**
     * Set true only after a non-empty page arrives and the server reports more pages. The scroll
     * listener clears it before calling loadMore, so repeated idle events at the bottom start at
     * most one request until the next response comes back.
     */
    private boolean isLoadMore = false;
    /**
     * Month filter sent with each records request; empty means no month filter. It is set from a
     * year_month entry, and YearMonthAdapter highlights the entry equal to it.
     */
    private String time = "";
    /**
     * Next page to request. When it is 1, the next non-empty response replaces mRecords instead of
     * adding to it. It goes up by one after each non-empty response.
     */
    private int current_page = 1;
    private IncomeModule api = ServiceFactory.of(IncomeModule.class);
    /**
     * Months offered in the history dialog; null until the month list request succeeds, and the
     * history button treats null like an empty list.
     */
    private ArrayList<String> year_month;
    private TextView tv_blankpage;
    private SettlementRecordAdapter mAdapter;
    /** The records loaded so far, one list per month; a month split across pages stays one list. */
    private final LinkedHashMap<String, List<SettlementRecord>> mRecords = new LinkedHashMap<>();
    /**
     * Assigned in onCreate before initListView and loadMore run, because both use it for dialogs,
     * toasts and adapters.
     */
    private Context mContext;

    /**
     * Wires the bottom-of-list paging, starts the month list request without waiting for it, and
     * builds a fresh month picker dialog on each tap of the history button.
     */
    private void initListView() {
        tv_blankpage = findViewById(R.id.tv_blankpage);
        mListView = findViewById(R.id.lv);
        mListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public synchronized void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    // Counts as the bottom only when scrolling has stopped and the last row is on
                    // screen, for example position 19 of a 20-row list.
                    if (view.getLastVisiblePosition() == (view.getCount() - 1)) {
                        // 滑动到底部
                        if (isLoadMore) {
                            isLoadMore = false;
                            loadMore();
                        }
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });

        api.getMonthList().enqueue(new ApiCallback<ArrayList<String>>() {
            @Override
            protected void handleBody(ApiDTO<ArrayList<String>> body) {
                super.handleBody(body);
                // A null body leaves the month list null, so the history button shows the
                // no-records toast.
                if (body == null) {
                    year_month = null;
                }
            }

            @Override
            public void onFailure(Call<ApiDTO<ArrayList<String>>> call, Throwable t) {
                super.onFailure(call, t);
                // A failure without a message also leaves the month list null.
                if (t.getMessage() == null) {
                    year_month = null;
                }
            }

            @Override
            protected void handleResponse(ArrayList<String> response) {
                year_month = response;
            }
        });

        findViewById(R.id.tv_history).setOnClickListener(DotOnclickListener.getDotOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (year_month == null || year_month.size() == 0) {
                    ToastUtils.makeText(mContext, "暂无历史结算记录", Toast.LENGTH_LONG).show();
                    return;
                }

                final Dialog dialog = new Dialog(mContext, R.style.dialog_default_style);
                View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_yearmonth_list, null);
                dialog.setContentView(view);
                ListView listView = view.findViewById(R.id.listView);
                view.findViewById(R.id.year_month_close).setOnClickListener(DotOnclickListener.getDotOnclickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                }));
                view.findViewById(R.id.year_month_clear).setOnClickListener(DotOnclickListener.getDotOnclickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clearing drops the month filter and restarts from page 1, so loadMore
                        // replaces every loaded record with unfiltered ones.
                        time = "";
                        current_page = 1;
                        loadMore();
                        dialog.dismiss();
                    }
                }));
                listView.setAdapter(new YearMonthAdapter(mContext, year_month));
                listView.setOnItemClickListener(DotOnItemClickListener.getDotOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Choosing a month restarts at page 1 with that filter, so the records
                        // shown before are replaced, not merged.
                        time = year_month.get(position);
                        current_page = 1;
                        loadMore();
                        dialog.dismiss();
                    }
                }));
                dialog.setCanceledOnTouchOutside(false);
                DialogHelper.setWindowDegree(dialog, mContext, 0.8, -1.0);
                dialog.show();
            }
        }));
    }

    /**
     * Each call clears the list and sticky header, then shows the records loaded so far for the
     * current time, adding the page for current_page, at the row that was shown. Page size is fixed at 20.
     */
    private void loadMore() {
        // Captured before the adapter is removed, because afterwards the list no longer reports
        // its scroll position. It is used to return to the same row after a later page is added.
        final int shown = mListView.getFirstVisiblePosition();
        // The list and its sticky header stay empty until the response rebuilds them.
        mListView.setAdapter(null);
        mListView.mHeader.removeAllViews();
        final IncomeModule api = ServiceFactory.of(IncomeModule.class);
        LoadingDialogUtils.showSunLoading(mContext);
        api.settlementRecords(time, current_page, 20).enqueue(new BaseResponseCallback<PageDTO<List<SettlementRecord>>>() {
            @Override
            protected void handleResponse(PageDTO<List<SettlementRecord>> response) {

                LoadingDialogUtils.hideMaterLoading();
                // An empty or missing page hides the list and shows a blank-page message naming
                // the filtered month, if any. mRecords, current_page and isLoadMore are left as
                // they were.
                if (response == null || response.getList() == null || response.getList().size() == 0) {
                    mListView.setVisibility(View.GONE);
                    tv_blankpage.setVisibility(View.VISIBLE);
                    if (TextUtils.isEmpty(time)) {
                        tv_blankpage.setText("暂无历史记录");
                    } else {
                        tv_blankpage.setText(time + "月份暂无数据");
                    }
                } else {
                    mListView.setVisibility(View.VISIBLE);
                    tv_blankpage.setVisibility(View.GONE);
                    // Page 1 starts a fresh result, so months from an earlier filter or an earlier
                    // load are dropped.
                    if (current_page == 1) {
                        mRecords.clear();
                    }
                    // Each inner list is one month, keyed by the year_month of its first record. A
                    // month already in the map gets the new records appended. For example, if page
                    // 1 ends with five records of month A and page 2 starts with three more of A
                    // followed by month B, then A becomes one group of eight and B is added after
                    // it. The LinkedHashMap keeps months in the order they first arrived.
                    for (List<SettlementRecord> month : response.getList()) {
                        if (month != null && month.size() > 0) {
                            if (!mRecords.containsKey(month.get(0).year_month)) {
                                mRecords.put(month.get(0).year_month, new ArrayList<SettlementRecord>());
                            }
                            mRecords.get(month.get(0).year_month).addAll(month);
                        }
                    }
                    current_page++;
                    // The last page number decides whether more can be loaded. With lastPage 3,
                    // loading page 2 leaves current_page at 3, and 3 >= 3 allows another load.
                    // Loading page 3 leaves it at 4, which stops paging.
                    int totalCount = response.getLastPage();
                    // The adapter is rebuilt from a snapshot of all month groups loaded so far,
                    // not only the new page.
                    mListView.setAdapter(mAdapter = new SettlementRecordAdapter(mContext, new ArrayList<>(mRecords.values())));
                    // current_page above 2 means the page just loaded was page 2 or later, so the
                    // list returns to the row seen before. A first page starts at the top.
                    if (current_page > 2) {
                        mListView.setSelection(shown);
                    }

                    isLoadMore = totalCount >= current_page;
                }

                // Sent after every settlement response, empty or not; its result is ignored.
                api.read_transfer_record().enqueue(new ApiCallback<String>() {
                    @Override
                    protected void handleResponse(String response) {

                    }
                });
            }
        });

    }

    public static Intent makeIntent(Context context) {
        return new Intent(context, SettlementActivity.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settlement);
        // Must be set before initListView and loadMore, which both pass mContext on.
        mContext = this;
        initListView();
        // The first load uses the initial empty filter and page 1.
        loadMore();
        setWarmPromptStyle();
    }

    @Override
    public int getMidTitle() {
        return R.string.title_settlement;
    }


    /**
     * Renders the prompt from HTML, replaces the link's target with a ClickableSpan that opens the
     * customer service screen, and colours a fixed slice of the text.
     */
    private void setWarmPromptStyle() {
        final TextView textView = findViewById(R.id.tv_warm_prompt);
        textView.setText(Html.fromHtml("<font color=\\\"#898989\\\">温馨提示：实际到账时间可能会有延迟，若对结算金额有疑问，可联系您的推广专员或联系客服助手&#10132" +
                "<a href=\"http://www.baidu.com\">客服助手</a>"));
        //实现文本超链接
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        //解析链接
        CharSequence text = textView.getText();
        //设置可点击文本的单击事件
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent engineerIntent = MedicineStoreActivity.intentForCustomerService(SettlementActivity.this);
                startActivity(engineerIntent);
            }
        };
        // The span rewrite runs only when the TextView holds spannable text; otherwise the plain
        // HTML rendering stays.
        if (text instanceof Spannable) {
            int end = text.length();
            Spannable spannable = (Spannable) textView.getText();
            URLSpan urlSpans[] = spannable.getSpans(0, end, URLSpan.class);
            SpannableStringBuilder style = new SpannableStringBuilder(text);
            // Every copied span, including the URLSpan, is removed. The click handler is then
            // placed on each former link range, so a tap opens the in-app screen instead of
            // following the link.
            style.clearSpans();
            for (URLSpan urlSpan : urlSpans) {
                //设置文本超链接
                style.setSpan(clickableSpan, spannable.getSpanStart(urlSpan), spannable.getSpanEnd(urlSpan),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            }
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(com.mobile.auth.R.color.colorPrimaryDark));
            // The coloured range is the fixed character offsets 43 to 47 of the rendered prompt,
            // so changing the prompt's wording shifts which characters are coloured.
            style.setSpan(foregroundColorSpan,
                    43, 47, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            textView.setText(style);
        }
    }

    /**
     * Lists the month strings in the history dialog and highlights the one that matches the
     * current filter.
     */
    private class YearMonthAdapter extends BaseAdapter {

        private Context context;

        private List<String> list;

        private YearMonthAdapter(Context context, List<String> list) {
            this.context = context;
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public String getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * One holder field is shared by every getView call and reassigned on each call; it only
         * carries the row being bound.
         */
        ViewHolder holder;

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, null);
                holder.tv_year_month = convertView.findViewById(android.R.id.text1);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.tv_year_month.setText(list.get(position));
            // The colour is reset to gray before the highlight check because recycled rows may
            // still carry the highlight from another month.
            holder.tv_year_month.setTextColor(getResources().getColor(R.color.text_color_gray));
            if (!TextUtils.isEmpty(time)) {
                if (time.equals(list.get(position))) {
                    holder.tv_year_month.setTextColor(getResources().getColor(com.mobile.auth.R.color.colorPrimaryDark));
                }
            }
            return convertView;
        }

        class ViewHolder {
            TextView tv_year_month;
        }
    }
}
