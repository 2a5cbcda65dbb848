package app.view.listeners;

import android.view.MenuItem;

import androidx.viewpager2.widget.ViewPager2;

import com.dravanex.R;
import com.dravanex.view.views.MainBottomNavigationView;
import com.google.android.material.navigation.NavigationBarView;

import app.ui.adapter.MainPagerAdapter;

/**
 * Moves the pager to the page of the selected item, the reverse of the view's page callback, and
 * always accepts the selection. Without a pager only the checked item changes.
 */
public final class BottomNavigationListener implements NavigationBarView.OnItemSelectedListener {
    public final MainBottomNavigationView navigationView;

    public BottomNavigationListener(MainBottomNavigationView mainBottomNavigationView) {
        this.navigationView = mainBottomNavigationView;
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        ViewPager2 viewPager = navigationView.getViewPager();
        if (viewPager != null) {
            int itemId = item.getItemId();
            if (itemId == R.id.menuMessenger) {
                viewPager.setCurrentItem(MainPagerAdapter.PagerTab.MESSENGER.ordinal());
            } else if (itemId == R.id.menuProfile) {
                viewPager.setCurrentItem(MainPagerAdapter.PagerTab.PROFILE.ordinal());
            } else {
                viewPager.setCurrentItem(MainPagerAdapter.PagerTab.CAMERA.ordinal());
            }
        }
        return true;
    }
}
