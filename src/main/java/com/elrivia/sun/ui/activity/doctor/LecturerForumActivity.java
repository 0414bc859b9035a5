/*
 * Shows a lecturer's content in a tabbed pager. The Intent built by makeIntent carries the
 * lecturer id, a keyword used as the title and the tab to open. onCreate requests the lecturer
 * detail. Only when the response arrives does it bind the data, build the pager adapter, attach
 * the tab strip and select the starting tab, so the pager has no adapter until then. Two click
 * handlers swap the expand and collapse controls.
 */
package com.elrivia.sun.ui.activity.doctor;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import com.elrivia.sun.databinding.ActivityLectureForumBinding;
import com.elrivia.sun.entity.CollectionList;
import com.elrivia.sun.http.ServiceFactory;
import com.elrivia.sun.http.callback.ApiCallback;
import com.elrivia.sun.module.ForumModule;
import com.elrivia.sun.ui.activity.BaseFragmentActivity2;
import com.elrivia.sun.ui.pager.VideoArticlePagerAdapter;
import com.tendcloud.dot.DotOnclickListener;

public class LecturerForumActivity extends BaseFragmentActivity2 {

    private ActivityLectureForumBinding binding;
    /**
     * The field initializer runs before onCreate, so api is ready when the request is sent.
     */
    private ForumModule api = ServiceFactory.of(ForumModule.class);
    private PagerAdapter pagerAdapter;

    private int getLecturerId() {
        // Returns -1 when the extra is absent, and that value is still passed to lecturer_detail.
        return getIntent().getIntExtra("DATA_ID", -1);
    }

    private int getPosition() {
        return getIntent().getIntExtra("POSITION", 0);
    }

    public static Intent makeIntent(Context context, int dataId, String keyword, int position) {
        Intent intent = new Intent(context, LecturerForumActivity.class);
        intent.putExtra("DATA_ID", dataId);
        intent.putExtra("DATA", keyword);
        intent.putExtra("POSITION", position);
        return intent;
    }

    @Override
    public String getMidTitleString() {
        // The keyword passed to makeIntent under DATA is used as the screen title.
        return getIntent().getStringExtra("DATA");
    }

    public void initPagerAdapter() {
        pagerAdapter = new VideoArticlePagerAdapter(getSupportFragmentManager(), collectionList);
        binding.vp.setAdapter(pagerAdapter);
        pagerAdapter.notifyDataSetChanged();
    }

    protected void initPagerTabs() {
        binding.pagerTabs.setCustomTabView(com.elrivia.sun.doctor.R.layout.tab_custom, android.R.id.text1);
        binding.pagerTabs.setDistributeEvenly(true);
        binding.pagerTabs.setSelectedIndicatorColors(getResources().getColor(com.mobile.auth.R.color.colorPrimaryDark));
        binding.pagerTabs.setViewPager(binding.vp);
    }

    private CollectionList collectionList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, com.elrivia.sun.doctor.R.layout.activity_lecture_forum);

        api.lecturer_detail(getLecturerId()).enqueue(new ApiCallback<CollectionList>() {
            @Override
            protected void handleResponse(CollectionList response) {
                collectionList = response;
                // binding.setData is skipped on a null response, but the pager below is still
                // built, with collectionList left null.
                if (response != null) {
                    binding.setData(response);
                }
                // The order is adapter, then tabs, then selection: the tab strip and
                // setCurrentItem both act on the pager, which has no pages until its adapter is
                // set.
                initPagerAdapter();
                initPagerTabs();
                setCurrentItem();
            }
        });

        // Expand hides the expand icon and text and shows the take-up pair, and the take-up
        // listener below reverses this, so one pair is visible after either click.
        binding.ivExpand.setOnClickListener(DotOnclickListener.getDotOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.tvExpand.setVisibility(View.GONE);
                binding.ivExpand.setVisibility(View.GONE);
                binding.ivTakeUp.setVisibility(View.VISIBLE);
                binding.tvTakeUp.setVisibility(View.VISIBLE);
            }
        }));

        binding.ivTakeUp.setOnClickListener(DotOnclickListener.getDotOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.tvExpand.setVisibility(View.VISIBLE);
                binding.ivExpand.setVisibility(View.VISIBLE);
                binding.ivTakeUp.setVisibility(View.GONE);
                binding.tvTakeUp.setVisibility(View.GONE);
            }
        }));
    }

    public void setCurrentItem() {
        // POSITION defaults to 0, so the first tab is shown when it is missing; this runs only
        // after the pager has its adapter.
        binding.vp.setCurrentItem(getPosition());
    }
}
