/*
 * Dialog for unblocking a member. The blocked id travels in the fragment arguments as a String and
 * is handed to the view model's member property once the view exists.
 */
package app.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.dialog.BaseDialog
import app.notifications.swipe.BundleSpanUtils.putBundleValue
import com.dravanex.R
import com.dravanex.viewmodel.UnblockMemberVM
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class UnblockMemberDialog : BaseDialog<UnblockMemberVM>() {

    override val layoutId = R.layout.unblock_member_dialog
    override val viewModelClass = UnblockMemberVM::class.java
    /**
     * Must be set before the dialog's view is created, because reading it without a stored String
     * throws IllegalStateException.
     */
    var blockedId by BlockedIdDelegate()

    companion object {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewModel) {
            if (this != null) {
                // The left side is the view model's member. The right side is this dialog's
                // argument-backed value.
                this.member = this@UnblockMemberDialog.blockedId
            }
        }
    }

    private class BlockedIdDelegate : ReadWriteProperty<Fragment, String> {
        override fun getValue(thisRef: Fragment, property: KProperty<*>): String {
            return thisRef.arguments?.get(property.name) as? String ?: throw IllegalStateException("Property ${property.name} could not be read")
        }

        override fun setValue(thisRef: Fragment, property: KProperty<*>, value: String) {
            // The first write creates an arguments Bundle and attaches it to the fragment. Later
            // writes add to that same Bundle under the key blockedId.
            val args = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
            args.putBundleValue(property.name, value)
        }
    }

}
