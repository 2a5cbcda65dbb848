package app.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import app.ui.fragments.BaseFragment
import app.ui.fragments.DeleteAcceptFragment
import app.ui.fragments.DeleteReasonFragment

import com.dravanex.viewmodel.BaseVM

class TabPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) : FragmentStateAdapter(fragmentManager, lifecycle) {

    private val fragmentMakers: List<() -> BaseFragment<out BaseVM>>

    init {
        // The page list is built once and its order fixes the tabs: position 0 shows
        // DeleteReasonFragment and position 1 shows DeleteAcceptFragment, each made anew when asked.
        fragmentMakers = listOf(
            ::DeleteReasonFragment, ::DeleteAcceptFragment
        )
    }

    override fun getItemCount(): Int = fragmentMakers.size

    override fun createFragment(position: Int): Fragment = fragmentMakers[position]()
}
