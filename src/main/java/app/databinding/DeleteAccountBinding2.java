/*
 * Binds the delete-account flow to a SharedDeleteAccountVM. The view model's observable pager
 * adapter is set on a ViewPager2, and its observable selected tab picks the page shown. Swiping is
 * turned off, so pages change only through selectedTab. The nextButton click either steps one tab
 * back or, on tab 0, resets the navigator stack. Dirty bit 0x1 marks an adapter change, 0x2 a tab
 * change, 0x4 a new view model and 0x8 a full bind.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import app.chat.FragmentNavigator;
import app.ui.click.PositionClickListener;
import com.dravanex.R;
import com.dravanex.viewmodel.SharedDeleteAccountVM;

public class DeleteAccountBinding2 extends DeleteAccountBindingBase implements PositionClickListener.Callback {

    public long mDirtyFlags = -1L;
    public final LinearLayout rootLayout;
    public final AppCompatImageView nextButton;
    public final android.view.View.OnClickListener clickListener;

    public DeleteAccountBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
    }

    private DeleteAccountBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Two local fields: slot 0 watches the pager adapter field and slot 1 the selected tab;
        // bindings[2] is the pager held by the base class.
        super(bindingComponent, view, 2, (ViewPager2) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nextButton = (AppCompatImageView) bindings[1];
        this.nextButton.setTag(null);
        this.pager.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slots match the updateRegistration calls in executeBindings(). Any other id is
        // reported as not handled.
        switch (localFieldId) {
            case 0:
                return onFieldChangeSharedVMPagerView((ObservableField) object, fieldId);
            case 1:
                return onFieldChangeSharedVMSelectedTab((ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onFieldChangeSharedVMPagerView(ObservableField SharedVMPagerView, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onFieldChangeSharedVMSelectedTab(ObservableInt SharedVMSelectedTab, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 15 is accepted; replacing the view model sets bit 0x4, which both the adapter
        // mask 0xd and the tab mask 0xe include.
        if (15 == variableId) {
            this.sharedVM = (SharedDeleteAccountVM) variable;
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            notifyPropertyChanged(15);
            requestRebind();
        } else {
            // Do nothing. The related variable is not used by the UI component.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onItemClick(int position, View view) {
        final SharedDeleteAccountVM vm = this.sharedVM;
        if (vm != null) {
            // For example, with selectedTab at 2 a click sets it to 1, its registered callback
            // marks bit 0x2, and the next pass calls setCurrentItem(1); at 0 the stack is reset
            // instead.
            if(vm.selectedTab.get() == 0) FragmentNavigator.INSTANCE.resetStack();
            else vm.selectedTab.set(vm.selectedTab.get() - 1);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ObservableField sharedVMPagerView = null;
        SharedDeleteAccountVM vm = this.sharedVM;
        ObservableInt sharedVMSelectedTab = null;
        FragmentStateAdapter sharedVMPagerViewGet = null;
        int sharedVMSelectedTabGet = 0;

        // 0xd is 0x8 | 0x4 | 0x1 and 0xe is 0x8 | 0x4 | 0x2, so a tab change alone re-reads only
        // the tab and leaves the adapter as it is.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                if (vm != null) {
                    sharedVMPagerView = vm.pagerAdapter;
                }
                updateRegistration(0, sharedVMPagerView);
                if (sharedVMPagerView != null) {
                    sharedVMPagerViewGet = (FragmentStateAdapter) sharedVMPagerView.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (vm != null) {
                    sharedVMSelectedTab = vm.selectedTab;
                }
                updateRegistration(1, sharedVMSelectedTab);
                if (sharedVMSelectedTab != null) {
                    sharedVMSelectedTabGet = sharedVMSelectedTab.get();
                }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.nextButton.setOnClickListener(this.clickListener);
            // Disabling user input on the full bind keeps selectedTab as the only source of page
            // changes.
            this.pager.setUserInputEnabled(false);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The adapter is set before the current item, so when both change in one pass the page
            // index applies to the new adapter; a null view model or field leaves the pager with
            // no adapter.
            this.pager.setAdapter(sharedVMPagerViewGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // With no view model the tab reads 0, so the pager moves to the first page.
            this.pager.setCurrentItem(sharedVMSelectedTabGet);
        }
    }
}
