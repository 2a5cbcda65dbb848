/*
 * Binds a rules dialog with a root layout, a title text and two rule icons to a RulesVM.
 * executeBindings registers on the view model's animation observable and starts that animation on
 * the title. A later change to the animation comes back through onFieldChange and reruns only the
 * animation step. The root setup and the title's click listener, which dismisses the dialog
 * through onItemClick, are applied on a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.animation.Animation;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import com.dravanex.R;
import com.dravanex.viewmodel.RulesVM;

import app.binding.BindingAdapters;
import app.ui.click.PositionClickListener;

public class RulesBinding extends RulesBindingBase implements PositionClickListener.Callback {

    /**
     * Lists views that have ids but no expressions. The two rule icons go to binding indices 2 and
     * 3, which the constructor passes to the superclass.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rulesDialogIconFirstRule, 2);
        sViewsWithIds.put(R.id.rulesDialogIconThirdRule, 3);
    }

    /**
     * Dirty bits: 0x1 animation changed, 0x2 new view model, 0x4 full invalidation. Mask 0x7
     * matches any of them.
     */
    public long mDirtyFlags = -1;
    public final LinearLayout rootLayout;
    public final AppCompatTextView titleText;
    public final View.OnClickListener clickListener;

    public RulesBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private RulesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[3]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (AppCompatTextView) bindings[1];
        this.titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.clickListener = new app.ui.click.PositionClickListener(this, 1);
        RulesBinding.this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once. With none set, the animation stays null and is still passed
        // to startAnimation.
        RulesVM viewModel = rulesVM;
        Animation animationGet = null;

        if ((dirtyFlags & 0x7L) != 0) {
            ObservableField animation = null;
            if (viewModel != null) {
                // read viewModel.animation
                animation = viewModel.animation;
            }
            // Slot 0 matches case 0 in onFieldChange.
            this.updateRegistration(0, animation);
            if (animation != null) {
                animationGet = (Animation) animation.get();
            }
        }
        // The root setup and the listener run before the animation starts in the same pass.
        if ((dirtyFlags & 0x4L) != 0) {
            BindingAdapters.setupRoot(this.rootLayout);
            this.titleText.setOnClickListener(this.clickListener);
        }
        // For example, a new animation value sets 0x1, which misses 0x4 but hits 0x7, so only
        // startAnimation runs again.
        if ((dirtyFlags & 0x7L) != 0) {
            BindingAdapters.startAnimation(this.titleText, animationGet);
        }
    }

    /**
     * Dismisses the view model that is current at click time, and does nothing when none is set.
     */
    @Override
    public final void onItemClick(int callbackArg_0, android.view.View callbackArg_1) {
        RulesVM viewModel = rulesVM;
        if (viewModel != null) {
            viewModel.dismiss();
        }
    }

    private boolean onFieldChangeViewModelAnimation(ObservableField ViewModelAnimation, int fieldId) {
        // Only fieldId 0, a change of the whole value, sets bit 0x1 and returns true to get a
        // rebind.
        if (fieldId == 0) {
            synchronized (this) {
                        mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onFieldChangeViewModelAnimation((ObservableField) object, fieldId);
        }
        return false;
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
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Only id 23 is accepted: it is stored in rulesVM and bit 0x2 is set. Other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (23 == variableId) {
            this.rulesVM = (com.dravanex.viewmodel.RulesVM) variable;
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
}
