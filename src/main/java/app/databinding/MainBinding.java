/*
 * Wires the main screen, a bottom navigation view and a ViewPager2, to a MainVM. executeBindings
 * registers on the view model's menuState, isMenuVisible and currentItem observables. Each change
 * returns through onFieldChange, sets its own dirty bit and reruns only the dependent calls. The
 * pager's adapter comes from menuState, the current page from currentItem, the chats-tab enabling
 * from isMenuVisible and the tab callback from onTabSelected. The one-time pager settings and the
 * link between navigation and pager run only on a full invalidation.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.viewpager2.widget.ViewPager2;

import com.dravanex.R;
import com.dravanex.view.views.MainBottomNavigationView;
import com.dravanex.viewmodel.MainVM;

import app.ui.adapter.MainPagerAdapter;
import kotlin.jvm.functions.Function1;

public class MainBinding extends MainScreenBinding  {

    /**
     * Dirty bits: 0x1 menuState, 0x2 isMenuVisible, 0x4 currentItem, 0x8 new view model, 0x10 full
     * invalidation. Each mask below combines one observable bit with 0x8 and 0x10; for example,
     * 0x19 is 0x1 | 0x8 | 0x10.
     */
    public long mDirtyFlags = -1;
    public final RelativeLayout rootLayout;

    public MainBinding(DataBindingComponent bindingComponent, View root) {
        // Maps three views: index 0 is the root, 1 the pager and 2 the bottom navigation. The last
        // two are passed to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private MainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (MainBottomNavigationView) bindings[2]
            , (ViewPager2) bindings[1]);
        this.bottomNavigation.setTag(null);
        this.viewPager.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        MainBinding.this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null view model, every value keeps its default: a null adapter, menu not visible,
        // item 0 and a null tab callback.
        MainVM viewModel = mViewModel;
        MainPagerAdapter viewModelMenuStateGet = null;
        boolean viewModelIsMenuVisibleGet = false;
        int viewModelCurrentItemGet = 0;
        Function1 viewModelOnTabSelected = null;
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                ObservableField viewModelMenuState = null;
                if (viewModel != null) {
                    // read viewModel.menuState
                    viewModelMenuState = viewModel.menuState;
                }
                // Slot 0 matches case 0 in onFieldChange, and slots 1 and 2 below match their
                // cases the same way.
                this.updateRegistration(0, viewModelMenuState);
                if (viewModelMenuState != null) {
                    viewModelMenuStateGet = (MainPagerAdapter) viewModelMenuState.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                ObservableBoolean viewModelIsMenuVisible = null;
                if (viewModel != null) {
                    // read viewModel.isMenuVisible
                    viewModelIsMenuVisible = viewModel.isMenuVisible;
                }
                this.updateRegistration(1, viewModelIsMenuVisible);
                if (viewModelIsMenuVisible != null) {
                    viewModelIsMenuVisibleGet = viewModelIsMenuVisible.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                ObservableInt viewModelCurrentItem = null;
                if (viewModel != null) {
                    // read viewModel.currentItem
                    viewModelCurrentItem = viewModel.currentItem;
                }
                this.updateRegistration(2, viewModelCurrentItem);
                if (viewModelCurrentItem != null) {
                    viewModelCurrentItemGet = viewModelCurrentItem.get();
                }
            }
            // onTabSelected is a plain field, not an observable, so it is not registered. A new
            // callback is picked up only on a new view model or an invalidation (0x18).
            if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                // read viewModel.onTabSelected
                viewModelOnTabSelected = viewModel.onTabSelected;
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.bottomNavigation.setPageChangeListener(viewModelOnTabSelected);
        }
        // These setup calls run only on bit 0x10: after construction and after invalidateAll,
        // never on an ordinary field change.
        if ((dirtyFlags & 0x10L) != 0) {
            this.bottomNavigation.setViewPager(this.viewPager);
            this.viewPager.setOffscreenPageLimit(2);
            this.viewPager.setSaveEnabled(false);
            this.viewPager.setUserInputEnabled(false);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.bottomNavigation.setChatsEnable(viewModelIsMenuVisibleGet);
        }
        // The adapter is applied before the current item, so when both are dirty the item is
        // selected in the new adapter. For example, a new view model (0x8) reaches both blocks and
        // runs setAdapter, then setCurrentItem.
        if ((dirtyFlags & 0x19L) != 0) {
            this.viewPager.setAdapter(viewModelMenuStateGet);
        }
        // A currentItem-only change (0x4) reaches just this block, moving the pager without
        // resetting its adapter.
        if ((dirtyFlags & 0x1cL) != 0) {
            this.viewPager.setCurrentItem(viewModelCurrentItemGet);
        }
    }

    /**
     * fieldId 0 is reported when the observable's whole value changes. Only then is bit 0x1 set
     * and true returned, which leads to a rebind.
     */
    private boolean onFieldChangeViewModelMenuState(ObservableField ViewModelMenuState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                        mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onFieldChangeViewModelIsMenuVisible(ObservableBoolean ViewModelIsMenuVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                        mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onFieldChangeViewModelCurrentItem(ObservableInt ViewModelCurrentItem, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                        mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * localFieldId is the slot given to updateRegistration: 0 menuState, 1 isMenuVisible, 2
     * currentItem. Any other value is ignored.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onFieldChangeViewModelMenuState((ObservableField) object, fieldId);
            case 1 :
                return onFieldChangeViewModelIsMenuVisible((ObservableBoolean) object, fieldId);
            case 2 :
                return onFieldChangeViewModelCurrentItem((ObservableInt) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Replaces the bits with 0x10. Because every mask includes 0x10, the next pass
                // recomputes all values and reruns the pager setup.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (23 == variableId) {
            this.mViewModel = (com.dravanex.viewmodel.MainVM) variable;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(23);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
