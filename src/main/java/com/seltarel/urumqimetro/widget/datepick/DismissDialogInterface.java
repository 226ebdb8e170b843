/*
 * Callback MonthPickerFragment invokes on confirm, letting its host close the picker.
 */
package com.seltarel.urumqimetro.widget.datepick;

public interface DismissDialogInterface {

    void dismissFragment();
}
