package com.elrivia.sun.http.callback;

import com.elrivia.sun.dto.ApiDTO;
import com.elrivia.sun.dto.PageDTO;
import com.elrivia.sun.ui.adapter.SimpleAdapter;

import retrofit2.Call;

/**
 * Fills a SimpleAdapter page by page: getIntPage is the page to ask for next. Each page's rows are
 * added; the first page calls onInitHeader first; the page counter moves on after a page with rows;
 * when the last page is in (or a page comes back empty) the adapter stops paging and insertFooter
 * is called. onFinishRefresh follows every reply and every failure.
 */
public class PageCallback<T> extends ApiCallback<PageDTO<T>> {

    private SimpleAdapter adapter;
    private int page = 1;
    private PageDTO<T> response;

    public PageCallback(SimpleAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void handleResponse(PageDTO<T> dto) {
        response = dto;
        if (page == 1) {
            onInitHeader();
        }
        boolean complete = dto == null || dto.getList() == null || dto.getList().isEmpty();
        if (!complete) {
            adapter.addAll(dto.getList());
            page++;
            complete = dto.getCurrentPage() >= dto.getLastPage() || dto.getLastPage() == 0;
        }
        adapter.onFinishLoadMore(complete);
        if (complete) {
            insertFooter();
        }
        onFinishRefresh();
    }

    @Override
    public void onFailureCode(int code, String msg) {
        super.onFailureCode(code, msg);
        adapter.onFinishLoadMore(true);
        onFinishRefresh();
    }

    @Override
    public void onFailure(Call<ApiDTO<PageDTO<T>>> call, Throwable t) {
        super.onFailure(call, t);
        adapter.onFinishLoadMore(true);
        onFinishRefresh();
    }

    /** Called before the first page's rows are added. */
    public void onInitHeader() {
    }

    /** Called once the last page is in. */
    public void insertFooter() {
    }

    /** Called after every reply and failure. */
    public void onFinishRefresh() {
    }

    /** The adapter the pages fill. */
    public SimpleAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(SimpleAdapter adapter) {
        this.adapter = adapter;
    }

    public int getIntPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void resetPage() {
        page = 1;
    }

    /** The last page received. */
    public PageDTO<T> getResponse() {
        return response;
    }

    /** The count of all rows, as the last page gave it. */
    public int getTotalNum() {
        return response == null ? 0 : response.getTotal();
    }
}
