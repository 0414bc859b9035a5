/*
 * Full-screen image pager, built as an activity on TabActivity. It shows each path passed under
 * DATA on its own page over a black background, with the tab strip hidden and the page titled by
 * its position.
 */
package com.elrivia.sun.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.ui.activity.TabActivity;
import com.elrivia.sun.ui.pager.BindingPagerAdapter;
import com.elrivia.sun.vm.BaseItem;
import com.elrivia.sun.vm.ItemPickImage;

import java.util.ArrayList;
import java.util.List;

public class ImageListFragment extends TabActivity {
    public static final String TAG = ImageListFragment.class.getSimpleName();

    public static Intent intentFor(Context context, ArrayList<String> imagePath) {
        Intent intent = new Intent(context, ImageListFragment.class);
        intent.putExtra("DATA", imagePath);
        return intent;
    }

    @Override
    protected void initPagerTabs() {
        binding.pagerTabsContainer.setVisibility(View.GONE);
    }

    /**
     * Each page title is its 1-based position over the total; with three paths, the titles are
     * 1/3, 2/3 and 3/3. The item id and position use the same 1-based number. A missing list gives
     * an empty pager.
     */
    @Override
    protected PagerAdapter createPagerAdapter() {
        ArrayList<String> imagePath = getIntent().getStringArrayListExtra("DATA");
        List<BaseItem> items = new ArrayList<>();
        if (imagePath != null) {
            for (int i = 0; i < imagePath.size(); i++) {
                String path = imagePath.get(i);
                ItemPickImage item = new ItemPickImage(R.layout.item_image_page, path);
                int title = i + 1;
                item.setTitle(title + "/" + imagePath.size());
                item.setItemId(String.valueOf(title));
                item.setPosition(title);
                items.add(item);
            }
        }
        BindingPagerAdapter<BaseItem> adapter = new BindingPagerAdapter<>();
        adapter.setItems(items);
        return adapter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.flRoot.setBackgroundColor(getResources().getColor(R.color.text_black));
    }
}
