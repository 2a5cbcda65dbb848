/*
 * Pop-up dialog offering coin packages for a needed coin amount; once the view model exists it
 * combines the user profile and payment packages through CoinsPackageSelector.
 */
package app.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.chat.BillingManager2
import app.chat.UserManager
import app.notifications.swipe.BundleSpanUtils.putBundleValue
import app.ui.handlers.CoinsPackageSelector
import com.dravanex.R
import com.dravanex.viewmodel.CoinsDialogVM
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class CoinsDialog : BaseDialog<CoinsDialogVM>() {

    override val layoutId = R.layout.coins_dialog

    override val viewModelClass: Class<CoinsDialogVM> = CoinsDialogVM::class.java
    override fun getThemeRes(): Int {
        // Replaces the base SelectItemDialog style; read in BaseDialog.onCreate.
        return R.style.PopUpDialog
    }

    /**
     * Stored in the fragment arguments; must be set before the view is created or the read throws.
     */
    var coinNeeded: Int by CoinNeededDelegate()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel?.apply {

            // CoinsPackageSelector is the combiner, built with the view model and coinNeeded; it
            // runs once both the profile and the packages have emitted.
            io.reactivex.Observable.combineLatest(
                UserManager.getInstance().getProfileSingle().toObservable(),
                BillingManager2.getPaymentPackages().toObservable(),
                CoinsPackageSelector(this, coinNeeded)
            ).subscribe()
        }
    }

    override fun onPause() {
        super.onPause()
        // 0 clears the window animation style, so transitions after a pause run without the
        // theme's animation.
        dialog?.window?.setWindowAnimations(0)
    }

    // stores the value in the fragment arguments under the property name
    class CoinNeededDelegate : ReadWriteProperty<Fragment, Int> {
        override fun getValue(thisRef: Fragment, property: KProperty<*>): Int {
            return thisRef.arguments?.get(property.name) as? Int
                ?: throw IllegalStateException("Property ${property.name} could not be read")
        }

        override fun setValue(thisRef: Fragment, property: KProperty<*>, value: Int) {
            val args = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
            args.putBundleValue(property.name, value)
        }
    }
}
