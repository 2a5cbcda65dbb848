/*
 * A bottom navigation bar kept in step with a ViewPager2. Setting viewPager registers a page
 * callback that forwards the position to pageChangeListener and checks the menu item for that tab.
 * Taps go to BottomNavigationListener, and setChatsEnable can lock the messenger tab and force the
 * camera page.
 */
package com.dravanex.view.views

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager2.widget.ViewPager2
import app.ui.adapter.MainPagerAdapter
import app.view.listeners.BottomNavigationListener
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.dravanex.R

class MainBottomNavigationView(context: Context, attrs: AttributeSet?) : BottomNavigationView(context, attrs) {
    var pageChangeListener: ((Int) -> Unit)? = null
    var viewPager: ViewPager2? = null
        set(value) {
            field = value
            value?.registerOnPageChangeCallback( object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    pageChangeListener?.invoke(position)
                    // Pages map to menu ids by PagerTab ordinal; any other position falls back to
                    // the camera item.
                    selectedItemId = when (position) {
                        MainPagerAdapter.PagerTab.CAMERA.ordinal -> R.id.menuCamera
                        MainPagerAdapter.PagerTab.MESSENGER.ordinal -> R.id.menuMessenger
                        MainPagerAdapter.PagerTab.PROFILE.ordinal -> R.id.menuProfile
                        else -> R.id.menuCamera
                    }
                }
            })
        }
    init {
        setOnItemSelectedListener(BottomNavigationListener(this))
    }

    fun setChatsEnable(value: Boolean) {
        menu.findItem(R.id.menuMessenger).isEnabled = value
        // Disabling also moves the pager to the camera page and checks the camera item by hand, so
        // the disabled messenger item is not left selected.
        if (!value) {
            viewPager?.currentItem = MainPagerAdapter.PagerTab.CAMERA.ordinal
            menu.findItem(R.id.menuMessenger).isChecked = false
            menu.findItem(R.id.menuCamera).isChecked = true
        }
    }
}
