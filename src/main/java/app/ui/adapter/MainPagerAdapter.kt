/*
 * Backs a ViewPager2 with one page per PagerTab value, creating each page's fragment under the
 * hosting fragment's child fragment manager and lifecycle.
 */
package app.ui.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.ui.fragments.CameraFragment
import app.ui.fragments.MessengerFragment
import app.ui.fragments.OwnProfileFragment

class MainPagerAdapter(fragment: Fragment)
    : FragmentStateAdapter(fragment.childFragmentManager, fragment.lifecycle) {

    override fun getItemCount(): Int = PagerTab.values().size

    override fun createFragment(position: Int): Fragment = when (PagerTab.values()[position]) {
        PagerTab.CAMERA -> CameraFragment()
        PagerTab.MESSENGER -> MessengerFragment()
        PagerTab.PROFILE -> OwnProfileFragment()
    }

    /**
     * The order of these values is the page order; a new value also needs its branch in
     * createFragment, whose when must cover every value to compile.
     */
    enum class PagerTab {
        CAMERA,
        MESSENGER,
        PROFILE
    }
}
