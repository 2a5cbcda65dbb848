/*
 * Binds a permissions screen's view model to three check rows, an icon and a continue button. The
 * microphone, camera and location grants are observables in slots 0, 1 and 2, and the three row
 * click listeners are read from the view model. Observable callbacks and setVariable set bits in a
 * shared dirty mask under the lock and request a rebind. executeBindings copies and clears that
 * mask and updates only the views whose bits are set. The continue state is derived from two
 * observables, so a camera change also pulls in the microphone value. Icon and continue clicks go
 * through position-tagged listeners to onItemClick, which navigates back or forward.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.dravanex.R;
import com.dravanex.view.views.PermissionsCheckView;
import com.dravanex.viewmodel.PermissionsVM;

import app.chat.FragmentNavigator;
import app.notifications.swipe.FragmentAnimation;
import app.ui.click.PositionClickListener;

import java.util.Objects;

public class PermissionsBinding extends PermissionsBindingBase implements PositionClickListener.Callback {

    /**
     * Bits are 1 microphone, 2 camera, 4 location, 8 view model and 16 everything. Bits 32 and 64
     * are only set on the local copy inside executeBindings.
     */
    public long mDirtyFlags = -1L;

    public final LinearLayout rootLayout;
    public final PermissionsCheckView cameraCheck;
    public final AppCompatTextView continueButton;
    public final AppCompatImageView iconView;
    public final PermissionsCheckView locationCheck;
    public final PermissionsCheckView microphoneCheck;

    public PermissionsBinding(DataBindingComponent bindingComponent, View root) {
        // Six binding-tagged views, cast below by index from the root layout to the continue
        // button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }

    private PermissionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves one observer slot per permission observable.
        super(bindingComponent, root, 3);

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView = (AppCompatImageView) bindings[1];
        this.iconView.setTag(null);
        this.cameraCheck = (PermissionsCheckView) bindings[2];
        this.cameraCheck.setTag(null);
        this.microphoneCheck = (PermissionsCheckView) bindings[3];
        this.microphoneCheck.setTag(null);
        this.locationCheck = (PermissionsCheckView) bindings[4];
        this.locationCheck.setTag(null);
        this.continueButton = (AppCompatTextView) bindings[5];
        this.continueButton.setTag(null);
        root.setTag(R.id.dataBinding, this);


        // The positions 1 (continue: forward) and 2 (icon: back) select the branch in onItemClick.
        // These listeners never change and are attached only on a full rebind.
        this.iconClickListener = new PositionClickListener(this, 2);
        this.continueClickListener = new PositionClickListener(this, 1);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 is in every mask executeBindings tests, so this single value runs every
            // section.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = false;
        if (23 == variableId) {
            this.permissionsVM = (PermissionsVM) variable;
            synchronized(this) {
                // Bit 8 is in every view-model mask (24 to 28). A new view model therefore
                // re-reads all three grants and its click listeners, and moves the observers to
                // its fields.
                mDirtyFlags |= 8L;
            }
            notifyPropertyChanged(23);
            super.requestRebind();
            handled = true;
        }
        return handled;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PermissionsVM permissionsVM = this.permissionsVM;
        View.OnClickListener permissionsVMLocationClickListener;
        View.OnClickListener permissionsVMMicrophoneClickListener;
        View.OnClickListener permissionsVMCameraClickListener;
        ObservableBoolean permissionsVMCameraPermission;
        boolean cameraPermissionGranted;
        boolean microphonePermissionGranted;
        ObservableBoolean permissionsVMLocationPermission;
        ObservableBoolean permissionsVMMicrophonePermission;

        // 31 covers bits 1 to 16; when none is set, nothing is read from the view model.
        if ((dirtyFlags & 31) != 0) {
            // Mask 25 is a full pass, a new view model or a microphone change.
            if ((dirtyFlags & 25) != 0) {
                // read permissionsVM.microphonePermission
                if (permissionsVM != null) {
                    permissionsVMMicrophonePermission = permissionsVM.microphonePermission;
                } else {
                    permissionsVMMicrophonePermission = null;
                }
                updateRegistration(0, permissionsVMMicrophonePermission);
                // A missing view model or observable counts as not granted.
                microphonePermissionGranted = permissionsVMMicrophonePermission != null ? permissionsVMMicrophonePermission.get() : false;
            } else {
                microphonePermissionGranted = false;
                permissionsVMMicrophonePermission = null;
            }
            // The row listeners are plain fields, read only on a new view model or a full pass.
            // With no view model they are cleared from the rows.
            if ((dirtyFlags & 24) != 0 && permissionsVM != null) {
                permissionsVMLocationClickListener = permissionsVM.locationClickListener;
                permissionsVMMicrophoneClickListener = permissionsVM.microphoneClickListener;
                permissionsVMCameraClickListener = permissionsVM.cameraClickListener;
            } else {
                permissionsVMLocationClickListener = null;
                permissionsVMMicrophoneClickListener = null;
                permissionsVMCameraClickListener = null;
            }
            // Mask 27 adds the microphone bit to the camera mask because the continue state
            // depends on both values.
            if ((dirtyFlags & 27) != 0) {
                // read permissionsVM.cameraPermission
                if (permissionsVM != null) {
                    permissionsVMCameraPermission = permissionsVM.cameraPermission;
                } else {
                    permissionsVMCameraPermission = null;
                }
                updateRegistration(1, permissionsVMCameraPermission);
                if (permissionsVMCameraPermission != null) {
                    cameraPermissionGranted = permissionsVMCameraPermission.get();
                } else {
                    cameraPermissionGranted = false;
                }
                if ((dirtyFlags & 27) != 0) {
                    if (cameraPermissionGranted) {
                        // Bit 64 records that the camera is granted, so the block below must also
                        // fetch the microphone value.
                        dirtyFlags |= 64L;
                    } else {
                        dirtyFlags |= 32L;
                    }
                }
            } else {
                cameraPermissionGranted = false;
                permissionsVMCameraPermission = null;
            }
            if ((dirtyFlags & 28) != 0) {
                // read permissionsVM.locationPermission
                if (permissionsVM != null) {
                    permissionsVMLocationPermission = permissionsVM.locationPermission;
                } else {
                    permissionsVMLocationPermission = null;
                }
                updateRegistration(2, permissionsVMLocationPermission);
            } else {
                permissionsVMLocationPermission = null;
            }
        } else {
            microphonePermissionGranted = false;
            permissionsVMLocationPermission = null;
            permissionsVMMicrophonePermission = null;
            permissionsVMLocationClickListener = null;
            permissionsVMMicrophoneClickListener = null;
            permissionsVMCameraPermission = null;
            cameraPermissionGranted = false;
            permissionsVMCameraClickListener = null;
        }

        // The continue button is enabled only when both camera and microphone permissions are granted.
        boolean continueEnabled = false;
        // Example: only the camera changes to granted, so dirtyFlags is 2. Since 2 & 25 is 0, the
        // first block leaves the microphone unread as false. The camera block reads true and sets
        // 64, and this block then fetches the microphone value, so continue reflects both.
        if ((dirtyFlags & 64) != 0) {
            if (permissionsVM != null) {
                permissionsVMMicrophonePermission = permissionsVM.microphonePermission;
            }
            // Keeps slot 0 attached to the view model's current microphone field on this path too.
            updateRegistration(0, permissionsVMMicrophonePermission);
            if (permissionsVMMicrophonePermission != null) {
                microphonePermissionGranted = permissionsVMMicrophonePermission.get();
            }
        }
        // When the camera is not granted, continueEnabled stays false and the microphone value
        // does not matter.
        if ((dirtyFlags & 27) != 0 && cameraPermissionGranted) {
            continueEnabled = microphonePermissionGranted;
        }

        if ((dirtyFlags & 16) != 0) {
            this.iconView.setOnClickListener(this.iconClickListener);
            // The labels come from string resources and are set only on a full pass.
            this.cameraCheck.setText(this.cameraCheck.getResources().getString(R.string.permissions_camera_text));
            this.microphoneCheck.setText(this.microphoneCheck.getResources().getString(R.string.permissions_microphone_text));
            this.locationCheck.setText(this.locationCheck.getResources().getString(R.string.permissions_location_text));
        }
        if ((dirtyFlags & 24) != 0) {
            this.cameraCheck.setOnClickListener(permissionsVMCameraClickListener);
            this.microphoneCheck.setOnClickListener(permissionsVMMicrophoneClickListener);
            this.locationCheck.setOnClickListener(permissionsVMLocationClickListener);
        }
        if ((dirtyFlags & 26) != 0) {
            // The row receives the observable itself, not its value. Mask 26 means only camera,
            // view-model or full changes reach it.
            this.cameraCheck.setChecked(permissionsVMCameraPermission);
        }
        if ((dirtyFlags & 25) != 0) {
            this.microphoneCheck.setChecked(permissionsVMMicrophonePermission);
        }
        if ((dirtyFlags & 28) != 0) {
            this.locationCheck.setChecked(permissionsVMLocationPermission);
        }
        if ((dirtyFlags & 27) != 0) {
            // Runs on camera, microphone, view-model or full changes. Both the enabled and
            // clickable states follow continueEnabled, and the same final listener is reattached
            // each time.
            this.continueButton.setEnabled(continueEnabled);
            this.continueButton.setOnClickListener(this.continueClickListener);
            this.continueButton.setClickable(continueEnabled);
        }
    }
    public final View.OnClickListener iconClickListener;
    public final View.OnClickListener continueClickListener;
    @Override
    public final void onItemClick(int position, View view) {

        // Positions are those given to the listeners in the constructor; any other position does
        // nothing.
        switch (position) {

            case 1: {

                PermissionsVM vm_local = this.permissionsVM;

                if((vm_local != null)) {
                    // When closeOnNext is set, the navigation stack is reset; otherwise the next
                    // screen is pushed with a slide animation from the right.
                    if (vm_local.closeOnNext) {
                        FragmentNavigator.INSTANCE.resetStack();
                    } else {
                        FragmentNavigator.INSTANCE.navigateForward(new FragmentAnimation(R.anim.reg_slide_right_in, R.anim.reg_slide_left_out, null, null));
                    }
                }
                break;
            }
            case 2: {

                PermissionsVM vm_local2 = this.permissionsVM;

                if((vm_local2 != null)) {
                    Objects.requireNonNull(vm_local2);
                    // The back transition uses the mirrored slide, entering from the left and
                    // leaving to the right.
                    FragmentNavigator.INSTANCE.navigateBack(new FragmentAnimation(R.anim.reg_slide_left_in, R.anim.reg_slide_right_out, null, null));
                }
                break;
            }
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0, 1 and 2 map to bits 1, 2 and 4, in the order executeBindings registers them.
        switch (localFieldId) {
            case 0 :
                return onChangePermissionsVMMicrophonePermission((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangePermissionsVMCameraPermission((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangePermissionsVMLocationPermission((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    // A field id of 0 reports a change of the whole observable.
    private boolean onChangePermissionsVMMicrophonePermission(ObservableBoolean permissionsVMMicrophonePermission, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePermissionsVMCameraPermission(ObservableBoolean permissionsVMCameraPermission, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePermissionsVMLocationPermission(ObservableBoolean permissionsVMLocationPermission, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
}
