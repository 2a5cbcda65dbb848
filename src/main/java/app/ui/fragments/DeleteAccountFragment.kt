/*
 * Hosts the account deletion tabs without a view model of its own, since vmClass is null. It binds
 * SharedDeleteAccountVM, gives it a TabPagerAdapter, and resets the shared tab and reason on
 * leaving.
 */
package app.ui.fragments

import android.os.Bundle
import android.view.View
import app.ui.adapter.TabPagerAdapter
import com.dravanex.R
import com.dravanex.viewmodel.BaseVM
import com.dravanex.viewmodel.SharedDeleteAccountVM

class DeleteAccountFragment : BaseFragment<BaseVM>() {

    override val layoutId: Int = R.layout.delete_account_fragment

    override val vmClass: Class<BaseVM>?
        get() = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViewModel(SharedDeleteAccountVM::class.java)
        (sharedViewModel as? SharedDeleteAccountVM)?.also {
            // The adapter is built anew on each view creation because it takes this instance's
            // childFragmentManager and lifecycle.
            it.pagerAdapter.set(TabPagerAdapter(childFragmentManager, lifecycle))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Leaving the screen, not a configuration change, starts the shared flow again on its first
        // page with no reason chosen.
        if (activity?.isChangingConfigurations != true) (sharedViewModel as? SharedDeleteAccountVM)?.apply {
            selectedTab.set(0)
            removeReason = null
        }
    }
}
