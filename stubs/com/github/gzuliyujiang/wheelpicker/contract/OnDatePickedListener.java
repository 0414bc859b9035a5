// Stand-in for AndroidPicker's OnDatePickedListener (com.github.gzuliyujiang wheelpicker, not served
// by any registry here): the date picked when the picker's OK is tapped.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnDatePickedListener {
    void onDatePicked(int year, int month, int day);
}
