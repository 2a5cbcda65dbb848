/*
 * Shows a popup dialog for chat gifts whose session id travels in the fragment arguments Bundle
 * through a delegate. On view creation the id is handed to the view model's profileName. On pause
 * the dialog window's animation style is cleared.
 */
package app.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.dialog.BaseDialog
import app.notifications.swipe.BundleSpanUtils.putBundleValue
import com.dravanex.R
import com.dravanex.viewmodel.ChatGiftsVM
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class ChatGiftsDialog : BaseDialog<ChatGiftsVM>() {
    var sessionId by SessionIdDelegate()

    override val layoutId = R.layout.chat_gifts_fragment
    override val viewModelClass = ChatGiftsVM::class.java

    private val popupStyleId = R.style.PopUpDialog
    override fun getThemeRes() = popupStyleId

    companion object {}


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (viewModel != null) {
            viewModel!!.profileName = sessionId
        }
    }

    override fun onPause() {
        super.onPause()
        dialog?.window?.setWindowAnimations(0)
    }

    private class SessionIdDelegate : ReadWriteProperty<Fragment, String> {
        override fun getValue(thisRef: Fragment, property: KProperty<*>): String {
            // Reads the argument stored under the property name, here sessionId. A missing Bundle,
            // a missing key or a non-String value throws, so sessionId must be set before
            // onViewCreated reads it.
            return thisRef.arguments?.get(property.name) as? String ?: throw IllegalStateException("Property ${property.name} could not be read")
        }

        override fun setValue(thisRef: Fragment, property: KProperty<*>, value: String) {
            // The first write creates an arguments Bundle and attaches it to the fragment.
            val args = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
            args.putBundleValue(property.name, value)
        }
    }

}
