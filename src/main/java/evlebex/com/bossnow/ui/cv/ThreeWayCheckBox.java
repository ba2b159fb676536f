/*
 * Extends AppCompatCheckBox so that one int picks both the mark drawn and the checked flag:
 * setState swaps in a partial-check drawable for state 2 and restores the original button
 * otherwise.
 */
package evlebex.com.bossnow.ui.cv;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.IntDef;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.widget.CompoundButtonCompat;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import evlebex.com.bossnow.R;

/**
 * A check box that can also show "some checked". It never toggles itself: the row around it
 * takes the tap and sets the state.
 */
public class ThreeWayCheckBox extends AppCompatCheckBox {

    /**
     * 0: all checked, 1: none checked, 2: some checked.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({0, 1, 2})
    public @interface ThreeWayCheckStatus {}

    private final Drawable button;

    public ThreeWayCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(false);
        // Captured once, before any setState, so the original drawable can be put back after state
        // 2 has replaced it.
        button = CompoundButtonCompat.getButtonDrawable(this);
    }

    public void setState(@ThreeWayCheckStatus int state) {
        setButtonDrawable(state == 2 ? getResources().getDrawable(R.drawable.ic_check_some, null) : button);
        // State 2 also counts as checked: isChecked reports true for 0 and 2 and false only for 1.
        setChecked(state != 1);
    }
}
