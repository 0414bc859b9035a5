// Stand-in for PictureSelector's com.luck.picture.lib.entity.LocalMedia (the library is not served
// here): one picked file, by its path.
package com.luck.picture.lib.entity;

public class LocalMedia {
    private final String path;

    public LocalMedia(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
