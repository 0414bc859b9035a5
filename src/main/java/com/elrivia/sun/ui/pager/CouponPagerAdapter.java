/*
 * Shows a single pager page listing coupons fetched for the number given to the adapter. The
 * adapter passes that number to each CouponListFragment through its arguments bundle. The fragment
 * builds a RecyclerView in code, asks the appointment service for the coupons with that number,
 * and redraws when the answer arrives. Rows are item_coupon bindings filled from the fragment's
 * own coupon list.
 */
package com.elrivia.sun.ui.pager;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.databinding.ItemCouponBinding;
import com.elrivia.sun.entity.Coupon;
import com.elrivia.sun.http.ServiceFactory;
import com.elrivia.sun.http.callback.ApiCallback;
import com.elrivia.sun.module.AppointmentModule;

import java.util.ArrayList;
import java.util.List;

/**
 * The one page of the user's coupons (a coupon has no status to split them by), each row an
 * item_coupon; the page gets the number the screen was opened with.
 */
public class CouponPagerAdapter extends FragmentPagerAdapter {
    /**
     * Passed unchanged into each page's arguments.
     */
    private final String num;

    public CouponPagerAdapter(FragmentManager fm, String num) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.num = num;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Builds a new fragment on each call; FragmentPagerAdapter calls getItem only when no
        // fragment for the position is attached yet.
        return CouponListFragment.newInstance(num);
    }

    @Override
    public int getCount() {
        // Exactly one page, so position is always 0 here and in getPageTitle.
        return 1;
    }

    /** The tab of the one page: all the user's coupons. */
    @Override
    public CharSequence getPageTitle(int position) {
        return "全部";
    }

    /** The coupons of the list, loaded from the server when the page is made. */
    public static class CouponListFragment extends Fragment {
        private final List<Coupon> coupons = new ArrayList<>();

        public static CouponListFragment newInstance(String num) {
            CouponListFragment fragment = new CouponListFragment();
            Bundle args = new Bundle();
            // Kept in the arguments rather than a field, so a fragment recreated by the
            // FragmentManager from saved state still finds the number.
            args.putString("num", num);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                                 @Nullable Bundle savedInstanceState) {
            RecyclerView list = new RecyclerView(inflater.getContext());
            list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
            // This adapter reads the fragment's coupons list directly, so it shows no rows until
            // the request answers.
            RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                @NonNull
                @Override
                public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                    // The holder only wraps the root view; the binding is looked up again from
                    // that view at bind time.
                    return new RecyclerView.ViewHolder(ItemCouponBinding.inflate(
                            LayoutInflater.from(parent.getContext()), parent, false).getRoot()) { };
                }

                @Override
                public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                    // getBinding finds the binding because the root was inflated through
                    // ItemCouponBinding, which attaches the binding to its root view.
                    ItemCouponBinding binding = DataBindingUtil.getBinding(holder.itemView);
                    binding.setData(coupons.get(position));
                    binding.executePendingBindings();
                }

                @Override
                public int getItemCount() {
                    return coupons.size();
                }
            };
            list.setAdapter(adapter);
            // The request is sent each time the view is created, and each answer replaces the
            // whole list before refreshing the adapter.
            ServiceFactory.of(AppointmentModule.class).couponList(requireArguments().getString("num"))
                    .enqueue(new ApiCallback<List<Coupon>>() {
                        @Override
                        protected void handleResponse(List<Coupon> response) {
                            coupons.clear();
                            // A null answer leaves the list empty.
                            if (response != null) {
                                coupons.addAll(response);
                            }
                            adapter.notifyDataSetChanged();
                        }
                    });
            return list;
        }
    }
}
