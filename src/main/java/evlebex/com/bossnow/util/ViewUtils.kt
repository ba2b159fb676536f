/*
 * Gives a view its selected or unselected background for its place in a stacked group: single,
 * top, bottom or middle. The first three choose between a pair of drawable resources. The middle
 * one uses flat colors instead: the primary color when checked and white otherwise.
 */
package evlebex.com.bossnow.util

import android.view.View

import androidx.core.content.ContextCompat

import evlebex.com.bossnow.R

fun View.setSingleBackground(checked: Boolean) {
    if (checked) {
        this.setBackgroundResource(R.drawable.retangle_resource_select)
    } else {
        this.setBackgroundResource(R.drawable.retangle_resource_unselect)
    }
}

fun View.setTopBackground(checked: Boolean) {
    if (checked) {
        this.setBackgroundResource(R.drawable.retangle_resource_first_select)
    } else {
        this.setBackgroundResource(R.drawable.retangle_resource_first_unselect)
    }
}

fun View.setBottomBackground(checked: Boolean) {
    if (checked) {
        this.setBackgroundResource(R.drawable.retangle_resource_last_select)
    } else {
        this.setBackgroundResource(R.drawable.retangle_resource_last_unselect)
    }
}

fun View.setMiddleBackground(checked: Boolean) {
    if (checked) {
        this.setBackgroundColor(ContextCompat.getColor(this.context, R.color.colorPrimary))
    } else {
        this.setBackgroundColor(ContextCompat.getColor(this.context, android.R.color.white))
    }
}
