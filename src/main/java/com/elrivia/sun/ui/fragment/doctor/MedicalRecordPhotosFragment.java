/*
 * Shows the photos of one medical record as a paged list. Each group the profile service returns
 * becomes a month header followed by one item per photo. Every response appends to the sorted
 * adapter and moves the page counter forward. The page counters then decide whether to append a
 * load-more item, which fetches the next page, or a closing spacer. The page, finished and
 * isLoading state is shared by loadData, the load-more listener and loadMore, which clears the
 * list and restarts at page 1.
 */
package com.elrivia.sun.ui.fragment.doctor;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.elrivia.auto.Factory;
import com.elrivia.sun.doctor.R;
import com.elrivia.sun.dto.ApiDTO;
import com.elrivia.sun.dto.PageDTO;
import com.elrivia.sun.entity.RecordPhotos;
import com.elrivia.sun.http.ServiceFactory;
import com.elrivia.sun.http.callback.ApiCallback;
import com.elrivia.sun.module.ProfileModule;
import com.elrivia.sun.ui.adapter.core.SortedListAdapter;
import com.elrivia.sun.ui.fragment.BaseFragment;
import com.elrivia.sun.ui.fragment.ImageListPreviewFragment;
import com.elrivia.sun.ui.fragment.SortedListFragment;
import com.elrivia.sun.util.Try;
import com.elrivia.sun.vm.BaseItem;
import com.elrivia.sun.vm.ItemLoadMore;
import com.elrivia.sun.vm.ItemSwitch;
import com.elrivia.sun.vm.ItemTextInput2;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

@Factory(
        id = "MedicalRecordPhotosFragment",
        type = BaseFragment.class

)
public class MedicalRecordPhotosFragment extends SortedListFragment {

    public static final String TAG = MedicalRecordPhotosFragment.class.getSimpleName();

    //是否已加载到最后一页
    private boolean finished;

    /**
     * Next page to request. It starts at 1 and goes back to 1 in loadMore.
     */
    private int page = 1;

    /**
     * The id stored under DATA_ID is what getRecordId reads back as the record whose photos are
     * fetched.
     */
    public static Bundle getArgs(long recordId) {

        Bundle bundle = new Bundle();
        bundle.putString("FRAGMENT_NAME", TAG);
        bundle.putLong("DATA_ID", recordId);

        return bundle;

    }

    private long getRecordId() {
        // A missing DATA_ID yields record id 0.
        return getArguments().getLong("DATA_ID", 0);
    }


    /**
     * Appends a load-more item while pages remain; otherwise drops the load-more item and appends
     * a spacer instead.
     */
    private void initLoadMoreItem(SortedListAdapter adapter) {
        if (!finished) {

            insertLoadMore(adapter);

        } else {
            adapter.removeItem(new ItemLoadMore());
            BaseItem itemNoMore = new BaseItem(R.layout.space_55dp);
            // This position is far above the indices handleResponse assigns from the adapter size.
            itemNoMore.setPosition(999999);
            getAdapter().insert(itemNoMore);
        }
    }

    private void insertLoadMore(SortedListAdapter adapter) {
        ItemLoadMore itemLoadMore = new ItemLoadMore();
        // On success the next page is fetched with the current value of page; a failure does
        // nothing.
        itemLoadMore.setLoadMoreListener(new Try() {
            @Override
            public void success() {
                loadData();
            }

            @Override
            public void fail() {

            }
        });
        adapter.insert(itemLoadMore);
    }

    private void loadData() {
        // Asks for page `page` with 20 entries per page.
        ServiceFactory.of(ProfileModule.class)
                .recordPhotos(getRecordId(), page, 20)
                .enqueue(new ApiCallback<PageDTO<RecordPhotos>>() {
                    @Override
                    public void onFailure(Call<ApiDTO<PageDTO<RecordPhotos>>> call, Throwable throwable) {
                        super.onFailure(call, throwable);
                        // The empty message appears only when the adapter holds no items at all.
                        showOrHideEmptyIndicator(getAdapter() == null || getAdapter().getItemCount() == 0, "暂无既往就诊信息");

                        binding.swipeRefresh.setRefreshing(false);
                        isLoading = false;
                    }

                    @Override
                    protected void handleResponse(PageDTO<RecordPhotos> dto) {
                        List<RecordPhotos> data = dto.getList();
                        // An empty page leaves page, finished and the load-more item unchanged.
                        if (!data.isEmpty()) {
                            // For example, currentPage 2 makes the next request ask for page 3.
                            page = dto.getCurrentPage() + 1;
                            for (RecordPhotos re : data) {

                                final ItemTextInput2 itemHeader = new ItemTextInput2(R.layout.item_r_text_dp200,re.getMonth());
                                // Position and id both come from the adapter size just before the
                                // insert, so items are numbered in the order they are added.
                                itemHeader.setPosition(getAdapter().size());
                                itemHeader.setItemId(String.valueOf(getAdapter().size()));
                                getAdapter().insert(itemHeader);

                                if (re.getPic_list() != null && !re.getPic_list().isEmpty()) {
                                    for (String s : re.getPic_list()) {

                                        final ItemSwitch item = new ItemSwitch(R.layout.item_medical_record_photo);
                                        item.setContent(s);
                                        item.setPosition(getAdapter().size());
                                        item.setItemId(String.valueOf(getAdapter().size()));
                                        item.setSpan(6);
                                        item.setListener(v -> {
                                            // Taps are ignored while a request is running or the
                                            // list is empty.
                                            if (!isLoading && getAdapter() != null && getAdapter().size() != 0) {


                                                // Collects every photo item in adapter order and
                                                // picks the first one matching the tapped URL. For
                                                // example, [header, A, B, header, C] with C tapped
                                                // gives [A, B, C] and index 2. With duplicate URLs
                                                // the first copy is chosen, and the index stays -1
                                                // if none matches.
                                                ArrayList<String> imgList = new ArrayList<>();
                                                int currentIndex = -1;
                                                for (int i = 0; i < getAdapter().size(); i++) {

                                                    if (getAdapter().get(i) instanceof ItemSwitch){

                                                        ItemSwitch itemSwitch = (ItemSwitch) getAdapter().get(i);
                                                        imgList.add(itemSwitch.getContent());
                                                        if (s.equals(itemSwitch.getContent()) && currentIndex==-1){
                                                            currentIndex=imgList.size() -1;
                                                        }
                                                    }
                                                }


                                                Intent it = ImageListPreviewFragment.intentFor(getActivity(), imgList);
                                                it.putExtra("POSITION",currentIndex);
                                                getActivity().startActivity(it);
                                            }

                                        });
                                        getAdapter().insert(item);
                                    }
                                }

                            }

                            // For example, currentPage 3 with lastPage 3 ends paging. A lastPage
                            // of 0 also counts as no further pages.
                            finished = dto.getLastPage() == 0 || dto.getCurrentPage() == dto.getLastPage();
                            initLoadMoreItem(getAdapter());
                        }

                        showOrHideEmptyIndicator(getAdapter() == null || getAdapter().getItemCount() == 0, "暂无既往就诊信息");

                        binding.swipeRefresh.setRefreshing(false);
                        isLoading = false;
                    }
                });
    }


    @Override
    protected void loadMore() {

        super.loadMore();

        // Discards all items and restarts from page 1. finished is set before the request and is
        // only recomputed if the first page returns data.
        getAdapter().clear();

        page = 1;

        finished = true;

        loadData();

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Loading starts as soon as the view exists.
        onRefresh();
    }
}
