/*
 * Static helpers that show or hide the soft keyboard for an EditText, check email format against
 * the platform's built-in pattern, and write debug logs under one tag.
 */
package com.obrarex.nw.util;

import android.content.Context;
import android.util.Log;
import android.util.Patterns;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class Utils {

    private final static String TAG = "nwtag";

    public static void dismissKeyboard(Context context, EditText editText) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hiding is only tried while the input method is active; the EditText supplies the window
        // token.
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    public static void showKeyboard(Context context, EditText editText) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, 0);

    }

    public static boolean isEmailCorrect(String email) {

        // matches() needs the whole string to fit the pattern, so leading or trailing spaces make
        // it fail.
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public static void log(String m) {
        Log.d(TAG, m);
    }
}
