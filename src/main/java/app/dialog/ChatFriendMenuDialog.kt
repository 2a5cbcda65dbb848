/*
 * Bottom-anchored chat menu for a companion: friendship status, companion id and muted flag live
 * in the fragment arguments, and onViewCreated copies them plus a status callback into
 * ChatFriendMenuDialogVM after the base has created it. isMenuLoading starts true only when the
 * status is ACCEPTED.
 */
package app.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import androidx.fragment.app.Fragment
import app.notifications.swipe.BundleSpanUtils.putBundleValue
import com.dravanex.R
import com.dravanex.model.server.model.FriendshipStatusType
import com.dravanex.viewmodel.ChatFriendMenuDialogVM
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class ChatFriendMenuDialog : BaseDialog<ChatFriendMenuDialogVM>() {

    override val layoutId = R.layout.chat_friend_menu_dialog

    override val viewModelClass: Class<ChatFriendMenuDialogVM> = ChatFriendMenuDialogVM::class.java

    /**
     * All three delegated values must be set before the view is created; each read goes back to
     * the arguments and throws if its key is absent.
     */
    var friendshipStatus: FriendshipStatusType by FriendshipStatusDelegate()

    var companionId: String by CompanionIdDelegate()

    var isMuted: Boolean by IsMutedDelegate()

    /**
     * Held only on this instance rather than in the arguments, so it reaches the view model only
     * if set on the same instance before onViewCreated.
     */
    @JvmField var onStatusChanged: ((FriendshipStatusType, Boolean, Boolean) -> Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel?.apply {
            friendshipStatus = this@ChatFriendMenuDialog.friendshipStatus
            userName = this@ChatFriendMenuDialog.companionId
            // isReportable receives the muted flag.
            this.isReportable = this@ChatFriendMenuDialog.isMuted
            onStatusChanged = this@ChatFriendMenuDialog.onStatusChanged
            // Example: ACCEPTED sets it true, any other status false.
            isMenuLoading.set(this@ChatFriendMenuDialog.friendshipStatus == FriendshipStatusType.ACCEPTED)

        }
    }

    override fun onStart() {
        super.onStart()
        val window: Window? = dialog?.window
        // Bottom gravity is set after the base has applied full width and getHeight.
        window?.setGravity(Gravity.BOTTOM)

    }

    // the delegates below store their values in the fragment arguments under the property name
    class FriendshipStatusDelegate : ReadWriteProperty<Fragment, FriendshipStatusType> {
        override fun getValue(thisRef: Fragment, property: KProperty<*>): FriendshipStatusType {
            // Uses a safe cast, so a stored value of another type throws just like a missing one.
            return thisRef.arguments?.get(property.name) as? FriendshipStatusType
                ?: throw IllegalStateException("Property ${property.name} could not be read")
        }

        override fun setValue(thisRef: Fragment, property: KProperty<*>, value: FriendshipStatusType) {
            // Creates and attaches the arguments Bundle on the first write of any of the three
            // properties.
            val args = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
            args.putBundleValue(property.name, value)
        }
    }

    class CompanionIdDelegate : ReadWriteProperty<Fragment, String> {
        override fun getValue(thisRef: Fragment, property: KProperty<*>): String {
            return thisRef.arguments?.get(property.name) as? String
                ?: throw IllegalStateException("Property ${property.name} could not be read")
        }

        override fun setValue(thisRef: Fragment, property: KProperty<*>, value: String) {
            val args = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
            args.putBundleValue(property.name, value)
        }
    }

    class IsMutedDelegate : ReadWriteProperty<Fragment, Boolean> {
        override fun getValue(thisRef: Fragment, property: KProperty<*>): Boolean {
            return thisRef.arguments?.get(property.name) as? Boolean
                ?: throw IllegalStateException("Property ${property.name} could not be read")
        }

        override fun setValue(thisRef: Fragment, property: KProperty<*>, value: Boolean) {
            val args = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
            args.putBundleValue(property.name, value)
        }
    }
}
