/*
 * Abstract binding for a main screen that holds its bottom navigation view and a ViewPager2 page
 * host as public fields. It also carries a MainVM field for subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dravanex.view.views.MainBottomNavigationView;
import com.dravanex.viewmodel.MainVM;

public abstract class MainScreenBinding extends ViewDataBinding {

    public final MainBottomNavigationView bottomNavigation;
    public final ViewPager2 viewPager;
    public MainVM mViewModel;

    public MainScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
                                , MainBottomNavigationView bottomNavigation
                                , ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomNavigation = bottomNavigation;
        this.viewPager = viewPager;
    }
}
