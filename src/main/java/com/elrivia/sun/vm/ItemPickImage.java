package com.elrivia.sun.vm;

/**
 * A single picture row (an avatar, or one page of an image viewer): the picture's address.
 */
public class ItemPickImage extends BaseItem {

    /** Whether the next pick is for the avatar. */
    public static boolean isAvator;

    private String src;

    public ItemPickImage(int itemLayoutId, String src) {
        super(itemLayoutId);
        this.src = src;
    }

    public String getSrc() {
        return src;
    }
}
