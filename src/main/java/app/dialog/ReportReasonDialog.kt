/*
 * Dialog for choosing a report reason. It keeps a session id in its arguments bundle and copies it
 * into the view model's selected reason when the view is created. The id must be assigned before
 * the view exists, because the getter throws when the argument is absent.
 */
package app.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.notifications.swipe.BundleSpanUtils.putBundleValue
import com.dravanex.R
import com.dravanex.viewmodel.ReportReasonVM
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Report reason dialog
 */
class ReportReasonDialog : BaseDialog<ReportReasonVM>() {
    override val layoutId = R.layout.report_reason_dialog
    override val viewModelClass = ReportReasonVM::class.java

    var sessionId: String by object : ReadWriteProperty<Fragment, String> {
        override fun getValue(thisRef: Fragment, property: KProperty<*>): String =
            thisRef.arguments?.get(property.name) as? String
                ?: throw IllegalStateException("Property ${property.name} could not be read")

        override fun setValue(thisRef: Fragment, property: KProperty<*>, value: String) {
            // create the arguments bundle on first write
            val args = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
            args.putBundleValue(property.name, value)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The stored session id becomes the initial selectedReason. Nothing happens if the view
        // model is null.
        viewModel?.selectedReason = sessionId
    }
}
