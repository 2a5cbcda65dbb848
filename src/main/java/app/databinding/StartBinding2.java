/*
 * Binds a start screen layout to a StartVM. Three views take layout-change listeners supplied by
 * the view model, and two views open account screens through FragmentNavigator. Nothing observable
 * is watched, so only setVariable (bit 0x1) and invalidateAll (bit 0x2) trigger a pass.
 * executeBindings swaps each layout listener, keeping the previous one in a field so it can be
 * removed before the new one is added.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.chat.FragmentNavigator;
import app.ui.click.PositionClickListener;
import com.dravanex.R;
import com.dravanex.model.server.model.AccountType;
import com.dravanex.viewmodel.StartVM;

import java.util.Objects;

public class StartBinding2 extends StartBinding implements PositionClickListener.Callback {
    /**
     * Bits: 0x1 new view model, 0x2 full invalidation. The constructor's invalidateAll leaves only
     * 0x2.
     */
    public long mDirtyFlags = -1L;
    public final FrameLayout mboundView0;
    public final FrameLayout mboundView1;
    public final FrameLayout mboundView3;
    /**
     * Numbered 2 (textView1) and 1 (mboundView1); the numbers select the cases in onItemClick.
     */
    public final View.OnClickListener mCallback10;
    public final View.OnClickListener mCallback9;
    /**
     * Listeners attached on the previous pass, kept so the next pass can detach them; they are
     * null before the first pass.
     */
    private View.OnLayoutChangeListener mOldFooterLayoutListener;
    private View.OnLayoutChangeListener mOldContentLayoutListener;
    private View.OnLayoutChangeListener mOldBannerLayoutListener;

    public StartBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private StartBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots are used; slot 2 of the mapped views is handed up as textView1.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[2]);
        this.textView1.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        this.mCallback10 = new PositionClickListener(this, 2);
        this.mCallback9 = new PositionClickListener(this, 1);
        invalidateAll();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered through updateRegistration, so no field change applies.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 23 is the id of the view model variable
        if (23 == variableId) {
            // Bit 0x1 makes the next pass attach this view model's three layout listeners.
            this.mViewModel = (StartVM) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(23);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnLayoutChangeListener ViewModelBannerLayoutListener = null;
        View.OnLayoutChangeListener ViewModelContentLayoutListener = null;
        StartVM ViewModel = mViewModel;
        View.OnLayoutChangeListener ViewModelFooterLayoutListener = null;

        // 0x3 covers both bits. With no view model, all three listeners stay null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (ViewModel != null) {
                // read ViewModel.bannerLayoutListener
                ViewModelBannerLayoutListener = ViewModel.bannerLayoutListener;
                // read ViewModel.contentLayoutListener
                ViewModelContentLayoutListener = ViewModel.contentLayoutListener;
                // read ViewModel.footerLayoutListener
                ViewModelFooterLayoutListener = ViewModel.footerLayoutListener;
            }
        }
        // Click listeners are attached only on a full invalidation, not when the view model
        // changes.
        if ((dirtyFlags & 0x2L) != 0) {
            this.textView1.setOnClickListener(mCallback10);
            this.mboundView1.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Each call removes the old listener from the view and adds the new one. With a null
            // view model, this only removes what the previous model added.
            ViewBindingAdapter.setOnLayoutChangeListener(this.textView1, mOldFooterLayoutListener, ViewModelFooterLayoutListener);
            ViewBindingAdapter.setOnLayoutChangeListener(this.mboundView1, mOldContentLayoutListener, ViewModelContentLayoutListener);
            ViewBindingAdapter.setOnLayoutChangeListener(this.mboundView3, mOldBannerLayoutListener, ViewModelBannerLayoutListener);
            // Saving the new listeners here is what lets the next pass remove them; without it,
            // old listeners would stay attached alongside later ones.
            mOldFooterLayoutListener = ViewModelFooterLayoutListener;
            mOldContentLayoutListener = ViewModelContentLayoutListener;
            mOldBannerLayoutListener = ViewModelBannerLayoutListener;
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackView) {
        switch(sourceId) {
            case 1: {
                StartVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    Objects.requireNonNull(viewModel);
                    // Case 1 (mboundView1) opens the account screen with AccountType.GOOGLE, and
                    // case 2 (textView1) uses AccountType.GUEST. The view model is only checked
                    // for presence.
                    FragmentNavigator.INSTANCE.showAccount(AccountType.GOOGLE);
                }
                break;
            }
            case 2: {
                StartVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    Objects.requireNonNull(viewModel);
                    FragmentNavigator.INSTANCE.showAccount(AccountType.GUEST);
                }
                break;
            }
        }
    }
}
