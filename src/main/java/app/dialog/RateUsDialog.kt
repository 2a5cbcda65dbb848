/*
 * Shows the rate-us dialog and overrides its height with MATCH_PARENT, so the dialog fills its
 * parent vertically.
 */
package app.dialog

import android.view.ViewGroup
import com.dravanex.R
import com.dravanex.viewmodel.RateUsVM

/**
 * Rate Us dialog
 */
class RateUsDialog : BaseDialog<RateUsVM>() {
    override val layoutId = R.layout.rate_us_dialog
    override val viewModelClass = RateUsVM::class.java
    override fun getHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }
}
