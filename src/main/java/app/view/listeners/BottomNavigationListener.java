package app.view.listeners;

import com.dravanex.view.views.MainBottomNavigationView;

/**
 * Only holds the navigation view and declares no callback body of its own.
 */
public final class BottomNavigationListener implements j.f.b.f.u.e_2.c {
    public final MainBottomNavigationView navigationView;

    public BottomNavigationListener(MainBottomNavigationView mainBottomNavigationView) {
        this.navigationView = mainBottomNavigationView;
    }
}
