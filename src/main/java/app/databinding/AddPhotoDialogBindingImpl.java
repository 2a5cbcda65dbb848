/*
 * Binds a photo dialog layout to an AddPhotoDialogVM. The view model's loading flag controls
 * whether the delete button is shown. Three click listeners are tagged with positions 1 to 3, and
 * every click is handled by onItemClick. Changes are tracked in a dirty-bit mask guarded by this
 * object's lock: bit 1 means the registered loading ObservableBoolean changed, bit 2 means the
 * view model was replaced, and bit 4 means a full invalidate. Each change requests a rebind, and
 * executeBindings() reads and clears the mask before touching any view. Position 1 or 2 requests
 * storage and camera permissions through AppState.rxPermissions, and position 3 dismisses the
 * dialog and asks for delete confirmation through DialogManager.
 */
package app.databinding;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;

import com.dravanex.R;
import com.dravanex.viewmodel.AddPhotoDialogVM;
import com.tbruyelle.rxpermissions2.RxPermissions;

import app.chat.DialogConfirmAction;
import app.chat.DialogManager;
import app.chat.AppState;
import app.ui.click.PositionClickListener;
import app.ui.handlers.AddPhotoGrantedFunction;
import app.ui.handlers.AddPhotoPermissionConsumer;
import app.ui.handlers.DeletePhotoClickListener;
import app.ui.handlers.UriIgnoringConsumer;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public class AddPhotoDialogBindingImpl extends AddPhotoDialogBinding implements PositionClickListener.Callback {

    public final FrameLayout mFrame;
    public final AppCompatTextView mGalleryButton;
    public final AppCompatTextView mDeleteButton;
    public final View.OnClickListener mCallbackDelete;
    public final View.OnClickListener mCallbackStorage;
    public final View.OnClickListener mCallbackCamera;

    /**
     * invalidateAll() overwrites this in the constructor, so the first executeBindings() sees only
     * bit 4.
     */
    public long mDirtyFlags = -1L;

    public AddPhotoDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Maps the root into a four-slot array; the private constructor casts slot 0 to the frame,
        // 1 to the gallery button, 2 to the text field and 3 to the delete button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private AddPhotoDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives one observer slot, index 0, which executeBindings() uses
        // for the loading flag; slot 2 becomes textField in the base class.
        super(bindingComponent, root, 1, (AppCompatTextView) bindings[2]);
        // Each bound view's tag is cleared, and the root then carries this binding under
        // R.id.dataBinding so the binding can be found from the view.
        this.textField.setTag(null);
        this.mFrame = (FrameLayout) bindings[0];
        this.mFrame.setTag(null);
        this.mGalleryButton = (AppCompatTextView) bindings[1];
        this.mGalleryButton.setTag(null);
        this.mDeleteButton = (AppCompatTextView) bindings[3];
        this.mDeleteButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // These positions select the branch in onItemClick. executeBindings() gives the text field
        // 2, the gallery button 1 and the delete button 3.
        this.mCallbackDelete = new PositionClickListener(this, 3);
        this.mCallbackStorage = new PositionClickListener(this, 1);
        this.mCallbackCamera = new PositionClickListener(this, 2);
        // This must run after the three listeners exist, because the bit-4 pass it triggers
        // attaches them to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, which drops other pending bits; bit 4 alone makes
            // executeBindings() redo every update.
            this.mDirtyFlags = 4;
        }
        // Only schedules a pass; the views change when executeBindings() runs, not here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial bit 4, means a binding pass still has work to do.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 23 is accepted and passed to setViewModel; any other id returns false and
        // changes nothing.
        if (23 == variableId) {
            setViewModel((AddPhotoDialogVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(AddPhotoDialogVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 2 falls inside mask 7 in executeBindings(), so replacing the view model re-reads
            // loading and moves the slot-0 observer to the new object.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(23);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is handled, which is the loading object passed to updateRegistration
        // in executeBindings(). Other ids report no change.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModelLoading((ObservableBoolean) object, fieldId);
    }

    private boolean onChangeViewModelLoading(ObservableBoolean ViewModelLoading, int fieldId) {
        // Only field id 0 sets bit 1; returning true reports a real change, and any other field id
        // reports none.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The mask is copied and cleared under the lock, so a change that arrives during the
            // pass sets bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        AddPhotoDialogVM viewModel = this.viewModel;
        int viewModelLoadingViewVISIBLEViewGONE = 0;
        boolean viewModelLoading = false;
        ObservableBoolean viewModelLoading1 = null;
        // Mask 7 is bits 1, 2 and 4. For example, after setViewModel alone the flags are 2, and 2
        // & 7 is nonzero, so loading is read again.
        if ((dirtyFlags & 7L) != 0) {
            if (viewModel != null) {
                viewModelLoading1 = viewModel.loading;
            }
            // Registering the current loading object on slot 0 routes its later changes to
            // onFieldChange; with a null view model, null is passed instead.
            updateRegistration(0, viewModelLoading1);
            if (viewModelLoading1 != null) {
                viewModelLoading = viewModelLoading1.get();
            }
            if ((dirtyFlags & 7L) != 0) {
                if (viewModelLoading) {
                    dirtyFlags |= 16L;
                }
                else {
                    dirtyFlags |= 8L;
                }
            }

            // With a null view model or a null loading object, viewModelLoading stays false and
            // the delete button gets GONE.
            viewModelLoadingViewVISIBLEViewGONE = viewModelLoading ? View.VISIBLE : View.GONE;
        }
        // Listeners are attached only on bit 4. A later setViewModel leaves them in place, and
        // they still act on the new model because onItemClick reads this.viewModel at click time.
        if ((dirtyFlags & 4L) != 0) {
            this.textField.setOnClickListener(this.mCallbackCamera);
            this.mGalleryButton.setOnClickListener(this.mCallbackStorage);
            this.mDeleteButton.setOnClickListener(this.mCallbackDelete);
        }
        if ((dirtyFlags & 7L) != 0) {
            // The delete button is VISIBLE only while loading is true.
            this.mDeleteButton.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
        }
    }

    @Override
    public final void onItemClick(int position, View v) {
        // Position 1 comes from the gallery button; with no view model set, the click does
        // nothing.
        if (position == 1) {
            AddPhotoDialogVM callbackViewModel = this.viewModel;
            if (callbackViewModel != null) {
                String[] permissions = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"};
                RxPermissions rxPermissions = AppState.rxPermissions;
                // If AppState.rxPermissions was never assigned, this throws before any permission
                // is requested.
                if (rxPermissions == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("rxPermissions");
                    throw null;
                }
                // A fresh copy of the two permission names is passed to request().
                String[] requested = Arrays.copyOf(permissions, permissions.length);
                Observable observable = rxPermissions.request(requested)
                        .observeOn(AndroidSchedulers.mainThread());
                // Each result is flat-mapped through AddPhotoGrantedFunction, which is given the
                // view model, and the values it emits go to UriIgnoringConsumer.
                observable.flatMap(new AddPhotoGrantedFunction(callbackViewModel)).subscribe(UriIgnoringConsumer.INSTANCE);
            }
        } else if (position == 2) {
            // Position 2 comes from the text field; it makes the same permission request, but the
            // results go straight to AddPhotoPermissionConsumer without a flatMap.
            AddPhotoDialogVM callbackViewModel = this.viewModel;
            if (callbackViewModel != null) {
                String[] permissions = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"};
                RxPermissions rxPermissions = AppState.rxPermissions;
                if (rxPermissions == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("rxPermissions");
                    throw null;
                }
                String[] requested = Arrays.copyOf(permissions, permissions.length);
                Observable observable = rxPermissions.request(requested)
                        .observeOn(AndroidSchedulers.mainThread());
                observable.subscribe(new AddPhotoPermissionConsumer(callbackViewModel));
            }
        } else if (position == 3) {
            AddPhotoDialogVM callbackViewModel = this.viewModel;
            if (callbackViewModel != null) {
                // The dialog is dismissed first, so with no current activity it closes and no
                // confirmation appears.
                callbackViewModel.dismiss();
                DialogManager dialogManager = DialogManager.INSTANCE;
                DeletePhotoClickListener clickListener = new DeletePhotoClickListener(callbackViewModel);
                Activity activity = DialogManager.currentActivity;
                // The confirmation dialog is only shown while an activity is attached
                if (activity != null) {
                    String header = activity.getString(R.string.confirm_delete_photo_dialog_header);
                    String description = activity.getString(R.string.confirm_delete_photo_dialog_description);
                    // Confirming runs the DeletePhotoClickListener wrapped in DialogConfirmAction,
                    // which holds the view model captured at click time.
                    dialogManager.showSimpleDialog(header, description, true, null, null,
                            new DialogConfirmAction(clickListener));
                }
            }
        }
    }
}
