/*
 * Opens or closes the soft keyboard through the InputMethodManager of the view's context.
 */
package top.dorlatec.edgefix.common.util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class KeyboardUtils {

    /**
     * Focuses the view and opens the soft keyboard for it.
     */
    public static void showKeyboard(View view) {
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        // Made focusable and focused first, because showSoftInput acts on the view that holds
        // focus.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Only the view's window token is used, so any view attached to the same window can be
        // passed.
        if (imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
