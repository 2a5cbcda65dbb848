/*
 * Binds the welcome-reward screen to a WelcomeRewardVM. It shows a balance line formatted from the
 * view model's rewardEvent count, runs a zoom animation on the action text, puts a gradient on the
 * reward text and handles clicks on the icon and action text. Dirty bits are 0x1 for rewardEvent,
 * 0x2 for the view model and 0x4 for a full rebind. onFieldChange, setVariable and invalidateAll
 * set these bits, and executeBindings applies only the matching parts. Clicks go through two
 * PositionClickListener objects, each given this binding as its callback and a source id.
 */
package app.databinding;

import android.view.View;
import android.view.animation.Animation;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.BindingAdapters;
import app.ui.click.PositionClickListener;

import com.dravanex.R;
import com.dravanex.viewmodel.WelcomeRewardVM;

public class WelcomeRewardBinding extends WelcomeRewardBaseBinding implements app.ui.click.PositionClickListener.Callback {

    public final android.view.View.OnClickListener mCallback12;
    public final android.view.View.OnClickListener mCallback13;
    public final androidx.appcompat.widget.AppCompatImageView iconImage;
    public final androidx.appcompat.widget.AppCompatTextView actionText;
    public final LinearLayout container;
    public final androidx.appcompat.widget.AppCompatTextView balanceText;
    /**
     * Starts at -1 so every bit reads as dirty until the constructor's invalidateAll sets it to
     * the full-rebind bit 0x4.
     */
    public long mDirtyFlags = -1;

    public WelcomeRewardBinding(DataBindingComponent bindingComponent,
                                View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private WelcomeRewardBinding(DataBindingComponent bindingComponent,
                                 View root, Object[] bindings) {
        // One observable field, rewardEvent at local id 0; bindings[2] is the view used as
        // rewardText.
        super(bindingComponent, root, 1, (androidx.appcompat.widget.AppCompatTextView) bindings[2]);

        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);

        this.iconImage = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.iconImage.setTag(null);

        this.balanceText = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.balanceText.setTag(null);

        this.actionText = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.actionText.setTag(null);

        this.rewardText.setTag(null);

        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback13 = new app.ui.click.PositionClickListener(this, 2);
        mCallback12 = new app.ui.click.PositionClickListener(this, 1);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                WelcomeRewardVM viewModel = this.viewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.claimReward();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                WelcomeRewardVM viewModel = this.viewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.claimReward();
                }
                break;
            }
        }
        return;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRewardEvent((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRewardEvent(androidx.databinding.ObservableInt ObservableInt, int fieldId) {
        // Only the whole-value change, fieldId 0, which ObservableInt.set reports, marks bit 0x1
        // for the balance text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            // Bit 0x2 makes the next pass re-read rewardEvent and the zoom animation from the new
            // view model and start the animation again.
            this.viewModel = (WelcomeRewardVM) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int rewardEventValue = 0;
        java.lang.String balanceTextFormat = null;
        Animation viewModelZoomAnimation = null;
        WelcomeRewardVM viewModel = this.viewModel;
        ObservableInt rewardEvent = null;

        // 0x7 covers every bit, so rewardEvent is re-registered and the balance recomputed on any
        // change. With no view model or a null rewardEvent the count stays 0, and a count of 5 is
        // passed as Integer 5 into the welcome_reward_balance format string.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.rewardEvent
                rewardEvent = viewModel.rewardEvent;
            }
            updateRegistration(0, rewardEvent);
            if (rewardEvent != null) {
                rewardEventValue = rewardEvent.get();
            }
            balanceTextFormat = String.format(this.balanceText.getResources().getString(R.string.welcome_reward_balance), Integer.valueOf(rewardEventValue));
            // Only a new view model or a full rebind picks up zoomAnimation; a rewardEvent change
            // alone, dirtyFlags 0x1, leaves it null and skips the startAnimation call below.
            if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                viewModelZoomAnimation = viewModel.zoomAnimation;
            }
        }

        // Bit 0x4 is set only by invalidateAll, so the listeners, the icon image setup and the
        // gradient colours are applied once per full rebind, not on data changes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.iconImage.setOnClickListener(mCallback12);
            BindingAdapters.setupImage(this.iconImage);
            this.actionText.setOnClickListener(mCallback13);
            BindingAdapters.setGradientText(this.rewardText,
                    getColorFromResource(this.rewardText, R.color.colorWelcomeRewardTextStart),
                    getColorFromResource(this.rewardText, R.color.colorWelcomeRewardTextEnd),
                    getColorFromResource(this.rewardText, R.color.colorWelcomeRewardTextCenter));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.balanceText, balanceTextFormat);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // When the view model is null, this passes a null animation to the adapter.
            BindingAdapters.startAnimation(this.actionText, viewModelZoomAnimation);
        }
    }

}
