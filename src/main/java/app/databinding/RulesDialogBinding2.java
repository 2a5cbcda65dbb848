/*
 * Binds a rules dialog layout to a RulesVM. executeBindings reads the view model's observable
 * animation and starts it on the title text; on a full rebind it also sets up the root frame and
 * attaches one click listener. A click on the title dismisses through the view model. The
 * dirtyFlags bits are set by setVariable, invalidateAll and onFieldChange under the lock and
 * cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingAdapters;
import app.ui.click.PositionClickListener;

import com.dravanex.R;
import com.dravanex.viewmodel.RulesVM;

public class RulesDialogBinding2 extends RulesBindingBase implements PositionClickListener.Callback {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public final FrameLayout frameLayout;
    public final View.OnClickListener clickListener;
    public final AppCompatTextView titleText;
    public long dirtyFlags;

    static {
        // The two rule icons have no binding expression, so they are mapped to slots 2 and 3 and
        // passed to the superclass.
        VIEW_IDS.put(R.id.rulesDialogIconFirstRule, 2);
        VIEW_IDS.put(R.id.rulesDialogIconThirdRule, 3);
    }

    public RulesDialogBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
    }

    private RulesDialogBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[3]);
        // Set after the super call so every bit starts dirty; invalidateAll below then narrows it
        // to bit 4.
        this.dirtyFlags = -1L;
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag((Object) null);
        this.titleText = (AppCompatTextView) bindings[1];
        this.titleText.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        // The only listener, on the title text. onItemClick ignores its position.
        this.clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int index, View view) {
        RulesVM viewModel = this.rulesVM;
        // Any click dismisses through the view model and does nothing when none is set.
        if (viewModel != null ? true : false) {
            viewModel.dismiss();
        }
    }

    @Override
    public void executeBindings() {
        Animation animation;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        RulesVM viewModel = this.rulesVM;
        // 7 = 4+2+1, so a full rebind, a new view model or a new animation value re-reads the
        // animation.
        long flag = 7 & dirtyFlags;
        long j = 0L;

        animation = null;
        if (flag != 0) {
            ObservableField<Animation> animf = viewModel != null ? viewModel.animation : null;
            updateRegistration(0, animf);
            if (animf != null) {
                animation = animf.get();
            } else animation = null;
        }
        // Root setup and the click listener happen only on a full rebind.
        if ((dirtyFlags & 4) != 0) {
            BindingAdapters.setupRoot(this.frameLayout);
            this.titleText.setOnClickListener(this.clickListener);
        }
        // j is 0, so this runs for any of the three bits, and the animation is passed even when
        // null, as happens with no view model.
        if ((dirtyFlags & 7L) != j) {
            BindingAdapters.startAnimation(this.titleText, animation);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Observable id 0 is the animation field. A whole-value change (field id 0) sets bit 1 and
        // returns true, so a rebind follows.
        switch (localFieldId) {
            case 0:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                     this.dirtyFlags = 0x01L | this.dirtyFlags;
                    break;
                }
            default:
                return false;
        }
        return true;
    }

     @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 23 is accepted. It stores the RulesVM and marks bit 2 so the animation
        // is read from the new view model.
        if (23 == variableId) {
            this.rulesVM = (RulesVM) variable;
            synchronized (this) {
                this.dirtyFlags = 0x02L | this.dirtyFlags;
            }
            notifyPropertyChanged(23);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
