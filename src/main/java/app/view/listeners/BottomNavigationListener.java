package app.view.listeners;

import com.dravanex.view.views.MainBottomNavigationView;
import com.google.android.material.navigation.NavigationBarView;

/**
 * Only holds the navigation view and declares no callback body of its own.
 */
public final class BottomNavigationListener implements NavigationBarView.OnItemSelectedListener {
    public final MainBottomNavigationView navigationView;

    public BottomNavigationListener(MainBottomNavigationView mainBottomNavigationView) {
        this.navigationView = mainBottomNavigationView;
    }
}
