/*
 * Lets data-binding layouts set a TextView's text from a string resource id through the textResId
 * attribute.
 */
package evlebex.com.bossnow.util

import android.widget.TextView

import androidx.databinding.BindingAdapter

object TextViewBinding {

    @BindingAdapter("textResId")
    @JvmStatic
    fun setTextResId(tv: TextView, resId: Int) {
        tv.setText(resId)
    }

}
