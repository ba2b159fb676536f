/*
 * Static helpers a screen calls to build its layout manager, always passing false as the third
 * constructor argument, to attach it to a recycler view, and to close the soft keyboard.
 */
package evlebex.com.bossnow.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.RecyclerView;

import evlebex.com.bossnow.ui.base.BaseLayoutManager;

/**
 * Recycler view set-up and keyboard helpers shared by the screens.
 */
public class ViewUtils_ {

    public static BaseLayoutManager getLayoutManager(Context context, int orientation) {
        return new BaseLayoutManager(context, orientation, false);
    }

    public static void setRecyclerView(RecyclerView recyclerView, RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
        // setHasFixedSize(true) lets RecyclerView skip re-measuring itself when adapter items
        // change, so the view's size must not depend on its content.
        recyclerView.setHasFixedSize(true);
    }

    /**
     * Hides the soft keyboard from the focused view; does nothing without an activity.
     */
    public static void hideKeyboard(Activity activity) {
        if (activity == null) {
            return;
        }
        View view = activity.getCurrentFocus();
        if (view == null) {
            // Falls back to the decor view when nothing has focus, so there is still a window
            // token to pass.
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Flag 0 asks for no special hide behaviour.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
