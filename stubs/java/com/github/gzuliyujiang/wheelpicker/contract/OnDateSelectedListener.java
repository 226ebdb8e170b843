// Stand-in for AndroidPicker WheelPicker (not served): only the members this project calls.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnDateSelectedListener {
    /** Month is 1-12. */
    void onDateSelected(int year, int month, int day);
}
