package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import app.chat.FragmentNavigator;
import app.ui.click.PositionClickListener;
import com.dravanex.R;
import com.dravanex.viewmodel.SharedDeleteAccountVM;
import i.l.e_2;
import i.l.j_2;
import i.l.l_2;

/**
 * Dirty bits: 0x1 = sharedVM.pagerAdapter changed, 0x2 = sharedVM.selectedTab changed, 0x4 =
 * sharedVM replaced, 0x8 = full first bind.
 */
public class DeleteAccountBinding2 extends DeleteAccountBindingBase implements PositionClickListener.Callback {

    public long mDirtyFlags = -1L;
    public final LinearLayout rootLayout;
    public final AppCompatImageView nextButton;
    public final android.view.View.OnClickListener clickListener;

    public DeleteAccountBinding2(e_2 bindingComponent, View view) {
        // The count 3 matches indices 0 to 2. The pager is index 2.
        this(bindingComponent, view, ViewDataBinding.o(bindingComponent, view, 3, null, null));
    }

    private DeleteAccountBinding2(e_2 bindingComponent, View view, Object[] bindings) {
        // Two local fields: slot 0 is pagerAdapter and slot 1 is selectedTab.
        super(bindingComponent, view, 2, (ViewPager2) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nextButton = (AppCompatImageView) bindings[1];
        this.nextButton.setTag(null);
        this.pager.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.clickListener = new PositionClickListener(this, 1);
        l();
    }

    @Override
    public boolean k() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void l() {
        synchronized (this) {
            // 8 is 0x8, the full-bind bit.
            this.mDirtyFlags = 8;
        }
        s();
    }

    @Override
    public boolean p(int localFieldId, Object object, int fieldId) {
        // The slots match the w calls in f(). Any other id is reported as not handled.
        switch (localFieldId) {
            case 0:
                return onFieldChangeSharedVMPagerView((j_2) object, fieldId);
            case 1:
                return onFieldChangeSharedVMSelectedTab((l_2) object, fieldId);
        }
        return false;
    }

    private boolean onFieldChangeSharedVMPagerView(j_2 SharedVMPagerView, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onFieldChangeSharedVMSelectedTab(l_2 SharedVMSelectedTab, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean v(int variableId, Object variable) {
        boolean variableSet = true;
        if (15 == variableId) {
            this.sharedVM = (SharedDeleteAccountVM) variable;
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            e(15);
            s();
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
            if(vm.selectedTab.n == 0) FragmentNavigator.INSTANCE.resetStack();
            else vm.selectedTab.f(vm.selectedTab.n - 1);
        }
    }

    @Override
    public void f() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        j_2 sharedVMPagerView = null;
        SharedDeleteAccountVM vm = this.sharedVM;
        l_2 sharedVMSelectedTab = null;
        FragmentStateAdapter sharedVMPagerViewGet = null;
        int sharedVMSelectedTabGet = 0;

        // 0xf gathers both masks below. 0xd = 0x1 | 0x4 | 0x8 is for the adapter, and 0xe = 0x2 |
        // 0x4 | 0x8 is for the tab.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                if (vm != null) {
                    sharedVMPagerView = vm.pagerAdapter;
                }
                w(0, sharedVMPagerView);
                if (sharedVMPagerView != null) {
                    sharedVMPagerViewGet = (FragmentStateAdapter) sharedVMPagerView.n;
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (vm != null) {
                    sharedVMSelectedTab = vm.selectedTab;
                }
                w(1, sharedVMSelectedTab);
                if (sharedVMSelectedTab != null) {
                    sharedVMSelectedTabGet = sharedVMSelectedTab.n;
                }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.nextButton.setOnClickListener(this.clickListener);
            // With swiping off, the page changes only when selectedTab changes.
            this.pager.setUserInputEnabled(false);
        }
        // The adapter is set before the current item in the same pass, so the index refers to its
        // pages.
        if ((dirtyFlags & 0xdL) != 0) {
            this.pager.setAdapter(sharedVMPagerViewGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // With no view model or observable, the index is 0.
            this.pager.setCurrentItem(sharedVMSelectedTabGet);
        }
    }
}
