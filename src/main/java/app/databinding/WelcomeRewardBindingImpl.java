/*
 * Binds a welcome reward layout to a WelcomeRewardVM through the WelcomeRewardBinding3 base, which
 * holds the title view. rewardEvent is formatted into the balance text, and zoomAnimation plays on
 * the action text. Taps on the avatar or the action text both call claimReward. onFieldChange and
 * setVariable set dirty bits and request a rebind. executeBindings then clears the bits under the
 * lock and refreshes only the sections those bits select. Listeners, avatar setup and title
 * gradient are applied only after invalidateAll.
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
 * invalidation. The balance text is guarded by 0x7 and the animation by 0x6.
 */
public class WelcomeRewardBindingImpl extends WelcomeRewardBinding3 implements PositionClickListener.Callback {

    // dirty flag
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout rootContainer;
    @NonNull
    public final AppCompatImageView avatarImage;
    @NonNull
    public final AppCompatTextView balanceText;
    @NonNull
    public final AppCompatTextView actionText;
    // listeners
    @NonNull
    public final View.OnClickListener actionClickListener;
    @NonNull
    public final View.OnClickListener avatarClickListener;

    public WelcomeRewardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers five tagged views. Slot 2, the title, is passed up to the superclass
        // that holds rewardTitle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    private WelcomeRewardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable is registered: rewardEvent, under local id 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.rootContainer = (android.widget.LinearLayout) bindings[0];
        this.rootContainer.setTag(null);
        this.avatarImage = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.avatarImage.setTag(null);
        this.balanceText = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.balanceText.setTag(null);
        this.actionText = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.actionText.setTag(null);
        this.rewardTitle.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The second argument picks the onItemClick case; ids 2 and 1 both end in claimReward.
        actionClickListener = new PositionClickListener(this, 2);
        avatarClickListener = new PositionClickListener(this, 1);
        // Runs after all fields are set, and overwrites the -1 start flags with 0x4 so the first
        // pass does the full setup.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock lets a change that arrives mid-pass mark a new bit
        // for the following pass.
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
                // Local id 0 links rewardEvent to onChangeViewModelRewardEvent. A null view model
                // unregisters the previous observable.
                updateRegistration(0, viewModelRewardEvent);

                // read viewModel.rewardEvent.n, 0 while it is missing
                int balance = viewModelRewardEvent != null ? viewModelRewardEvent.get() : 0;
                // Example: rewardEvent holding 7 gives String.format(welcome_reward_balance text,
                // 7). A missing view model or observable formats 0.
                viewModelRewardEventViewJavaLangStringFormatR_stringWelcome_reward_balanceViewViewModelRewardEventN = java.lang.String.format(balanceText.getResources().getString(R.string.welcome_reward_balance), Integer.valueOf(balance));
            // zoomAnimation is read only for a new view model or a full invalidation, so a plain
            // rewardEvent change does not restart the animation.
            if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                        // read viewModel.zoomAnimation
                        viewModelZoomAnimation = viewModel.zoomAnimation;
            }
        }
        // Data-free setup. The three title colors are passed as start, end, center, each resolved
        // from a color resource against rewardTitle.
        if ((dirtyFlags & 0x4L) != 0) {
            this.avatarImage.setOnClickListener(avatarClickListener);
            BindingAdapters.setupImage(this.avatarImage);
            this.actionText.setOnClickListener(actionClickListener);
            BindingAdapters.setGradientText(this.rewardTitle, getColorFromResource(rewardTitle, R.color.colorWelcomeRewardTextStart), getColorFromResource(rewardTitle, R.color.colorWelcomeRewardTextEnd), getColorFromResource(rewardTitle, R.color.colorWelcomeRewardTextCenter));
        }
        if (rewardDirtyFlags != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.balanceText, viewModelRewardEventViewJavaLangStringFormatR_stringWelcome_reward_balanceViewViewModelRewardEventN);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters.startAnimation(this.actionText, viewModelZoomAnimation);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Any id other than 0 reports no change.
                return onChangeViewModelRewardEvent((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRewardEvent(androidx.databinding.ObservableInt ViewModelRewardEvent, int fieldId) {
        // fieldId 0 is what an ObservableInt reports for a whole-value change. Returning true
        // makes the base class schedule the rebind.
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
        // Variable id 23 is the only one this layout accepts; any other returns false.
        if (23 == variableId) {
            this.mViewModel = (com.dravanex.viewmodel.WelcomeRewardVM) variable;
            synchronized(this) {
                // 0x2 sits in both the 0x7 and 0x6 masks, so a new view model redraws the balance
                // text and starts the animation again.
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

            // Both ids do the same thing, and nothing happens while no view model is bound.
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
            // A non-zero value means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, since 0x4 alone already enables every section of
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
