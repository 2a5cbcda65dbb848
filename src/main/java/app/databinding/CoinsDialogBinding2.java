/*
 * Binds a purchase dialog to a CoinsDialogVM. The title shows the model's age integer as text, the
 * subtitle shows its subtitle string, and the purchase view runs the model's action animation.
 * Three observables are tracked as local ids 0 (age), 1 (subtitle) and 2 (actionAnimation), which
 * set dirty bits 1, 2 and 4; a new model sets 8 and a full refresh sets 16. Two
 * PositionClickListeners route clicks back into onItemClick: id 1 on the image view asks the model
 * to dismiss, and id 2 on the purchase view starts a purchase of the model's productId through
 * BillingManager2.
 */
package app.databinding;

import android.view.View;
import android.view.animation.Animation;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.chat.BillingManager2;
import app.binding.BindingAdapters;
import app.ui.click.PositionClickListener;

import com.dravanex.R;
import com.dravanex.viewmodel.CoinsDialogVM;

public class CoinsDialogBinding2 extends CoinsDialogBinding implements PositionClickListener.Callback {

    // views
    public final LinearLayout mboundView0;
    public final AppCompatImageView mboundView1;
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView purchaseView;
    // listeners
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback1;
    // internal fields
    public long mDirtyFlags = -1L;

    public CoinsDialogBinding2(DataBindingComponent bindingComponent, View root) {
        // Five view slots are mapped: the root, the image, then the title, subtitle and purchase
        // text views at indexes 2 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private CoinsDialogBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots are reserved, one each for age, subtitle and actionAnimation.
        super(bindingComponent, root, 3);
        mboundView0 = (LinearLayout) bindings[0];
        mboundView1 = (AppCompatImageView) bindings[1];
        titleView = (AppCompatTextView) bindings[2];
        subtitleView = (AppCompatTextView) bindings[3];
        purchaseView = (AppCompatTextView) bindings[4];

        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.mboundView0.setTag(null);
        this.mboundView1.setTag(null);
        this.purchaseView.setTag(null);

        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback2 = new PositionClickListener(this, 2);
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
            // 16 is the full-refresh bit. Every mask in executeBindings (31, 25, 26, 28, 16)
            // includes it, so one pass rebuilds all the views.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local id is the first argument given to updateRegistration in executeBindings, so
        // each case casts to the type registered under that id.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelAge((ObservableInt) object, fieldId);
            case 1:
                return onChangeViewModelSubtitle((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelActionAnimation((ObservableField<Animation>) object, fieldId);
        }
        return false;
    }

    // fieldId 0 stands for a change of every property
    private boolean onChangeViewModelAge(ObservableInt Age, int fieldId) {
        // Only fieldId 0 marks age dirty. Any other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(ObservableField<String> Subtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActionAnimation(ObservableField<Animation> ActionAnimation, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 23 carries the view model. Bit 8 makes the next pass re-read all three observables,
        // because masks 25, 26 and 28 each contain 8.
        if (23 == variableId) {
            this.mViewModel = (CoinsDialogVM) variable;
            synchronized (this) {
                mDirtyFlags |= 8L;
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
        ObservableField<String> viewModelSubtitle = null;
        Animation viewModelActionAnimationJavaLangObjectNull = null;
        ObservableField<Animation> viewModelActionAnimation = null;
        String viewModelAgeString = null;
        String viewModelSubtitleJavaLangObjectNull = null;
        int viewModelAgeInt0 = 0;
        CoinsDialogVM viewModel = mViewModel;
        ObservableInt viewModelAge = null;

        // Mask 31 covers every bit, so nothing is read when nothing is dirty.
        if ((dirtyFlags & 31L) != 0) {


            // Mask 25 is an age change (1), a new model (8) or a full refresh (16).
            if ((dirtyFlags & 25L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.age
                        viewModelAge = viewModel.age;
                    }
                    // Registering the current age observable, or null, moves the listener to the
                    // new model's field, so later age changes arrive as local id 0.
                    updateRegistration(0, viewModelAge);


                    if (viewModelAge != null) {
                        // read viewModel.age.get()
                        viewModelAgeInt0 = viewModelAge.get();
                    }


                    // read String.valueOf(viewModel.age.get())
                    viewModelAgeString = String.valueOf(viewModelAgeInt0);
            }
            // Mask 26 is a subtitle change (2), a new model or a full refresh. An age-only change
            // skips this block.
            if ((dirtyFlags & 26L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subtitle
                        viewModelSubtitle = viewModel.subtitle;
                    }
                    updateRegistration(1, viewModelSubtitle);


                    // A missing model or observable leaves the subtitle null, and that null is
                    // passed to the subtitle view.
                    if (viewModelSubtitle != null) {
                        // read viewModel.subtitle.get()
                        viewModelSubtitleJavaLangObjectNull = viewModelSubtitle.get();
                    }
            }
            // Mask 28 is an actionAnimation change (4), a new model or a full refresh.
            if ((dirtyFlags & 28L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.actionAnimation
                        viewModelActionAnimation = viewModel.actionAnimation;
                    }
                    updateRegistration(2, viewModelActionAnimation);


                    if (viewModelActionAnimation != null) {
                        // read viewModel.actionAnimation.get()
                        viewModelActionAnimationJavaLangObjectNull = viewModelActionAnimation.get();
                    }
            }
        }
        // Click listeners are set only on a full refresh. The listeners themselves read mViewModel
        // at click time, so they need no rebinding when the model changes.
        if ((dirtyFlags & 16L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
            this.purchaseView.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 25L) != 0) {

            // The title shows the number as plain text, for example "25" when the age is 25.
            TextViewBindingAdapter.setText(this.titleView, viewModelAgeString);
        }
        if ((dirtyFlags & 26L) != 0) {

            TextViewBindingAdapter.setText(this.subtitleView, viewModelSubtitleJavaLangObjectNull);
        }
        if ((dirtyFlags & 28L) != 0) {

            // This runs only when bit 4, 8 or 16 is set, so a change to age or subtitle does not
            // restart the animation. A null animation is passed on unchanged.
            BindingAdapters.startAnimation(this.purchaseView, viewModelActionAnimationJavaLangObjectNull);
        }
    }

    // callback impls
    @Override
    public final void onItemClick(int arg, View callbackArg_0) {
        // Position 1 comes from the image view and 2 from the purchase view. Neither does anything
        // until a view model is set.
        switch(arg) {
            case 1: {
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (mViewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    mViewModel.dismiss();
                }
                break;
            }
            case 2: {
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (mViewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // productId is read from the current model at click time, not from a value
                    // captured at binding time.
                    BillingManager2.INSTANCE.launchPurchase(mViewModel.productId);
                }
                break;
            }
        }
    }
}
