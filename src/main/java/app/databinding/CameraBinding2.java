/*
 * Keeps the camera screen's status and reason texts in step with a CameraVM. onFieldChange,
 * setViewModel and invalidateAll only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits and updates just the views they cover. Local
 * field 0 observes the view model's permanentlyForbidden and local field 1 its errorMessage. Both
 * are re-registered on each pass that reads them, so swapping the view model moves the listeners
 * to the new fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dravanex.R;
import com.dravanex.viewmodel.CameraVM;

/**
 * Binds the camera screen to a CameraVM. Dirty bits: 0x1 permanentlyForbidden, 0x2 errorMessage, 0x4 view
 * model, 0x8 full rebind.
 */
public class CameraBinding2 extends CameraBinding {

    /**
     * Starts at -1 so every bit reads as dirty until the constructor's invalidateAll sets it to
     * 0x8.
     */
    public long mDirtyFlags = -1L;
    public final FrameLayout container;
    public final AppCompatTextView statusText;
    public final AppCompatTextView reasonText;

    public CameraBinding2(DataBindingComponent bindingComponent,
                          View root) {
        // mapBindings fills a three-element array in layout order: 0 container, 1 statusText, 2
        // reasonText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private CameraBinding2(DataBindingComponent bindingComponent,
                           View root, Object[] bindings) {
        // 2 is the number of observable local fields, matching ids 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2);

        this.container = (android.widget.FrameLayout) bindings[0];
        this.container.setTag(null);

        this.statusText = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.statusText.setTag(null);

        this.reasonText = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.reasonText.setTag(null);

        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, since 0x8 alone already passes both masks in
                // executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells ViewDataBinding the change dirtied this binding, so it schedules a
        // rebind; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeIsSending((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeErrorMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsSending(androidx.databinding.ObservableBoolean ObservableBoolean, int fieldId) {
        // Only fieldId 0, the whole-value change that ObservableBoolean.set reports, sets bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorMessage(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 23 is the id of the view model variable
        if (23 == variableId) {
            setViewModel((CameraVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(CameraVM ViewModel) {
        // Bit 0x4 passes both masks, so the next pass re-reads both observables from the new view
        // model; notifyPropertyChanged(23) informs listeners on this binding itself.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that lands during this pass sets
            // fresh bits and causes another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int permanentlyForbiddenViewGoneViewVisible = 0;
        java.lang.String errorMessageGet = null;
        java.lang.String statusTextResourcesGetString = null;
        CameraVM viewModel = this.viewModel;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd = 0x8 | 0x4 | 0x1: a full rebind, a new view model, or a change to permanentlyForbidden.
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableBoolean viewModelPermanentlyForbidden = null;
                boolean permanentlyForbidden = false;
                if (viewModel != null) {
                    // read viewModel.permanentlyForbidden
                    viewModelPermanentlyForbidden = viewModel.permanentlyForbidden;
                }
                // Registering null drops the listener on an old view model's flag. With no view
                // model, permanentlyForbidden stays false, giving the temporarily string and a
                // visible reasonText.
                updateRegistration(0, viewModelPermanentlyForbidden);
                if (viewModelPermanentlyForbidden != null) {
                    permanentlyForbidden = viewModelPermanentlyForbidden.get();
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    if (permanentlyForbidden) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                    }
                    else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                    }
                }
                // True selects the permanently string and false the temporarily one. reasonText is
                // hidden while permanentlyForbidden is true.
                statusTextResourcesGetString = this.statusText.getResources().getString((permanentlyForbidden) ? (R.string.main_screen_account_blocked_permanently) : (R.string.main_screen_account_blocked_temporarily));
                permanentlyForbiddenViewGoneViewVisible = ((permanentlyForbidden) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0xe = 0x8 | 0x4 | 0x2. A change to permanentlyForbidden alone gives dirtyFlags 0x1,
            // which passes 0xd but not 0xe, so statusText and reasonText visibility update while
            // reasonText keeps its text.
            if ((dirtyFlags & 0xeL) != 0) {
                ObservableField<java.lang.String> viewModelErrorMessage = null;
                if (viewModel != null) {
                    // read viewModel.errorMessage
                    viewModelErrorMessage = viewModel.errorMessage;
                }
                updateRegistration(1, viewModelErrorMessage);
                if (viewModelErrorMessage != null) {
                    errorMessageGet = viewModelErrorMessage.get();
                }
            }
        }

        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.statusText, statusTextResourcesGetString);
            this.reasonText.setVisibility(permanentlyForbiddenViewGoneViewVisible);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // With no view model or a null errorMessage value, reasonText gets null text.
            TextViewBindingAdapter.setText(this.reasonText, errorMessageGet);
        }
    }

}
