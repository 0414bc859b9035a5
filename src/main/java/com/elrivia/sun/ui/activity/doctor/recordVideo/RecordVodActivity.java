/*
 * onCreate builds one ExoPlayer for the screen and binds it to the layout's player view. It loads
 * the record's media_url only when a record was given. setTitleBarText and onDestroy both use the
 * binding that onCreate sets.
 */
package com.elrivia.sun.ui.activity.doctor.recordVideo;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.elrivia.sun.databinding.ActivityRecordVodBinding;
import com.elrivia.sun.doctor.R;
import com.elrivia.sun.entity.ItemRecordIm;
import com.elrivia.sun.ui.activity.BaseFragmentActivity2;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;

/**
 * Plays a recording: the player, given the recording's media_url, over its details. The record to
 * play is set before onCreate (setItemRecordIm); the player is released when the screen goes.
 */
public class RecordVodActivity extends BaseFragmentActivity2 {

    protected ActivityRecordVodBinding binding;
    private ItemRecordIm itemRecordIm;
    private ExoPlayer player;

    public void setItemRecordIm(ItemRecordIm itemRecordIm) {
        this.itemRecordIm = itemRecordIm;
    }

    public ItemRecordIm getItemRecordIm() {
        return itemRecordIm;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_record_vod);
        player = new ExoPlayer.Builder(this).build();
        binding.playerView.setPlayer(player);
        // A null record or an empty URL leaves the player built but with no media item. Setting
        // the record after this point does not change what plays.
        if (itemRecordIm != null && !TextUtils.isEmpty(itemRecordIm.media_url)) {
            player.setMediaItem(MediaItem.fromUri(itemRecordIm.media_url));
            player.prepare();
        }
    }

    /**
     * Writes into the binding, so it may only be called after onCreate.
     */
    public void setTitleBarText(String title) {
        binding.tvTitle.setText(title);
    }

    @Override
    protected void onDestroy() {
        // The view is detached first so it does not keep holding the player after it is released.
        binding.playerView.setPlayer(null);
        player.release();
        super.onDestroy();
    }
}
