/*
 * Drives a forum search screen with one search box and three tabs: live (a hosted fragment), video
 * and articles. The shared keyword_video is set by the text watcher or the keyboard search action,
 * and onRefreshData branches on the tab field: live forwards the keyword to the fragment, while
 * video and articles reset their page to 1 and call a paged endpoint that fills a SimpleAdapter.
 * Per-list isLoading flags stop a second request while one is pending. Doctors see video through a
 * ViewPager with tabs rather than the video list, and the video tab also shows a banner carousel
 * started through a Handler. The starting tab comes from the intent extra, the user role, two
 * review-status checks and the show_live preference; payment result events update a matching row
 * in place.
 */
package com.elrivia.sun.ui.activity.doctor;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.elrivia.sun.AppContext;
import com.elrivia.sun.RoleHelper;
import com.elrivia.sun.databinding.ActivityForumSearchBinding;
import com.elrivia.sun.databinding.ItemBannerImageBinding;
import com.elrivia.sun.doctor.R;
import com.elrivia.sun.dto.ApiDTO;
import com.elrivia.sun.dto.PageDTO;
import com.elrivia.sun.entity.Article;
import com.elrivia.sun.entity.Description;
import com.elrivia.sun.entity.VideoForum;
import com.elrivia.sun.http.ServiceFactory;
import com.elrivia.sun.http.callback.ApiCallback;
import com.elrivia.sun.module.ForumModule;
import com.elrivia.sun.ui.activity.BaseFragmentActivity2;
import com.elrivia.sun.ui.activity.ForumArticleWebActivity;
import com.elrivia.sun.ui.adapter.SimpleAdapter;
import com.elrivia.sun.ui.adapter.core.LoadMoreListener;
import com.elrivia.sun.ui.pager.ForumPagerAdapter;
import com.elrivia.sun.ui.widget.BezelImageView;
import com.elrivia.sun.util.KLog;
import com.elrivia.sun.util.Utils;
import com.google.android.material.tabs.TabLayoutMediator;
import com.nelson.libraries.FreeSwipeRefreshLayout;
import com.tendcloud.dot.DotOnclickListener;
import com.selnotor.common.log.ZyLog;
import com.selnotor.live.search.ForumSearchLiveListFragment;
import com.selnotor.pay.PayResourcesBuyResultEvent;
import com.selnotor.util.ScheduledTextWatcher;

import app.network.config.env.HostConfig;
import io.ganguo.library.PreferenceUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

public class ForumSearchActivity extends BaseFragmentActivity2 implements View.OnClickListener {
    ActivityForumSearchBinding mBinding;
    private SimpleAdapter mAdapter;
    private SimpleAdapter mAdapterVideo;
    private ForumSearchLiveListFragment forumTabFragment;

    /**
     * Selected tab, read by every handler: 0 is live, 1 is video, 2 is articles. onRefreshData,
     * the text watcher and refreshEmptyIndicator all branch on it, so it must be set before any of
     * them runs.
     */
    private int tab;
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tab_one_0:
                tab = 0;
                mBinding.flLive.setVisibility(View.VISIBLE);
                mBinding.llVideo.setVisibility(View.GONE);
                mBinding.llText.setVisibility(View.GONE);
                mBinding.tvOne0.setVisibility(View.VISIBLE);
                mBinding.tvOne.setVisibility(View.INVISIBLE);
                mBinding.tvTwo.setVisibility(View.INVISIBLE);
                mBinding.tabOne0.setSelected(true);
                mBinding.tabOne.setSelected(false);
                mBinding.tabTwo.setSelected(false);
                break;
            case R.id.tab_one: // 视频
                tab = 1;
                mBinding.flLive.setVisibility(View.GONE);
                mBinding.llVideo.setVisibility(View.VISIBLE);
                mBinding.llText.setVisibility(View.GONE);
                mBinding.tvOne0.setVisibility(View.INVISIBLE);
                mBinding.tvOne.setVisibility(View.VISIBLE);
                mBinding.tvTwo.setVisibility(View.INVISIBLE);
                mBinding.tabOne0.setSelected(false);
                mBinding.tabOne.setSelected(true);
                mBinding.tabTwo.setSelected(false);
                break;
            case R.id.tab_two: // 文章
                tab = 2;
                mBinding.flLive.setVisibility(View.GONE);
                mBinding.llVideo.setVisibility(View.GONE);
                mBinding.llText.setVisibility(View.VISIBLE);
                mBinding.tvOne0.setVisibility(View.INVISIBLE);
                mBinding.tvOne.setVisibility(View.INVISIBLE);
                mBinding.tvTwo.setVisibility(View.VISIBLE);
                mBinding.tabOne0.setSelected(false);
                mBinding.tabOne.setSelected(false);
                mBinding.tabTwo.setSelected(true);
                break;
            case R.id.ic_back:
                finish();
                break;
            case R.id.clear_search_live:
                // The empty text goes through the text watcher set in initView, whose callback
                // hides the clear button, stores the empty keyword and reruns the search for the
                // current tab.
                mBinding.etSearchLive.setText("");
                break;
        }
    }

    /**
     * Banner views for the video-tab carousel, filled by initScrollViewPager and handed to ivVp;
     * showArticle clears it before each rebuild.
     */
    public List<View> mViewList = new ArrayList<>();
    /**
     * Banner views for the article carousel, filled by initScrollViewPagerText and handed to
     * ivVpText.
     */
    public List<View> mViewList_text = new ArrayList<>();

    /**
     * True while a request for that list is pending; set by onRefreshData or the load-more
     * listener, and cleared in that list's onFinishLoadMore callback.
     */
    private boolean isLoading = false;
    private boolean isLoadingVideo = false;
    /**
     * Let each list's scroll listener skip its first onScrolled call before it starts toggling
     * pull-to-refresh.
     */
    private boolean isFirstTime = true;
    private boolean isFirstTimeVideo = true;
    /**
     * Next page to request for each list, starting at 1. A refresh resets it to 1 and each
     * non-empty response adds one, so only a page-1 response clears the list before inserting.
     */
    private int page = 1;
    private int pageVideo = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_forum_search);
        // select maps to tab with 1 and 2 swapped: 0 stays live, 1 opens articles (tab 2), 2 opens
        // video (tab 1), and any other value is kept as is.
        int select = getIntent().getIntExtra("select", 0);
        tab = select;
        if (select == 1){
            tab = 2;
        }
        else if (select == 2){
            tab = 1;
        }

        // Non-doctors are moved to the article tab if either review-status check is false; doctors
        // are moved only when the first check is false.
        if(!RoleHelper.isDoctor()){
            if (!Utils.checkXiaoMiReviewLiveShowStatus() || !Utils.checkOppoReviewLiveShowStatus()){
                tab = 2;
            }
        }else{
            //判断是否显示直播
            if (!Utils.checkXiaoMiReviewLiveShowStatus()){
                tab = 2;
            }
        }
        // setVideoData picks pager or list for the video panel by role, showArticle requests the
        // video carousel, and showArticleText hides the article carousel; all of this runs before
        // initView builds the list adapters.
        setVideoData();
        showArticle();
        showArticleText();

        // initView shows the live panel by default; the block below overrides that only for tabs 1
        // and 2, so tab 0 needs no branch of its own.
        initView();

        try {
            if (tab == 1) {
                mBinding.flLive.setVisibility(View.GONE);
                mBinding.llVideo.setVisibility(View.VISIBLE);
                mBinding.llText.setVisibility(View.GONE);
                mBinding.tvOne0.setVisibility(View.INVISIBLE);
                mBinding.tvOne.setVisibility(View.VISIBLE);
                mBinding.tvTwo.setVisibility(View.INVISIBLE);
                mBinding.tabOne0.setSelected(false);
                mBinding.tabOne.setSelected(true);
                mBinding.tabTwo.setSelected(false);
            } else if (tab == 2) {
                mBinding.flLive.setVisibility(View.GONE);
                mBinding.llVideo.setVisibility(View.GONE);
                mBinding.llText.setVisibility(View.VISIBLE);
                mBinding.tvOne0.setVisibility(View.INVISIBLE);
                mBinding.tvOne.setVisibility(View.INVISIBLE);
                mBinding.tvTwo.setVisibility(View.VISIBLE);
                mBinding.tabOne0.setSelected(false);
                mBinding.tabOne.setSelected(false);
                mBinding.tabTwo.setSelected(true);
            }
            // With show_live off (false when never stored), the live tab and panel are hidden; if
            // tab is still 0, onClick is reused to switch to articles so tab and the visible panel
            // stay in step.
            if (!PreferenceUtils.getBoolean("show_live", false)) {//全局
                mBinding.tabLive.setVisibility(View.GONE);
                mBinding.flLive.setVisibility(View.GONE);
                if (tab == 0) {
                    onClick(mBinding.tabTwo);
                }
            }
            // Repeats the role checks from above to hide the live tab button itself; tab was
            // already moved to 2 in those same cases.
            if (!RoleHelper.isDoctor()) {//患者端,渠道
                if (!Utils.checkXiaoMiReviewLiveShowStatus()|| !Utils.checkOppoReviewLiveShowStatus()) {
                    mBinding.tabLive.setVisibility(View.GONE);
                }
            } else {//医生端，渠道
                if (!Utils.checkXiaoMiReviewLiveShowStatus()){
                    //不开启直播功能
                    mBinding.tabLive.setVisibility(View.GONE);
                }
            }
        }catch (Exception e){
            KLog.e(e);
        }
    }

    /**
     * Doctors get the ViewPager and its tab strip and no flVideo list; all others get flVideo.
     * initRecyclerView follows the same split and builds the video adapter only for non-doctors.
     */
    private void setVideoData() {
        if(RoleHelper.isDoctor()){
            mBinding.vp.setVisibility(View.VISIBLE);
            mBinding.flVideo.setVisibility(View.GONE);

            mBinding.pagerTabsContainer.setVisibility(View.VISIBLE);
            initPagerAdapter();
            setCurrentItem();
        } else{
            mBinding.vp.setVisibility(View.GONE);
            mBinding.flVideo.setVisibility(View.VISIBLE);

            mBinding.pagerTabsContainer.setVisibility(View.GONE);
        }

    }

    /**
     * Current search text for all three tabs, not only video: copied from the box by the text
     * watcher and passed to the live fragment, the article request and the video request.
     */
    private String keyword_video = "";

    /**
     * One API client built with the activity; the article, video and carousel requests all go
     * through it.
     */
    private ForumModule api = ServiceFactory.of(ForumModule.class);

    /**
     * Sets up the article list for everyone and the video list only for non-doctors, each with its
     * own adapter, load-more listener, touch block and pull-to-refresh that calls onRefreshData.
     */
    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        mBinding.recyclerView.setLayoutManager(layoutManager);
        mBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //去掉第一个loadmore的回调
                if (isFirstTime) {
                    isFirstTime = false;
                    return;
                }
                mBinding.swipeRefresh.setEnabled(recyclerView.getScrollY() == 0);
            }
        });

        mAdapter = createAdapter();
        mAdapter.setLoadMoreListener(new LoadMoreListener() {
            @Override
            protected void onFinishLoadMore() {
                super.onFinishLoadMore();
                isLoading = false;
                refreshEmptyIndicator();
            }

            @Override
            protected void onLoadMore() {
                mBinding.emptyIndicator.setVisibility(View.GONE);
                // Skips while a request is pending. loadMore only enqueues, so setting the flag
                // after the call still happens before any response arrives.
                if (!isLoading) {
                    loadMore();
                    isLoading = true;
                }
            }
        });
        mBinding.recyclerView.setAdapter(mAdapter);

        // Returning isRefreshing() consumes touches on the list while a refresh runs, so rows
        // can't be scrolled or tapped until it ends.
        mBinding.recyclerView.setOnTouchListener((v, event) -> mBinding.swipeRefresh.isRefreshing());
        mBinding.swipeRefresh.setOnRefreshListener(this::onRefreshData);

        // Every callback is empty, so the refresh layout runs no custom pull, release or refresh
        // animation; the same instance is reused for the video list.
        FreeSwipeRefreshLayout.AnimationManager squareAnimationManager = new FreeSwipeRefreshLayout.AnimationManager() {
            @Override
            public void onPull(View parent, float percentage) {
            }

            @Override
            public void onBack(View parent, float percentage) {
            }

            @Override
            public void onRefresh(View refreshText) {

            }
        };
        mBinding.swipeRefresh.setFreeSwipeAnimationManager(squareAnimationManager);


        // Doctors leave mAdapterVideo null, which loadMoreVideo, refreshEmptyIndicator and the
        // payment handler each check for.
        if (!RoleHelper.isDoctor()) {
            LinearLayoutManager layoutManagerV = new LinearLayoutManager(mContext);
            mBinding.recyclerViewVideo.setLayoutManager(layoutManagerV);
            mBinding.recyclerViewVideo.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);

                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    //去掉第一个loadmore的回调
                    if (isFirstTimeVideo) {
                        isFirstTimeVideo = false;
                        return;
                    }
                    mBinding.swipeRefreshVideo.setEnabled(recyclerView.getScrollY() == 0);
                }
            });

            mAdapterVideo = createAdapter();
            mAdapterVideo.setLoadMoreListener(new LoadMoreListener() {
                @Override
                protected void onFinishLoadMore() {
                    super.onFinishLoadMore();
                    isLoadingVideo = false;
                    // refreshEmptyIndicator branches on tab, not on which list finished, so this
                    // updates whichever empty view belongs to the visible tab.
                    refreshEmptyIndicator();
                }

                @Override
                protected void onLoadMore() {
                    mBinding.emptyIndicatorVideo.setVisibility(View.GONE);
                    if (!isLoadingVideo) {
                        loadMoreVideo();
                        isLoadingVideo = true;
                    }
                }
            });
            mBinding.recyclerViewVideo.setAdapter(mAdapterVideo);

            mBinding.recyclerViewVideo.setOnTouchListener((v, event) -> mBinding.swipeRefreshVideo.isRefreshing());
            mBinding.swipeRefreshVideo.setOnRefreshListener(this::onRefreshData);

            mBinding.swipeRefreshVideo.setFreeSwipeAnimationManager(squareAnimationManager);
        }
    }

    private void initView() {
        // The live fragment is added to fl_live on each create; onRefreshData and the payment
        // handler forward live searches and live payment results to it.
        forumTabFragment = new ForumSearchLiveListFragment();
        getSupportFragmentManager().beginTransaction().add(R.id.fl_live, forumTabFragment).commit();


        mBinding.tabOne0.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        mBinding.tabOne.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        mBinding.icBack.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        mBinding.tabOne0.setSelected(true);
        mBinding.tabOne.setSelected(false);
        mBinding.tvOne.setVisibility(View.INVISIBLE);
        mBinding.tabTwo.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        mBinding.tabTwo.setSelected(false);
        mBinding.tvTwo.setVisibility(View.INVISIBLE);

        mBinding.etSearchLive.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        mBinding.clearSearchLive.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));

        mBinding.flLive.setVisibility(View.VISIBLE);
        mBinding.llVideo.setVisibility(View.GONE);
        mBinding.llText.setVisibility(View.GONE);
        initRecyclerView();

        mBinding.etSearchLive.setImeOptions(EditorInfo.IME_ACTION_SEARCH);//设置软键盘的回车键的功能
        //监听回车
        mBinding.etSearchLive.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent keyEvent) {
                // 3 is EditorInfo.IME_ACTION_SEARCH, the action set just above. It searches at
                // once without waiting for the text watcher, then hides the keyboard; returning
                // true marks the action handled, and other actions return false.
                if (actionId == 3) {
                    onRefreshData();
                    try {
                        InputMethodManager imm = (InputMethodManager) Utils.getApplication()
                                .getSystemService(Context.INPUT_METHOD_SERVICE);// 隐藏软键盘
                        // The keyboard is hidden only once the window's decor view exists; any
                        // error here is logged and the search already started still runs.
                        if (ForumSearchActivity.this.getWindow().peekDecorView() != null) {
                            imm.hideSoftInputFromWindow(view.getWindowToken(),
                                    0);
                        }
                    } catch (Exception e) {
                        KLog.e(e);
                    }
                    return true;
                }
                return false;
            }
        });
        // 防抖动
        mBinding.etSearchLive.addTextChangedListener(new ScheduledTextWatcher(500L, (s) -> {
            // The callback shows the clear button only for non-empty text, then stores the box's
            // current text as the keyword every tab searches with.
            if (!s.toString().isEmpty()) {
                mBinding.clearSearchLive.setVisibility(View.VISIBLE);
            } else {
                mBinding.clearSearchLive.setVisibility(View.GONE);
            }
            keyword_video = mBinding.etSearchLive.getText().toString();
            // On the video tab doctors have no video list adapter, so the keyword is sent as a
            // broadcast with action search_video and extra keyword; other users refresh the video
            // list directly.
            if (tab == 1) {
                if (!RoleHelper.isDoctor()) {
                    onRefreshData();
                }else{
                    Intent intent = new Intent();
                    intent.setAction("search_video");
                    intent.putExtra("keyword", keyword_video);
                    sendBroadcast(intent);
                }
            } else if (tab == 2) {
                onRefreshData();
            } else {
                // 直播， 通知其他位置fragment 执行搜索
                onRefreshData();
            }
            return null;
        }, (exception) -> {
            return null;
        }));
    }


    @NonNull
    public SimpleAdapter createAdapter() {
        SimpleAdapter adapter = new SimpleAdapter();
        adapter.mapLayout(R.layout.item_forum_video_all, R.layout.item_forum_article);
        return adapter;
    }

    @CallSuper
    protected void loadMore() {
        mBinding.swipeRefresh.setRefreshing(true);
        api.article(keyword_video, page, 20).enqueue(new ApiCallback<PageDTO<VideoForum>>() {
            @Override
            public void onFailure(Call<ApiDTO<PageDTO<VideoForum>>> call, Throwable t) {
                super.onFailure(call, t);
                if (mAdapter != null) {
                    mAdapter.onFinishLoadMore(true);
                }
                mBinding.swipeRefresh.setRefreshing(false);
            }

            @Override
            protected void handleResponse(PageDTO<VideoForum> body) {
                if (mAdapter == null) return;
                // Page 1 is a fresh search, so old rows are removed before new ones arrive.
                if (page == 1) {
                    mAdapter.clear();
                    mAdapter.notifyDataSetChanged();
                }
                // An empty or missing list ends loading without raising page; after a page-1 clear
                // this leaves the list empty for the empty view.
                if (body == null || body.getList() == null || body.getList().size() <= 0) {
                    if (mAdapter != null) {
                        mAdapter.onFinishLoadMore(true);
                    }
                } else {
                    page++;
                    for (VideoForum forumVideo : body.getList()) {
                        // Each result is flagged with setArticle(true) and setCollection(true)
                        // before insert.
                        forumVideo.setArticle(true);
                        forumVideo.setCollection(true);
                    }
                    mAdapter.insertAll(body.getList());
                    // For example, currentPage 2 with lastPage 3 is not complete and more loads
                    // follow; currentPage 3 with lastPage 3, or any lastPage of 0, is complete and
                    // a footer row goes after the results.
                    boolean isComplete = body.getCurrentPage() >= body.getLastPage() ||
                            body.getLastPage() == 0;
                    mAdapter.onFinishLoadMore(isComplete);

                    if (isComplete) {
                        insertFooter(false);
                    }
                    mAdapter.notifyDataSetChanged();
                }
                mBinding.swipeRefresh.setRefreshing(false);
            }
        });
    }

    @CallSuper
    protected void loadMoreVideo() {
        mBinding.swipeRefreshVideo.setRefreshing(true);
        api.search(keyword_video, pageVideo, 20).enqueue(new ApiCallback<PageDTO<VideoForum>>() {
            @Override
            public void onFailure(Call<ApiDTO<PageDTO<VideoForum>>> call, Throwable t) {
                super.onFailure(call, t);
                if (mAdapterVideo != null) {
                    mAdapterVideo.onFinishLoadMore(true);
                }
                mBinding.swipeRefreshVideo.setRefreshing(false);
            }

            @Override
            protected void handleResponse(PageDTO<VideoForum> body) {
                if (mAdapterVideo == null) return;
                if (pageVideo == 1) {
                    mAdapterVideo.clear();
                    mAdapterVideo.notifyDataSetChanged();
                }
                if (body == null || body.getList() == null || body.getList().size() <= 0) {
                    if (mAdapterVideo != null) {
                        mAdapterVideo.onFinishLoadMore(true);
                    }
                } else {
                    pageVideo++;
                    mAdapterVideo.insertAll(body.getList());

                    boolean isComplete = body.getCurrentPage() >= body.getLastPage() || body.getLastPage() == 0;
                    mAdapterVideo.onFinishLoadMore(isComplete);

                    if (isComplete) {
                        insertFooter(true);
                    }
                    mAdapterVideo.notifyDataSetChanged();
                }
                mBinding.swipeRefreshVideo.setRefreshing(false);
            }
        });
    }

    /**
     * The list is chosen from isVideo. False gets the article list and true gets the video list.
     * An empty list gets no footer.
     */
    protected void insertFooter(boolean isVideo) {
        if (!isVideo) {
            if (mAdapter != null && mAdapter.size() != 0) {
                // The footer is a Description item holding the footer layout, added to the
                // adapter's data after the last result.
                Description description = new Description(R.layout.refreshlist_footer);
                mAdapter.add(description);
            }
        } else {
            if (mAdapterVideo != null && mAdapterVideo.size() != 0) {
                Description description = new Description(R.layout.refreshlist_footer);
                mAdapterVideo.add(description);
            }

        }
    }

    /**
     * tab 2 checks the article adapter and tabs 0 and 1 check the video adapter; a null adapter
     * counts as empty. The reload button reruns onRefreshData for whatever tab is current when
     * tapped.
     */
    protected void refreshEmptyIndicator() {
        if (tab == 2) {
            if (mAdapter == null || mAdapter.isEmpty()) {
                mBinding.emptyIndicator.setVisibility(View.VISIBLE);
                mBinding.emptyReload.setVisibility(View.VISIBLE);
                mBinding.emptyReload.setOnClickListener(DotOnclickListener.getDotOnclickListener(v -> onRefreshData()));
            } else {
                mBinding.emptyReload.setVisibility(View.GONE);
                mBinding.emptyIndicator.setVisibility(View.GONE);
            }
        } else {
            if (mAdapterVideo == null || mAdapterVideo.isEmpty()) {
                mBinding.emptyIndicatorVideo.setVisibility(View.VISIBLE);
                mBinding.emptyReloadVideo.setVisibility(View.VISIBLE);
                mBinding.emptyReloadVideo.setOnClickListener(DotOnclickListener.getDotOnclickListener(v -> onRefreshData()));
            } else {
                mBinding.emptyReloadVideo.setVisibility(View.GONE);
                mBinding.emptyIndicatorVideo.setVisibility(View.GONE);
            }

        }
    }

    private void setSelect(int type) {
    }

    /**
     * Opens with select 0 (live), subject to the role, review and show_live checks in onCreate.
     */
    public static Intent makeIntent(Context context) {
        return new Intent(context, ForumSearchActivity.class);
    }

    /**
     * select 1 opens the article tab and 2 opens the video tab, per the mapping in onCreate.
     */
    public static Intent makeIntent(Context context, int select) {
        Intent intent = new Intent(context, ForumSearchActivity.class);
        intent.putExtra("select", select);
        return intent;
    }

    /**
     * Time of the last accepted video refresh, for the 100 ms guard in onRefreshData.
     */
    private long lastTimeVideo = 0;

    private ForumPagerAdapter mForumPagerAdapter = null;


    /**
     * Doctor-only video pager: the mediator labels each tab with the adapter's tabList entry at
     * that position.
     */
    public void initPagerAdapter() {
        mForumPagerAdapter = new ForumPagerAdapter(this);
        mBinding.vp.setAdapter(mForumPagerAdapter);
        new TabLayoutMediator(mBinding.tabLayout, mBinding.vp,(tab, position) -> {
            tab.setText(mForumPagerAdapter.tabList.get(position));
        }).attach();
    }

    public void setCurrentItem() {
        // Keeps up to three pages on each side of the current one alive, so moving between pager
        // tabs does not rebuild them.
        mBinding.vp.setOffscreenPageLimit(3);
        mBinding.vp.setCurrentItem(0);
    }

    /**
     * Starts a search for the current tab with keyword_video. Video and article reset their page
     * to 1 and set their guard before requesting, so the load-more listener cannot start a second
     * request while page 1 loads.
     */
    public void onRefreshData() {

        if (tab == 0) {
            // 直播， 通知其他位置fragment 执行搜索
            if(forumTabFragment != null) {
                forumTabFragment.startSearch(keyword_video);
            }
        } else if (tab == 1) {
            // ignore repeated triggers within 100 ms
            if ((System.currentTimeMillis() - lastTimeVideo < 100)) {
                return;
            }
            lastTimeVideo = System.currentTimeMillis();
            // showArticle also reloads the video carousel on each accepted video refresh.
            isLoadingVideo = true;
            pageVideo = 1;
            showArticle();
            loadMoreVideo();
        } else {
            // The article path has no time guard; showArticleText only hides the article carousel.
            isLoading = true;
            page = 1;
            showArticleText();
            loadMore();
        }
    }

    /**
     * Delay argument passed to both carousels' start calls.
     */
    private static final int INDICATOR_DELAY = 5000;

    /**
     * Builds one banner image per article for the video carousel; a tap opens VodActivity with
     * that article's media id.
     */
    public void initScrollViewPager(int length, List<Article> data) {
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        // Each banner is limited to the full screen width and a third of its height, e.g. a
        // 1920-pixel-tall screen gives (int) (1920 * .33) = 633.
        final int SCREEN_WIDTH = wm.getDefaultDisplay().getWidth();
        final int SCREEN_HEIGHT = wm.getDefaultDisplay().getHeight();
        for (int i = 0; i < length; i++) {
            // This local mBinding is the banner item's binding, not the activity's; only its image
            // view is kept.
            ItemBannerImageBinding mBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_banner_image, null, false);
            BezelImageView iv = mBinding.ivAvatar;
            iv.setAdjustViewBounds(true);
            iv.setMaxWidth(SCREEN_WIDTH);
            iv.setMaxHeight((int) (SCREEN_HEIGHT * .33));
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // 图片资源
            Glide.with(AppContext.me()).load(data.get(i).getPic_url())
                    .placeholder(R.drawable.default_carousel).into(iv);

            mViewList.add(iv);
            // A copy of i that each click listener captures, so each banner opens its own article.
            int finalI = i;
            iv.setOnClickListener(DotOnclickListener.getDotOnclickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = VodActivity.makeIntent(mContext, data.get(finalI).getMedia_id());
                    startActivity(intent);
                }
            }));
        }

        // The thread runs runnable, which posts a message; mHandler then starts the carousel on
        // the thread that created it.
        new Thread(runnable).start();
    }

    public void initScrollViewPagerText(int length, List<Article> data) {
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        final int SCREEN_WIDTH = wm.getDefaultDisplay().getWidth();
        final int SCREEN_HEIGHT = wm.getDefaultDisplay().getHeight();
        for (int i = 0; i < length; i++) {
            ItemBannerImageBinding mBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_banner_image, null, false);
            BezelImageView iv = mBinding.ivAvatar;
            iv.setAdjustViewBounds(true);
            iv.setMaxWidth(SCREEN_WIDTH);
            iv.setMaxHeight((int) (SCREEN_HEIGHT * .33));
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // 图片资源
            Glide.with(AppContext.me()).load(data.get(i).getPic_url())
                    .placeholder(R.drawable.default_carousel).into(iv);

            mViewList_text.add(iv);
            int finalI = i;
            iv.setOnClickListener(DotOnclickListener.getDotOnclickListener(view -> {
                // The article page URL is the base host plus the article path with the media id
                // and type=doctor; the article name is passed along as the title.
                String articleUrl = HostConfig.INSTANCE.getBaseHost() + "java/video/client/get_article?id=" + data.get(finalI).getMedia_id() + "&type=doctor";
                Intent intent = ForumArticleWebActivity.intentFor(mContext, articleUrl, data.get(finalI).getMedia_id(), "", data.get(finalI).getName());
                startActivity(intent);
            }));
        }

        new Thread(runnableText).start();

    }

    /**
     * Posts only when at least one banner exists, so an empty list never starts the carousel.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (mViewList.size() > 0) {
                mHandler.sendEmptyMessage(0);
            }
        }
    };
    /**
     * Created as a field of the activity, so it is bound to the main thread's looper. It ignores
     * the message contents and starts ivVp with the banners, the delay, indicator container vb,
     * the indicator item layout and the focused and normal dot drawables.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            mBinding.ivVp.start(ForumSearchActivity.this, mViewList, INDICATOR_DELAY
                    , mBinding.vb, R.layout.ad_bottom_item, R.id.ad_item_v, R.drawable.dot_focused,
                    R.drawable.dot_normal);

        }
    };

    Runnable runnableText = new Runnable() {
        @Override
        public void run() {
            if (mViewList_text.size() > 0) {
                mHandlerText.sendEmptyMessage(0);
            }
        }
    };
    /**
     * Same as mHandler, for the article carousel ivVpText with indicator container vbText.
     */
    Handler mHandlerText = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            mBinding.ivVpText.start(ForumSearchActivity.this, mViewList_text, INDICATOR_DELAY
                    , mBinding.vbText, R.layout.ad_bottom_item, R.id.ad_item_v, R.drawable.dot_focused,
                    R.drawable.dot_normal);

        }
    };

    /**
     * Loads the VIDEO carousel; a failure or an empty result hides llArticle.
     */
    public void showArticle() {
        // 视频文章
        api.carousel("VIDEO").enqueue(new ApiCallback<List<Article>>() {
            @Override
            public void onFailure(Call<ApiDTO<List<Article>>> call, Throwable t) {
                super.onFailure(call, t);
                mBinding.llArticle.setVisibility(View.GONE);
            }

            @Override
            protected void handleResponse(List<Article> response) {
                // Old banners, indicator dots and timer are cleared before rebuilding, so repeated
                // refreshes neither stack banners nor run two timers.
                mViewList.clear();
                mBinding.vb.removeAllViews();
                mBinding.ivVp.stopTimer();

                if (response.size() > 0) {
                    mBinding.llArticle.setVisibility(View.VISIBLE);
                    initScrollViewPager(response.size(), response);
                } else {
                    mBinding.llArticle.setVisibility(View.GONE);
                }

            }
        });
    }

    /**
     * The article carousel is always hidden; mViewList_text is filled only by
     * initScrollViewPagerText.
     */
    public void showArticleText(){
        mBinding.llArticleText.setVisibility(View.GONE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PayResourcesBuyResultEvent event) {
        ZyLog.INSTANCE.v("PayResourcesBuyResultEvent", "PayResourcesBuyResultEvent"+event.toString());
        if ("video".equals(event.getResources())) {
            if(mAdapterVideo != null){
                for(int i = 0; i < mAdapterVideo.getData().size(); i++){
                    Object item = mAdapterVideo.getData().get(i);
                    if(item instanceof VideoForum){
                        VideoForum video = (VideoForum) item;
                        // Only the first matching row is updated; the item is changed in place and
                        // notifyItemChanged redraws just that row.
                        if(video.getId() == event.getResourcesId()){
                            video.setPay_record(event.getPayStauts());
                            mAdapterVideo.notifyItemChanged(i);
                            break;
                        }
                    }

                }
            }
        }else if("article".equals(event.getResources())){
            if(mAdapter != null){
                for(int i = 0; i < mAdapter.getData().size(); i++){
                    Object item = mAdapter.getData().get(i);
                    if(item instanceof VideoForum){
                        VideoForum article = (VideoForum) item;
                        // Article rows are matched by getArticleId, not getId as in the video
                        // list.
                        if(article.getArticleId() == event.getResourcesId()){
                            article.setPay_record(event.getPayStauts());
                            mAdapter.notifyItemChanged(i);
                            break;
                        }
                    }

                }
            }
        }else if("live".equals(event.getResources())){
            if(forumTabFragment != null){
                // Live items live in the fragment, so only the resource id is passed on for it to
                // refresh.
                forumTabFragment.payResultRefreshItem(event.getResourcesId());
            }
        }
    }
}
