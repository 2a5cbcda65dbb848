/*
 * Binds a rating dialog to a RateUsVM. The rating bar shows the view model's observable rating,
 * and the submit text is enabled only once a rating above zero exists. A close icon and the submit
 * text are the clickable views. The rating observable is watched in slot 0, so each change sets
 * bit 0x1 through onFieldChange and the next executeBindings pass re-evaluates the enable state.
 * Submitting dismisses the dialog and then acts on the rating. It either starts an in-app review
 * request on the activity held by DialogManager or shows a notice dialog through DialogManager.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;

import app.chat.DialogManager;
import app.chat.ReviewLauncher;
import app.ui.click.PositionClickListener;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.tasks.Task;
import com.dravanex.R;
import com.dravanex.view.views.RatingBar;
import com.dravanex.viewmodel.BaseDialogVM;
import com.dravanex.viewmodel.RateUsVM;

import kotlin.jvm.internal.Intrinsics;

public class RateUsBinding2 extends RateUsBinding implements PositionClickListener.Callback {
    /**
     * Listeners numbered 1 (close icon) and 2 (submit text); the numbers select the cases in
     * onItemClick.
     */
    public final View.OnClickListener mCallback5;
    public final View.OnClickListener mCallback6;
    /**
     * Bits: 0x1 rating changed, 0x2 new view model, 0x4 full invalidation. The constructor's
     * invalidateAll leaves only 0x4.
     */
    public long mDirtyFlags = -1L;
    public final FrameLayout mboundView0;
    public final AppCompatImageView iconImage;
    public final RatingBar ratingBar;
    public final AppCompatTextView submitText;

    public RateUsBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private RateUsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for the rating.
        super(bindingComponent, root, 1);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.iconImage = (AppCompatImageView) bindings[1];
        this.iconImage.setTag(null);
        this.ratingBar = (RatingBar) bindings[2];
        this.ratingBar.setTag(null);
        this.submitText = (AppCompatTextView) bindings[3];
        this.submitText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        this.mCallback5 = new PositionClickListener(this, 1);
        this.mCallback6 = new PositionClickListener(this, 2);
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
            mDirtyFlags = 4L;
        }
        requestRebind();
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the rating registered in executeBindings; other slots are reported as
                // not handled.
                return onChangeViewModelRating(((ObservableInt) object), fieldId);
        }
        return false;
    }

    // field id 0 means the whole observable changed
    private boolean onChangeViewModelRating(ObservableInt viewModelRating, int fieldId) {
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
            // Bit 0x2 makes the next pass register this view model's rating in slot 0.
            this.mViewModel = (RateUsVM) variable;
            synchronized(this) {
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
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The copy-and-clear under the lock keeps a rating change that arrives mid-pass for
            // the following pass.
            mDirtyFlags = 0;
        }
        RateUsVM ViewModel = mViewModel;
        boolean viewModelRatingGetIsGreaterThan0Boolean = false;
        ObservableInt ViewModelRating = null;

        if ((dirtyFlags & 0x7L) != 0) {
            if (ViewModel != null) {
                // read ViewModel.rating
                ViewModelRating = ViewModel.rating;
            }
            updateRegistration(0, ViewModelRating);

            // read ViewModel.rating.get() > 0
            if ((ViewModelRating != null ? ViewModelRating.get() : 0) > 0) {
                viewModelRatingGetIsGreaterThan0Boolean = true;
            }
        }
        // Click listeners are attached only on a full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {
            this.iconImage.setOnClickListener(mCallback5);
            this.submitText.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The rating bar receives the observable itself, which is null when no view model is
            // set.
            this.ratingBar.setRating(ViewModelRating);
            this.submitText.setEnabled(viewModelRatingGetIsGreaterThan0Boolean);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackView) {
        switch(sourceId) {
            case 1: {
                BaseDialogVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.dismiss();
                }
                break;
            }
            case 2: {
                RateUsVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // The dialog is dismissed before either follow-up is shown.
                    viewModel.dismiss();
                    // viewModel.rating.get() > 3
                    if (viewModel.rating.get() > 3) {
                        DialogManager dialogManager = DialogManager.INSTANCE;
                        AppCompatActivity activity = dialogManager.currentActivity;
                        // Without a current activity, nothing further happens after the dismiss.
                        if (activity != null) {
                            // request the in-app review flow and hand the result to ReviewLauncher
                            ReviewManager reviewManager = ReviewManagerFactory.create(activity);
                            // Throws a NullPointerException at once if the factory returned null,
                            // rather than failing later inside the review calls.
                            Intrinsics.checkNotNullExpressionValue(reviewManager, "create(activity)");
                            Task<ReviewInfo> task = reviewManager.requestReviewFlow();
                            ReviewLauncher reviewLauncher = new ReviewLauncher(reviewManager, activity);
                            // The review flow request completes asynchronously; the ReviewLauncher
                            // built with the same manager and activity handles the result.
                            task.addOnCompleteListener(reviewLauncher::onReviewRequestComplete);
                        }
                    } else {
                        DialogManager.INSTANCE.showNoticeDialog();
                    }
                }
                break;
            }
        }
    }
}
