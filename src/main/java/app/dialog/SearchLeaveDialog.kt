/*
 * Popup dialog shown when leaving a search. newInstance stores the current request id in the
 * arguments bundle, and onViewCreated copies it into the view model's query. onPause then removes
 * the window's animations. Because the id lives in the arguments rather than a plain field, it is
 * read back from the same bundle each time the view is created.
 */
package app.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.notifications.swipe.BundleSpanUtils.putBundleValue
import com.dravanex.R
import com.dravanex.viewmodel.SearchLeaveDialogVM
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Search Leave Dialog
 */
class SearchLeaveDialog : BaseDialog<SearchLeaveDialogVM>() {
    override val layoutId = R.layout.search_leave_dialog
    override val viewModelClass = SearchLeaveDialogVM::class.java

    /**
     * The property is private, so newInstance is the only way to assign it. Reading it on an
     * instance built any other way throws IllegalStateException.
     */
    private var currentRequestId: String by object : ReadWriteProperty<Fragment, String> {
        override fun getValue(thisRef: Fragment, property: KProperty<*>): String =
            thisRef.arguments?.get(property.name) as? String
                ?: throw IllegalStateException("Property ${property.name} could not be read")

        override fun setValue(thisRef: Fragment, property: KProperty<*>, value: String) {
            // create the arguments bundle on first write
            val args = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
            args.putBundleValue(property.name, value)
        }
    }

    companion object {
        fun newInstance(currentRequestId: String) =
            SearchLeaveDialog().apply { this.currentRequestId = currentRequestId }
    }

    override fun getThemeRes() = R.style.PopUpDialog

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel?.query = currentRequestId
    }

    override fun onPause() {
        super.onPause()
        // Passing 0 sets no animation resource on the window once the dialog is paused.
        dialog?.window?.setWindowAnimations(0)
    }
}
