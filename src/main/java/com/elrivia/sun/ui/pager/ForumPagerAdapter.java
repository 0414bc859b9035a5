/*
 * Hosts a ViewPager2 with a single tab of video search results. Once its view exists,
 * VideoSearchPageFragment loads results for an empty keyword, then reloads on every search
 * broadcast it receives. The receiver is registered only between onViewCreated and onDestroyView,
 * so searches broadcast while the page has no view are not received. Each answer replaces the
 * shown videos, and tapping a row opens VodActivity with that video's id.
 */
package com.elrivia.sun.ui.pager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.elrivia.sun.dto.PageDTO;
import com.elrivia.sun.entity.VideoForum;
import com.elrivia.sun.http.ServiceFactory;
import com.elrivia.sun.http.callback.ApiCallback;
import com.elrivia.sun.module.ForumModule;
import com.elrivia.sun.ui.activity.doctor.VodActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The doctors' video search pages of the forum search: one page of videos found by the keyword
 * that the search box broadcasts ("search_video", extra "keyword").
 */
public class ForumPagerAdapter extends FragmentStateAdapter {
    /**
     * The tab titles; their count is the page count, and every position gets the same fragment
     * type.
     */
    public final List<String> tabList = Arrays.asList("视频");

    public ForumPagerAdapter(@NonNull FragmentActivity activity) {
        super(activity);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // The position is not used: every page is a fresh VideoSearchPageFragment.
        return new VideoSearchPageFragment();
    }

    @Override
    public int getItemCount() {
        return tabList.size();
    }

    /** Videos found by the last keyword broadcast; a tap plays one. */
    public static class VideoSearchPageFragment extends Fragment {
        private final List<VideoForum> videos = new ArrayList<>();
        /**
         * Created in onCreateView; search refreshes it only when it has been set.
         */
        private RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;
        private final BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // A broadcast without the extra yields null, which search turns into an empty
                // keyword.
                search(intent.getStringExtra("keyword"));
            }
        };

        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            RecyclerView list = new RecyclerView(inflater.getContext());
            list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
            adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                @NonNull
                @Override
                public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                    TextView text = new TextView(parent.getContext());
                    // setPadding takes pixels, so this spacing does not scale with screen density.
                    text.setPadding(32, 24, 32, 24);
                    text.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    return new RecyclerView.ViewHolder(text) {
                    };
                }

                @Override
                public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                    VideoForum video = videos.get(position);
                    ((TextView) holder.itemView).setText(video.getName());
                    // The listener captures this row's video, and each rebind sets a new listener,
                    // so a recycled row opens the video it currently shows.
                    holder.itemView.setOnClickListener(v -> startActivity(VodActivity.makeIntent(v.getContext(), video.getId())));
                }

                @Override
                public int getItemCount() {
                    return videos.size();
                }
            };
            list.setAdapter(adapter);
            return list;
        }

        @Override
        public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            // Paired with the unregister in onDestroyView, so the receiver lives exactly as long
            // as the view. RECEIVER_NOT_EXPORTED means broadcasts from other apps are not
            // delivered to it.
            requireContext().registerReceiver(receiver, new IntentFilter("search_video"), Context.RECEIVER_NOT_EXPORTED);
            // The first load, before any keyword arrives, searches with an empty keyword.
            search("");
        }

        @Override
        public void onDestroyView() {
            requireContext().unregisterReceiver(receiver);
            super.onDestroyView();
        }

        private void search(String keyword) {
            // Page 1 with 20 per page, so at most the first 20 matches are shown. A null keyword
            // is sent as an empty string.
            ServiceFactory.of(ForumModule.class).search(keyword == null ? "" : keyword, 1, 20).enqueue(new ApiCallback<PageDTO<VideoForum>>() {
                @Override
                protected void handleResponse(PageDTO<VideoForum> page) {
                    // Each answer replaces the whole list; when searches overlap, whichever answer
                    // arrives last is what stays on screen.
                    videos.clear();
                    // A null page or null list leaves the list empty.
                    if (page != null && page.getList() != null) {
                        videos.addAll(page.getList());
                    }
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
            });
        }
    }
}
