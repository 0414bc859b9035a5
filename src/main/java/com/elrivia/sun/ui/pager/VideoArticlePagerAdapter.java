/*
 * Gives a ViewPager two list pages from one collection: position 0 shows its videos and position 1
 * its articles, both through ForumListAdapter. The page data lives in plain fields of
 * ListPageFragment, not in arguments. For that reason instantiateItem sets those fields again
 * every time and, when the page already has a view, gives it a new adapter with the current items.
 * This covers pages the FragmentManager kept or restored, for which getItem is not called.
 */
package com.elrivia.sun.ui.pager;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.AppContext;
import com.elrivia.sun.doctor.R;
import com.elrivia.sun.entity.CollectionList;
import com.elrivia.sun.entity.VideoForum;
import com.selnotor.main.forum.ForumListAdapter;

import java.util.List;

/**
 * The two pages of a lecturer's collection: their videos, then their articles (none while the
 * collection is null).
 */
public class VideoArticlePagerAdapter extends FragmentPagerAdapter {
    private final CollectionList collectionList;

    public VideoArticlePagerAdapter(FragmentManager fm, CollectionList collectionList) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.collectionList = collectionList;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        ListPageFragment page = new ListPageFragment();
        // Only position 1 means articles; any other position shows videos.
        page.article = position == 1;
        // With no collection, the page's items stay null.
        page.items = collectionList == null ? null
                : page.article ? collectionList.getArticles() : collectionList.getVideos();
        return page;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // super returns the fragment already attached for this position when there is one, and
        // otherwise the one made by getItem.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        if (fragment instanceof ListPageFragment) {
            ListPageFragment page = (ListPageFragment) fragment;
            page.article = position == 1;
            page.items = collectionList == null ? null
                    : page.article ? collectionList.getArticles() : collectionList.getVideos();
            // Only a page whose view already exists needs a new adapter; a page without a view
            // builds its adapter in onCreateView from the fields set just above.
            if (page.getView() instanceof RecyclerView) {
                ForumListAdapter adapter = new ForumListAdapter(page.article, false);
                adapter.setNewData(page.items);
                ((RecyclerView) page.getView()).setAdapter(adapter);
            }
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles come from string resources, read through the application context.
        return AppContext.getInstance().getString(position == 1 ? R.string.p3_tab_article : R.string.p3_tab_video);
    }

    /** One page: the rows of the videos or the articles; a tap opens one. */
    public static class ListPageFragment extends Fragment {
        /**
         * Package-private fields set by the adapter before the view exists; onCreateView reads
         * them to build the list.
         */
        boolean article;
        List<VideoForum> items;

        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            RecyclerView list = new RecyclerView(inflater.getContext());
            list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
            ForumListAdapter adapter = new ForumListAdapter(article, false);
            adapter.setNewData(items);
            list.setAdapter(adapter);
            return list;
        }
    }
}
