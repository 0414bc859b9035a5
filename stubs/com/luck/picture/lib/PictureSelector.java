// Stand-in for PictureSelector's com.luck.picture.lib.PictureSelector (the library is not served
// here): reads what a picker returned in its result Intent, the data Uri or each item of its ClipData.
package com.luck.picture.lib;

import android.content.ClipData;
import android.content.Intent;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {
    private PictureSelector() {
    }

    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        if (data == null) {
            return result;
        }
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                if (clip.getItemAt(i).getUri() != null) {
                    result.add(new LocalMedia(clip.getItemAt(i).getUri().toString()));
                }
            }
        } else if (data.getData() != null) {
            result.add(new LocalMedia(data.getData().toString()));
        }
        return result;
    }
}
