/*
 * A checkbox card with a text label; assigning text or checked writes the value straight into the
 * inflated child views.
 */
package com.dravanex.view.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import com.dravanex.R
import androidx.databinding.ObservableBoolean

class PermissionsCheckView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    var text = ""
    set(value) {
        findViewById<AppCompatTextView>(R.id.permissionsCheckViewText).text = value
        field = value
    }

    /**
     * The value is read once when assigned and no callback is registered, so later set calls on
     * the same object do not update the views.
     */
    var checked = ObservableBoolean()
        set(value) {
            findViewById<AppCompatCheckBox>(R.id.permissionsCheckViewCb).isChecked = value.get()
            findViewById<CardView>(R.id.permissionsCheckViewCV).isSelected = value.get()
            field = value
        }

    init {
        View.inflate(context, R.layout.permissions_check_view, this)
    }
}
