/*
 * Binds a rules dialog's view model to a title text. The view model's animation observable is
 * watched in slot 0, and a title click dismisses the dialog through the view model. Bit 1 marks an
 * animation change, 2 a new view model and 4 a full pass; changes set these bits under the lock
 * and request a rebind, and executeBindings copies and clears them. On a full pass the root is
 * prepared by BindingAdapters.setupRoot and the title listener is attached. Every pass replays the
 * current animation on the title.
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

import com.dravanex.R;
import com.dravanex.viewmodel.RulesVM;

import app.binding.BindingAdapters;
import app.ui.click.PositionClickListener;

public class RulesDialogBinding extends RulesBindingBase implements PositionClickListener.Callback {

    /**
     * Two icon views with ids but no binding expressions are mapped to indexes 2 and 3 and handed
     * to the base class.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rulesDialogIconFirstRule, 2);
        sViewsWithIds.put(R.id.rulesDialogIconThirdRule, 3);
    }

    public long mDirtyFlags = -1L;

    public final FrameLayout rootLayout;
    public final AppCompatTextView titleText;

    public RulesDialogBinding(DataBindingComponent bindingComponent, View root) {
        // Four entries: the root, the title, and the two icons.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private RulesDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observer slot, used for the animation field.
        super(bindingComponent, root, 1, (AppCompatImageView)bindings[2]
                , (AppCompatImageView)bindings[3]
        );

        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (AppCompatTextView) bindings[1];
        this.titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);


        this.clickListener = new PositionClickListener(this, 1);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 falls under both masks tested in executeBindings (4 and 7), so every section
            // runs.
            mDirtyFlags = 4L;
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
            this.rulesVM = (RulesVM) variable;
            synchronized(this) {
                // Bit 2 is within mask 7, so a new view model re-reads its animation and moves the
                // slot-0 observer to it.
                mDirtyFlags |= 2L;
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
        RulesVM rulesVM = this.rulesVM;
        // These stay null when the view model or its field is missing, and are then passed on to
        // startAnimation as null.
        ObservableField<Animation> rulesVMAnimationGet = null;

        Animation rulesVMAnimationValue = null;

        // Mask 7 matches any bit, so each pass re-reads the animation field and re-registers slot
        // 0.
        if ((dirtyFlags & 7) != 0) {



                if (rulesVM != null) {
                    // read rulesVM.animation
                    rulesVMAnimationGet = rulesVM.animation;
                }
                updateRegistration(0, rulesVMAnimationGet);


                if (rulesVMAnimationGet != null) {
                    // read rulesVM.animation.get()
                    rulesVMAnimationValue = (Animation) rulesVMAnimationGet.get();
                }
        }
        if ((dirtyFlags & 4) != 0) {

            BindingAdapters.setupRoot(this.rootLayout);
            this.titleText.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 7) != 0) {

            // Replays on every pass, including when only the view model was replaced.
            BindingAdapters.startAnimation(this.titleText, rulesVMAnimationValue);
        }
    }
    public final View.OnClickListener clickListener;
    @Override
    public final void onItemClick(int position, View view) {

        // The position is ignored because only one listener, with position 1, is made here. The
        // view model is read at click time, so a click before setVariable does nothing.
        RulesVM vm_local = this.rulesVM;

        if((vm_local != null)) {
            vm_local.dismiss();
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only one registered; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeRulesVMAnimation((ObservableField<Animation>) object, fieldId);
        }
        return false;
    }

    // A field id of 0 reports a change of the whole observable.
    private boolean onChangeRulesVMAnimation(ObservableField<Animation> rulesVMAnimation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
