/*
 * Hides the soft keyboard that is showing for a given text field.
 */
package com.fentebex.core.utils;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class KeyBoardUtils {
    /**
     * 隐藏软键盘
     *
     */
    public static void hideSoftKeyboard(Context context, EditText editText) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // A flag of 0 sets neither HIDE_IMPLICIT_ONLY nor HIDE_NOT_ALWAYS, so the keyboard is
        // hidden even if the user opened it explicitly.
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }
}
