/*
 * Opens a private chat with the Profile passed in the fragment arguments. The profile is pushed
 * into the view model's companionProfile, and the status text is set from its online status. A
 * shared layout-change listener is attached to the message list.
 */
package app.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.notifications.swipe.BundleSpanUtils.putBundleValue
import com.dravanex.R
import com.dravanex.model.server.model.profile.Profile
import com.dravanex.viewmodel.ChatPrivateVM
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class ChatPrivateFragment : BaseFragment<ChatPrivateVM>() {

    override val layoutId = R.layout.chat_private_fragment
    override val vmClass = ChatPrivateVM::class.java

    var user by ProfileDelegate()

    companion object {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getView()?.findViewById<RecyclerView>(R.id.chatPrivateRecyclerView)
                ?.addOnLayoutChangeListener(LayoutChangeScrollListener.instance)
        val vm = viewModel
        if (vm != null) {
            vm.companionProfile.set(user)
            val userName = vm.companionProfile.get()
            if (userName != null) {
                // Any status other than ONLINE, including null, is shown as OFFLINE. The !! is
                // reached only after the ONLINE comparison has succeeded, so the value cannot be
                // null there.
                val onlineStatus: Profile.OnlineStatus = if (userName.onlineStatus == Profile.OnlineStatus.ONLINE) userName.onlineStatus!! else Profile.OnlineStatus.OFFLINE
                vm.statusText.set(vm.app.getString(onlineStatus.textResource))
            }
        }

    }


    private class ProfileDelegate : ReadWriteProperty<Fragment, Profile> {
        override fun getValue(thisRef: Fragment, property: KProperty<*>): Profile {
            // Throws IllegalStateException if user was not set before the view is created, because
            // the argument is read here with no default.
            return thisRef.arguments?.get(property.name) as? Profile ?: throw IllegalStateException("Property ${property.name} could not be read")
        }

        override fun setValue(thisRef: Fragment, property: KProperty<*>, value: Profile) {
            val args = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
            args.putBundleValue(property.name, value)
        }
    }

}
