package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.chat.CallManager;
import app.chat.CallManager.CallStatus;
import app.ui.click.PositionClickListener;
import app.ui.handlers.DirectCallResponseConsumer2;
import app.ui.handlers.PrivateCallErrorConsumer;
import app.ui.handlers.PrivateCallErrorHandler;
import app.ui.handlers.PrivateCallResponseHandler;

import com.dravanex.R;
import com.dravanex.model.server.model.profile.Profile;
import com.dravanex.view.views.GlideImageView;
import com.dravanex.viewmodel.PrivateCallVM;

/**
 * Binds the private call screen to a PrivateCallVM. Dirty bits: 0x1 isConnecting, 0x2 isDeclined
 * (field 1), 0x4 callerProfile, 0x8 isDeclined (field 3), 0x10 view model, 0x20 full rebind.
 * Clicks arrive through onItemClick.
 */
public class PrivateCallBinding extends PrivateCallBinding2 implements app.ui.click.PositionClickListener.Callback {

    public final android.view.View.OnClickListener mCallback6;
    public final android.view.View.OnClickListener mCallback7;
    public final androidx.appcompat.widget.AppCompatTextView nameText;
    public final androidx.appcompat.widget.AppCompatTextView statusText;
    public final FrameLayout container;
    public final LinearLayout acceptLayout;
    public final LinearLayout endLayout;
    public final LinearLayout cancelLayout;
    public final LinearLayout declineLayout;
    /**
     * Starts with every bit set, so the binding reports pending work until invalidateAll narrows
     * it to 0x20.
     */
    public long mDirtyFlags = -1L;

    public PrivateCallBinding(DataBindingComponent bindingComponent,
                              View root) {
        // Eight slots, indices 0 to 7, one for each view cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, null));
    }

    private PrivateCallBinding(DataBindingComponent bindingComponent,
                               View root, Object[] bindings) {
        // Four local field ids, 0 to 3, matching the cases in onFieldChange. Slot 1 is the image
        // view held by the base class.
        super(bindingComponent, root, 4, (com.dravanex.view.views.GlideImageView) bindings[1]);

        // Clears the layout tag once the view has been located.
        this.imageView.setTag(null);

        this.container = (android.widget.FrameLayout) bindings[0];
        this.container.setTag(null);

        this.nameText = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.nameText.setTag(null);

        this.statusText = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.statusText.setTag(null);

        this.acceptLayout = (android.widget.LinearLayout) bindings[4];
        this.acceptLayout.setTag(null);

        this.declineLayout = (android.widget.LinearLayout) bindings[5];
        this.declineLayout.setTag(null);

        this.cancelLayout = (android.widget.LinearLayout) bindings[6];
        this.cancelLayout.setTag(null);

        this.endLayout = (android.widget.LinearLayout) bindings[7];
        this.endLayout.setTag(null);

        // Lets the binding be looked up from its root view.
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback7 = new app.ui.click.PositionClickListener(this, 2);
        // Both listeners must exist before invalidateAll, whose first rebind attaches them. Source
        // ids 1 and 2 select the case in onItemClick.
        mCallback6 = new app.ui.click.PositionClickListener(this, 1);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs. 0x20 is part of every mask in executeBindings
                // (0x31, 0x32, 0x34, 0x38), so a full rebind still recomputes every view.
                mDirtyFlags = 0x20L;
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

    @SuppressWarnings("unchecked")
    @Override
    public final void onItemClick(int sourceId, View view) {
        // Id 1 comes from declineLayout and id 2 from cancelLayout, as wired in executeBindings. A
        // click before a view model is set does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                PrivateCallVM viewModel = this.viewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Reports DECLINED when the view model marks the call as declined, otherwise
                    // CANCELED.
                    CallStatus status = viewModel.isDeclined.get() ? CallStatus.DECLINED : CallStatus.CANCELED;
                    CallManager.INSTANCE
                            .updateCallStatus(viewModel.callId, status)
                            .subscribe(new PrivateCallResponseHandler(viewModel), new PrivateCallErrorHandler(viewModel));
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                PrivateCallVM viewModel = this.viewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Set before the request so the layouts switch to the connecting state while
                    // the status update is pending.
                    viewModel.isConnecting.set(true);
                    CallManager.INSTANCE
                            .updateCallStatus(viewModel.callId, CallStatus.ACCEPTED)
                            .subscribe(DirectCallResponseConsumer2.INSTANCE, new PrivateCallErrorConsumer(viewModel));
                }
                break;
            }
        }
        return;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // isDeclined is registered twice, under ids 1 and 3. One change therefore sets both 0x2
        // and 0x8 and refreshes both cancelLayout and statusText.
        switch (localFieldId) {
            case 0 :
                return onChangeIsConnecting((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeIsDeclined((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeCallerProfile((androidx.databinding.ObservableField<com.dravanex.model.server.model.profile.Profile>) object, fieldId);
            case 3 :
                return onChangeIsDeclined1((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsConnecting(androidx.databinding.ObservableBoolean ObservableBoolean, int fieldId) {
        // Only fieldId 0, a change of the whole observable value, marks the binding dirty. Any
        // other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsDeclined(androidx.databinding.ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCallerProfile(androidx.databinding.ObservableField<com.dravanex.model.server.model.profile.Profile> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsDeclined1(androidx.databinding.ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Any id other than 23 returns false, so the caller can tell the variable does not belong
        // to this binding.
        boolean variableSet = true;
        // 23 is the id of the view model variable
        if (23 == variableId) {
            this.viewModel = (PrivateCallVM) variable;
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(23);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        // Reads and clears the flags under the lock. A change that arrives during binding then
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int isConnectingViewVisibleViewGone = 0;
        int isConnectingViewGoneViewVisible = 0;
        int isDeclinedViewVisibleViewGone = 0;
        int isDeclinedViewVisibleViewGone1 = 0;
        java.lang.String callerProfileAvatarUrl = null;
        java.lang.String nameTextFormat = null;
        PrivateCallVM viewModel = this.viewModel;

        // 0x3f covers all six bits. When none is set, nothing is recomputed.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x31 = 0x20 | 0x10 | 0x1: a full rebind, a new view model, or a change to
            // isConnecting.
            if ((dirtyFlags & 0x31L) != 0) {
                ObservableBoolean viewModelIsConnecting = null;
                boolean isConnecting = false;
                if (viewModel != null) {
                    // read viewModel.isConnecting
                    viewModelIsConnecting = viewModel.isConnecting;
                }
                // Registers even when the field is null, so the observer moves off the previous
                // view model's field.
                updateRegistration(0, viewModelIsConnecting);
                if (viewModelIsConnecting != null) {
                    isConnecting = viewModelIsConnecting.get();
                }
                if ((dirtyFlags & 0x31L) != 0) {
                    if (isConnecting) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                    }
                    else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                    }
                }
                // While connecting, endLayout shows and acceptLayout hides; otherwise the reverse.
                isConnectingViewVisibleViewGone = ((isConnecting) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                isConnectingViewGoneViewVisible = ((isConnecting) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x32L) != 0) {
                ObservableBoolean viewModelIsDeclined = null;
                boolean isDeclined = false;
                if (viewModel != null) {
                    // read viewModel.isDeclined
                    viewModelIsDeclined = viewModel.isDeclined;
                }
                updateRegistration(1, viewModelIsDeclined);
                if (viewModelIsDeclined != null) {
                    isDeclined = viewModelIsDeclined.get();
                }
                if ((dirtyFlags & 0x32L) != 0) {
                    if (isDeclined) {
                        dirtyFlags |= 0x800L;
                    }
                    else {
                        dirtyFlags |= 0x400L;
                    }
                }
                // cancelLayout shows only while declined. A missing view model counts as not
                // declined.
                isDeclinedViewVisibleViewGone = ((isDeclined) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x34L) != 0) {
                ObservableField<Profile> viewModelCallerProfile = null;
                Profile callerProfile = null;
                java.lang.String callerProfileAge = null;
                java.lang.String callerProfileScreenName = null;
                if (viewModel != null) {
                    // read viewModel.callerProfile
                    viewModelCallerProfile = viewModel.callerProfile;
                }
                updateRegistration(2, viewModelCallerProfile);
                if (viewModelCallerProfile != null) {
                    callerProfile = viewModelCallerProfile.get();
                }
                if (callerProfile != null) {
                    callerProfileAvatarUrl = callerProfile.getAvatarUrl();
                    callerProfileAge = callerProfile.getAge();
                    callerProfileScreenName = callerProfile.getScreenName();
                }
                // With no profile, both the screen name and the age are passed as null.
                nameTextFormat = String.format(this.nameText.getResources().getString(R.string.chat_private_user), callerProfileScreenName, callerProfileAge);
            }
            if ((dirtyFlags & 0x38L) != 0) {
                ObservableBoolean viewModelIsDeclined1 = null;
                boolean isDeclined1 = false;
                if (viewModel != null) {
                    // read viewModel.isDeclined
                    viewModelIsDeclined1 = viewModel.isDeclined;
                }
                updateRegistration(3, viewModelIsDeclined1);
                if (viewModelIsDeclined1 != null) {
                    isDeclined1 = viewModelIsDeclined1.get();
                }
                if ((dirtyFlags & 0x38L) != 0) {
                    if (isDeclined1) {
                        dirtyFlags |= 0x80L;
                    }
                    else {
                        dirtyFlags |= 0x40L;
                    }
                }
                isDeclinedViewVisibleViewGone1 = ((isDeclined1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        if ((dirtyFlags & 0x20L) != 0) {
            // Corner radii and click listeners are set only on a full rebind, because they do not
            // depend on the view model.
            this.imageView.setBottomLeftRadius(this.imageView.getResources().getDimension(R.dimen.photoCornersRadius));
            this.imageView.setBottomRightRadius(this.imageView.getResources().getDimension(R.dimen.photoCornersRadius));
            this.imageView.setTopLeftRadius(this.imageView.getResources().getDimension(R.dimen.photoCornersRadius));
            this.imageView.setTopRightRadius(this.imageView.getResources().getDimension(R.dimen.photoCornersRadius));
            this.declineLayout.setOnClickListener(mCallback6);
            this.cancelLayout.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // The avatar URL is null when no profile is set.
            GlideImageView.loadImage(this.imageView, callerProfileAvatarUrl, false, false);
            TextViewBindingAdapter.setText(this.nameText, nameTextFormat);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.statusText.setVisibility(isDeclinedViewVisibleViewGone1);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.acceptLayout.setVisibility(isConnectingViewGoneViewVisible);
            this.endLayout.setVisibility(isConnectingViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.cancelLayout.setVisibility(isDeclinedViewVisibleViewGone);
        }
    }

}
