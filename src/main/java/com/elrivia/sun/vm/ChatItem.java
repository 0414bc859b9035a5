package com.elrivia.sun.vm;

/** A row of a list adapter that names the layout it is shown with. */
public interface ChatItem {
    int getItemLayoutId();
}
