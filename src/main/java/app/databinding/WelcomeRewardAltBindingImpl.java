/*
 * Binds a welcome reward layout to a WelcomeRewardVM. The number in the view model's rewardEvent
 * observable is formatted into the minutes text, the zoomAnimation is started on the timer text,
 * and taps on the avatar or the timer both call claimReward. Data changes set bits in mDirtyFlags
 * and request a rebind. executeBindings takes and clears those bits under the lock, then updates
 * only the matching sections. Fixed setup, such as click listeners, the avatar image and the
 * gradient title colors, runs only after invalidateAll.
 */
package app.databinding;

import android.view.View;
import android.view.animation.Animation;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;

import com.dravanex.R;
import com.dravanex.viewmodel.WelcomeRewardVM;

import app.binding.BindingAdapters;
import app.ui.click.PositionClickListener;

/**
 * Dirty bits are 0x1 for a rewardEvent change, 0x2 for a new view model and 0x4 for full
 * invalidation. The mask 0x7 gates the minutes text and 0x6 gates the animation.
 */
public class WelcomeRewardAltBindingImpl extends WelcomeRewardBinding implements PositionClickListener.Callback {

    // dirty flag
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final AppCompatImageView rewardAvatar;
    @NonNull
    public final AppCompatTextView rewardMinutes;
    @NonNull
    public final AppCompatTextView rewardTimer;
    // listeners
    @NonNull
    public final View.OnClickListener callClickListener;
    @NonNull
    public final View.OnClickListener avatarClickListener;

    public WelcomeRewardAltBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five tagged views are collected. Slot 2 is the title, which goes to the superclass that
        // holds rewardTitle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    private WelcomeRewardAltBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observables this binding registers: only rewardEvent, under local
        // id 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rewardAvatar = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.rewardAvatar.setTag(null);
        this.rewardMinutes = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.rewardMinutes.setTag(null);
        this.rewardTimer = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.rewardTimer.setTag(null);
        this.rewardTitle.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Ids 2 and 1 match the cases in onItemClick, and both lead to claimReward.
        callClickListener = new PositionClickListener(this, 2);
        avatarClickListener = new PositionClickListener(this, 1);
        // Called last so the listeners exist before the first pass; it replaces the -1 start flags
        // with 0x4.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change arriving mid-pass sets a new
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dravanex.viewmodel.WelcomeRewardVM viewModel = mViewModel;
        long rewardDirtyFlags = dirtyFlags & 0x7L;
        java.lang.String viewModelRewardEventViewJavaLangStringFormatR_stringWelcome_reward_balanceViewViewModelRewardEventN = null;
        android.view.animation.Animation viewModelZoomAnimation = null;

        if (rewardDirtyFlags != 0) {
                androidx.databinding.ObservableInt viewModelRewardEvent = null;
                if (viewModel != null) {
                    // read viewModel.rewardEvent
                    viewModelRewardEvent = viewModel.rewardEvent;
                }
                // Registering rewardEvent under id 0 routes its changes to
                // onChangeViewModelRewardEvent. With no view model, null is passed and the old
                // registration is dropped.
                updateRegistration(0, viewModelRewardEvent);

                // read viewModel.rewardEvent.n, 0 while it is missing
                int balance = viewModelRewardEvent != null ? viewModelRewardEvent.get() : 0;
                // Example: a rewardEvent value of 15 is passed as Integer 15 to String.format with
                // the welcome_reward_balance string resource. With no view model the value is 0.
                viewModelRewardEventViewJavaLangStringFormatR_stringWelcome_reward_balanceViewViewModelRewardEventN = java.lang.String.format(rewardMinutes.getResources().getString(R.string.welcome_reward_balance), Integer.valueOf(balance));
            // The animation is read only when the view model is new or everything is invalidated.
            // A rewardEvent change alone therefore leaves the running animation alone.
            if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                        // read viewModel.zoomAnimation
                        viewModelZoomAnimation = viewModel.zoomAnimation;
            }
        }
        // This setup depends on no data. The title gradient gets its start, end and center colors
        // in that order, each resolved from a color resource.
        if ((dirtyFlags & 0x4L) != 0) {
            this.rewardAvatar.setOnClickListener(avatarClickListener);
            BindingAdapters.setupImage(this.rewardAvatar);
            this.rewardTimer.setOnClickListener(callClickListener);
            BindingAdapters.setGradientText(this.rewardTitle, getColorFromResource(rewardTitle, R.color.colorWelcomeRewardTextStart), getColorFromResource(rewardTitle, R.color.colorWelcomeRewardTextEnd), getColorFromResource(rewardTitle, R.color.colorWelcomeRewardTextCenter));
        }
        if (rewardDirtyFlags != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rewardMinutes, viewModelRewardEventViewJavaLangStringFormatR_stringWelcome_reward_balanceViewViewModelRewardEventN);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters.startAnimation(this.rewardTimer, viewModelZoomAnimation);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local id 0 exists; any other id reports no change.
                return onChangeViewModelRewardEvent((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRewardEvent(androidx.databinding.ObservableInt ViewModelRewardEvent, int fieldId) {
        // fieldId 0 is the whole-object id an ObservableInt reports when set. Returning true lets
        // the base class request the rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 23 is accepted; any other id returns false.
        if (23 == variableId) {
            this.mViewModel = (com.dravanex.viewmodel.WelcomeRewardVM) variable;
            synchronized(this) {
                // 0x2 lies in both the 0x7 and 0x6 masks, so a new view model refreshes the
                // minutes text and starts the animation again.
                mDirtyFlags |= 0x2L;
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
    public final void onItemClick(int callbackId, View view) {

            // Both ids run the same action; a click with no view model bound is ignored.
            switch (callbackId) {
                case 2: {
                    // localize variables for thread safety
                    com.dravanex.viewmodel.WelcomeRewardVM viewModel = mViewModel;
                    // viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {
                        viewModel.claimReward();
                    }
                    break;
                }
                case 1: {
                    // localize variables for thread safety
                    com.dravanex.viewmodel.WelcomeRewardVM viewModel = mViewModel;
                    // viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {
                        viewModel.claimReward();
                    }
                    break;
                }
            }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means the views are behind the data.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, because 0x4 alone falls inside every mask that
                // executeBindings checks.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
