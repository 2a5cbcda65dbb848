/*
 * Start screen, marked with a Fullscreen Inset annotation, that can show a post-delete or
 * post-logout dialog once. Two Boolean flags kept in the fragment arguments drive these dialogs.
 * onCreate sets a 500 ms ChangeBounds shared-element enter transition. onViewCreated reads the
 * flags, queues or shows the dialogs, and then clears both flags.
 */
package app.ui.fragments

import android.os.Bundle
import android.transition.ChangeBounds
import android.transition.TransitionSet
import android.view.View
import androidx.fragment.app.Fragment
import app.chat.DialogManager
import app.dialog.SuccessDeleteDialog
import app.notifications.swipe.BundleSpanUtils.putBundleValue
import app.notifications.swipe.Inset
import app.notifications.swipe.InsetType
import com.dravanex.R
import com.dravanex.viewmodel.StartVM
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

@Inset(inset = InsetType.Fullscreen)
class StartFragment : BaseFragment<StartVM>() {

    override val layoutId = R.layout.start_fragment
    override val vmClass = StartVM::class.java

    var showDeleteDialog by DeleteDialogFlagDelegate()
    var showLogoutDialog by LogoutDialogFlagDelegate()

    companion object {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (viewModel != null) {
            // Both flags must have been set before display, because the delegates throw when
            // either argument is absent.
            val isShowDeleteDialog = showDeleteDialog
            val isShowLogoutDialog = showLogoutDialog

            // The delete confirmation goes through the DialogManager queue. The logout message is
            // shown directly, with an empty body, and only when DialogManager has a current
            // activity.
            if (isShowDeleteDialog) {
                DialogManager.enqueue(SuccessDeleteDialog())
            }
            if (isShowLogoutDialog) {
                DialogManager.currentActivity?.let { activity ->
                    DialogManager.showSimpleDialog(activity.getString(R.string.log_out_successful_title), "")
                }
            }
        }

        // The flags are one-shot: reset them so the dialogs are not shown again
        showDeleteDialog = false
        showLogoutDialog = false
    }

    /**
     * The two flag delegates behave the same, and each keys the Bundle by the name of the property
     * it is attached to.
     */
    private class DeleteDialogFlagDelegate : ReadWriteProperty<Fragment, Boolean> {
        override fun getValue(thisRef: Fragment, property: KProperty<*>): Boolean {
            return thisRef.arguments?.get(property.name) as? Boolean ?: throw IllegalStateException("Property ${property.name} could not be read")
        }

        override fun setValue(thisRef: Fragment, property: KProperty<*>, value: Boolean) {
            val args = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
            args.putBundleValue(property.name, value)
        }
    }

    private class LogoutDialogFlagDelegate : ReadWriteProperty<Fragment, Boolean> {
        override fun getValue(thisRef: Fragment, property: KProperty<*>): Boolean {
            return thisRef.arguments?.get(property.name) as? Boolean ?: throw IllegalStateException("Property ${property.name} could not be read")
        }

        override fun setValue(thisRef: Fragment, property: KProperty<*>, value: Boolean) {
            val args = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
            args.putBundleValue(property.name, value)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val trans = TransitionSet().apply {
            val changeBounds = ChangeBounds()
            // The duration is in milliseconds, so bounds animate over half a second when this
            // fragment enters as a shared-element target.
            changeBounds.duration = 500
            addTransition(changeBounds)

        }

        sharedElementEnterTransition = trans
    }
}
