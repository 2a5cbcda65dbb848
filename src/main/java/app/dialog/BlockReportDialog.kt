/*
 * Bottom-anchored block/report dialog that passes sessionId, kept in the fragment arguments, to
 * BlockReportVM.blockReason once the view model exists.
 */
package app.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import androidx.fragment.app.Fragment
import app.notifications.swipe.BundleSpanUtils.putBundleValue
import com.dravanex.R
import com.dravanex.viewmodel.BlockReportVM
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class BlockReportDialog : BaseDialog<BlockReportVM>() {

    override val layoutId = R.layout.block_report_dialog

    override val viewModelClass: Class<BlockReportVM> = BlockReportVM::class.java

    /**
     * Must be assigned before the view is created; reading it with no stored String throws
     * IllegalStateException.
     */
    var sessionId: String by SessionIdDelegate()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel?.blockReason = sessionId
    }

    override fun onStart() {
        super.onStart()
        val window: Window? = dialog?.window
        // Applied after super.onStart, which has already sized the window.
        window?.setGravity(Gravity.BOTTOM)

    }

    // stores the value in the fragment arguments under the property name
    class SessionIdDelegate : ReadWriteProperty<Fragment, String> {
        override fun getValue(thisRef: Fragment, property: KProperty<*>): String {
            // Throws when the key is missing or holds a non-String value.
            return thisRef.arguments?.get(property.name) as? String
                ?: throw IllegalStateException("Property ${property.name} could not be read")
        }

        override fun setValue(thisRef: Fragment, property: KProperty<*>, value: String) {
            // Creates and attaches an arguments Bundle on first write, so later properties share
            // it.
            val args = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
            args.putBundleValue(property.name, value)
        }
    }

}
