// Stand-in for AndroidPicker's OnOptionPickedListener (com.github.gzuliyujiang wheelpicker, not
// served by any registry here): the option picked when the picker's OK is tapped.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnOptionPickedListener {
    void onOptionPicked(int position, Object item);
}
