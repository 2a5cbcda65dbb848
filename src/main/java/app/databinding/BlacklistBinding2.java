/*
 * Drives a list screen from a BlacklistVM. A RecyclerView gets the model's blockedAdapter, its
 * visibility and that of an empty container swap on the model's isLoading flag, and an image view
 * gets a click listener that resets the FragmentNavigator stack once a view model is set. Dirty
 * bits are 1 for an isLoading change reported through onFieldChange, 2 for a new view model and 4
 * for a full refresh. executeBindings reads the model, re-registers isLoading under local id 0,
 * and applies only the updates whose masks match the snapshot.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.FragmentNavigator;
import app.ui.adapter.BlockListAdapter;
import app.ui.click.PositionClickListener;

import com.dravanex.R;
import com.dravanex.viewmodel.BlacklistVM;

public class BlacklistBinding2 extends BlacklistBinding implements PositionClickListener.Callback {

    // views
    public final LinearLayout mboundView0;
    public final AppCompatImageView mboundView1;
    public final LinearLayout emptyContainer;
    // listeners
    public final View.OnClickListener mCallback1;
    // internal fields
    public long mDirtyFlags = -1L;

    public BlacklistBinding2(DataBindingComponent bindingComponent, View root) {
        // Four view slots are mapped: the root at 0, the image at 1, the list at 2 (handed to the
        // superclass as blacklistView) and the empty container at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private BlacklistBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, which isLoading uses as local id 0.
        super(bindingComponent, root, 1
                , (RecyclerView) bindings[2]
        );
        mboundView0 = (LinearLayout) bindings[0];
        mboundView1 = (AppCompatImageView) bindings[1];
        emptyContainer = (LinearLayout) bindings[3];

        this.blacklistView.setTag(null);
        this.mboundView0.setTag(null);
        this.mboundView1.setTag(null);
        this.emptyContainer.setTag(null);

        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback1 = new PositionClickListener(this, 1);
        invalidateAll();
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
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsLoading((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    /**
     * A fieldId other than 0 returns false, so this binding schedules no rebind for it.
     */
    private boolean onChangeViewModelIsLoading(ObservableBoolean ViewModelIsLoading, int fieldId) {
        // 0 stands for a change of every property
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (23 == variableId) {
            // A value that is not a BlacklistVM throws ClassCastException here. Bit 2 makes the
            // next pass re-read both the adapter and isLoading.
            this.mViewModel = (BlacklistVM) variable;
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            notifyPropertyChanged(23);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsLoadingViewINVISIBLEViewVISIBLE = 0;
        BlockListAdapter adapter = null;
        int viewModelIsLoadingViewVISIBLEViewINVISIBLE = 0;
        BlacklistVM viewModel = mViewModel;
        ObservableBoolean viewModelIsLoading = null;
        boolean viewModelIsLoadingViewModel = false;

        // Mask 7 (1|2|4) means an isLoading change, a new view model or a full refresh all
        // recompute visibility.
        if ((dirtyFlags & 7L) != 0) {


            // The adapter is re-read only for a new view model or a full refresh (mask 6), not
            // when only isLoading fires.
            if ((dirtyFlags & 6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.blockedAdapter
                        adapter = viewModel.blockedAdapter;
                    }
            }
            if (viewModel != null) {
                // read viewModel.isLoading
                viewModelIsLoading = viewModel.isLoading;
            }
            // Registering the current observable, or null, moves the listener when the model
            // changes, so later isLoading updates reach onFieldChange as local id 0.
            updateRegistration(0, viewModelIsLoading);


            // With no model or no observable, loading counts as false, which makes the list
            // VISIBLE and the empty container INVISIBLE.
            if (viewModelIsLoading != null) {
                // read viewModel.isLoading.get()
                viewModelIsLoadingViewModel = viewModelIsLoading.get();
            }
            if ((dirtyFlags & 7L) != 0) {
                if (viewModelIsLoadingViewModel) {
                        dirtyFlags |= 16L;
                        dirtyFlags |= 64L;
                } else {
                        dirtyFlags |= 8L;
                        dirtyFlags |= 32L;
                }
            }

            // read viewModel.isLoading.get() ? View.INVISIBLE : View.VISIBLE
            viewModelIsLoadingViewINVISIBLEViewVISIBLE = ((viewModelIsLoadingViewModel) ? (View.INVISIBLE) : (View.VISIBLE));
            // read viewModel.isLoading.get() ? View.VISIBLE : View.INVISIBLE
            viewModelIsLoadingViewVISIBLEViewINVISIBLE = ((viewModelIsLoadingViewModel) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        // Example: isLoading true gives the list INVISIBLE and the empty container VISIBLE; false
        // gives the reverse.
        if ((dirtyFlags & 7L) != 0) {

            this.blacklistView.setVisibility(viewModelIsLoadingViewINVISIBLEViewVISIBLE);
            this.emptyContainer.setVisibility(viewModelIsLoadingViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 6L) != 0) {

            // With no view model, adapter stays null and the list is given a null adapter.
            this.blacklistView.setAdapter(adapter);
        }
        // The listener is attached only on a full refresh (bit 4), which the constructor's
        // invalidateAll guarantees for the first pass.
        if ((dirtyFlags & 4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
        }
    }

    // callback impls
    @Override
    public final void onItemClick(int arg, View callbackArg_0) {
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        viewModelJavaLangObjectNull = (mViewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            FragmentNavigator.INSTANCE.resetStack();
        }
    }
}
