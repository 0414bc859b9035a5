// Stand-in for the NetEase NIM IM SDK (not served by any registry): a key/value pair.
package com.netease.nimlib.sdk.util;

public class Entry<K, V> {
    public final K key;
    public final V value;

    public Entry(K key, V value) {
        this.key = key;
        this.value = value;
    }
}
