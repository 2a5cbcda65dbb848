/*
 * Shows a menu dialog for one user, placed at the bottom of the screen. The userId is kept in the
 * arguments Bundle, while onItemSelected is a plain field. onViewCreated copies userId into the
 * view model's friendName and onItemSelected into onOptionSelected, so both must be set before the
 * view is created.
 */
package app.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.fragment.app.Fragment
import app.notifications.swipe.BundleSpanUtils.putBundleValue
import com.dravanex.R
import com.dravanex.viewmodel.FriendMenuDialogVM
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class FriendMenuDialogFragment : BaseDialog<FriendMenuDialogVM>() {

    companion object {}

    override val layoutId: Int = R.layout.friend_menu_dialog
    override val viewModelClass: Class<FriendMenuDialogVM> = FriendMenuDialogVM::class.java

    var onItemSelected: ((String) -> Unit)? = null

    var userId by UserIdArgument()

    class UserIdArgument : ReadWriteProperty<Fragment, String> {

        override operator fun setValue(thisRef: Fragment, property: KProperty<*>, value: String) {
            (thisRef.arguments ?: Bundle().also { thisRef.arguments = it }).putBundleValue(property.name,
                    value)
        }

        // Throws IllegalStateException if userId was never set or holds a non-String.
        override operator fun getValue(thisRef: Fragment, property: KProperty<*>) =
                thisRef.arguments?.get(property.name) as? String
                        ?: error("Property ${property.name} could not be read")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel?.apply {
            friendName = this@FriendMenuDialogFragment.userId
        }
        viewModel?.apply {
            onOptionSelected = this@FriendMenuDialogFragment.onItemSelected
        }

    }

    override fun onStart() {
        super.onStart()
        // Runs in onStart, once the dialog has a window. The ?. chain skips the call when there is
        // no dialog or window.
        dialog?.window?.setGravity(Gravity.BOTTOM)
    }
}
