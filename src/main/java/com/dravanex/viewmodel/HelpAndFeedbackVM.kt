/*
 * Handles the help and feedback menu. On construction it fills the adapter with every
 * HelpMenuItem, and each tapped item is routed to an action. Contact goes to an email intent,
 * rate-us goes to a queued dialog, and the remaining items go to FragmentNavigator for static
 * pages or pushed fragments.
 */
package com.dravanex.viewmodel

import android.app.Application
import android.content.Intent
import android.net.Uri
import app.error.ApiException
import app.chat.DialogManager
import app.chat.FragmentNavigator
import app.notifications.swipe.DividerDecoration
import app.ui.adapter.HelpMenuAdapter
import app.dialog.RateUsDialog
import app.ui.fragments.DeleteAccountFragment
import app.ui.fragments.MyPersonalInformationFragment
import com.dravanex.R
import com.dravanex.model.data.HelpMenuItem
import com.dravanex.model.data.StaticPageType

class HelpAndFeedbackVM(application: Application) : BaseVM(application) {

    /**
     * Must be declared before helpAdapter, which receives this lambda when it is initialized.
     */
    val onHelpItemClick: (HelpMenuItem) -> Unit = { item ->
        when (item) {
            HelpMenuItem.CONTACT_US -> {
                // ACTION_SENDTO with a mailto: uri limits the handlers to email apps, and the
                // recipient is taken from a string resource.
                val intent = Intent(Intent.ACTION_SENDTO)
                intent.data = Uri.parse("mailto:")
                // This throws if FragmentNavigator.activity is null; the intent itself starts on
                // currentActivity and nothing happens if that is null.
                val activity = FragmentNavigator.activity ?: throw ApiException("Did you forget to init manager?")
                intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(activity.getString(R.string.contact_us_dravanex)))
                DialogManager.currentActivity?.startActivity(intent)
            }
            // The rate-us dialog is queued through DialogManager rather than shown directly.
            HelpMenuItem.RATE_US -> DialogManager.enqueue(RateUsDialog())
            HelpMenuItem.TERMS_OF_USE -> FragmentNavigator.showStaticPage(StaticPageType.TERMS)
            HelpMenuItem.PRIVACY_POLICY -> FragmentNavigator.showStaticPage(StaticPageType.PRIVACY)
            HelpMenuItem.PERSONAL_INFORMATION -> FragmentNavigator.showFragment(MyPersonalInformationFragment(), true)
            HelpMenuItem.DELETE_ACCOUNT -> FragmentNavigator.showFragment(DeleteAccountFragment(), true)
        }
    }

    @JvmField val helpAdapter = HelpMenuAdapter(onHelpItemClick)
    @JvmField val helpMenuLoader = DividerDecoration(app)

    init {
        // The items appear in the enum's declaration order.
        val items = ArrayList(HelpMenuItem.values().toList())
        helpAdapter.items = items
    }
}
