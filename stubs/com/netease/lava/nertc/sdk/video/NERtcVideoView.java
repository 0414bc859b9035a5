// Stand-in for the NetEase NERTC video view (not served by any registry): a plain view, since no
// video is rendered here.
package com.netease.lava.nertc.sdk.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class NERtcVideoView extends View {
    public NERtcVideoView(Context context) {
        super(context);
    }

    public NERtcVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
