/*
 * Terms and policy screen built on BaseFragment rather than BaseDialog. It carries the account
 * type in its arguments bundle and passes it to the view model when the view is created. The
 * account type must be written before the view exists, because reading it with no matching
 * argument throws.
 */
package app.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.notifications.swipe.BundleSpanUtils.putBundleValue
import app.ui.fragments.BaseFragment
import com.dravanex.R
import com.dravanex.model.server.model.AccountType
import com.dravanex.viewmodel.StartTermsPolicyVM
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Terms policy screen
 */
class TermsPolicyDialog : BaseFragment<StartTermsPolicyVM>() {
    override val layoutId = R.layout.terms_policy_screen
    override val vmClass = StartTermsPolicyVM::class.java

    var accountType: AccountType by object : ReadWriteProperty<Fragment, AccountType> {
        // The stored value is cast to AccountType. A missing bundle, a missing key or a value of
        // another type all end in IllegalStateException.
        override fun getValue(thisRef: Fragment, property: KProperty<*>): AccountType =
            thisRef.arguments?.get(property.name) as? AccountType
                ?: throw IllegalStateException("Property ${property.name} could not be read")

        override fun setValue(thisRef: Fragment, property: KProperty<*>, value: AccountType) {
            // create the arguments bundle on first write
            val args = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
            args.putBundleValue(property.name, value)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel?.accountType = accountType
    }
}
