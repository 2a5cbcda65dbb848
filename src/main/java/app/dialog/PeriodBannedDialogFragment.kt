/*
 * Shows a full-screen ban notice. It is built as a BaseFragment rather than a BaseDialog and is
 * marked Inset(InsetType.Fullscreen). The BanPeriod comes from the arguments Bundle. onViewCreated
 * turns it into a localized duration, places that inside the account-blocked message, and sets the
 * result on the view model's periodText.
 */
package app.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.notifications.swipe.Inset
import app.notifications.swipe.InsetType
import app.notifications.swipe.BundleSpanUtils.putBundleValue
import app.ui.fragments.BaseFragment
import com.dravanex.R
import com.dravanex.model.data.BanPeriod
import com.dravanex.viewmodel.PeriodBannedVM
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

@Suppress("MemberVisibilityCanBePrivate")
@Inset(InsetType.Fullscreen)
class PeriodBannedDialogFragment : BaseFragment<PeriodBannedVM>() {

    companion object {

    }

    override val layoutId: Int = R.layout.period_banned_dialog
    override val vmClass: Class<PeriodBannedVM> = PeriodBannedVM::class.java

    /**
     * Reading before it is set, or when the stored entry is not a BanPeriod, throws
     * IllegalStateException.
     */
    var period: BanPeriod by PeriodArgument()

    class PeriodArgument : ReadWriteProperty<Fragment, BanPeriod> {

        override operator fun setValue(thisRef: Fragment, property: KProperty<*>, value: BanPeriod) {
            (thisRef.arguments ?: Bundle().also { thisRef.arguments = it }).putBundleValue(property.name,
                    value)
        }

        override operator fun getValue(thisRef: Fragment, property: KProperty<*>) =
                thisRef.arguments?.get(property.name) as? BanPeriod
                        ?: error("Property ${property.name} could not be read")
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel?.apply {

            val period = this@PeriodBannedDialogFragment.period
            // PERMANENT and MONTH use fixed strings. Every other period passes period.value both
            // to choose the plural form and as its format argument, so a value of 7 picks the form
            // for 7 and inserts 7.
            val periodString = when (period) {
                BanPeriod.PERMANENT -> app.getString(R.string.period_banned_permanently)
                BanPeriod.MONTH -> "1 ${app.getString(R.string.period_banned_month)}"
                else -> app.resources.getQuantityString(R.plurals.period_banned_days, period.value, period.value)
            }

            // The duration text from above fills the single format argument of the account-blocked
            // string.
            val text = app.getString(R.string.period_banned_account_blocked, periodString)

            periodText.set(text)

        }
    }

}
