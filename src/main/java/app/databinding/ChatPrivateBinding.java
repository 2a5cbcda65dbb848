/*
 * Binds a four-button layout to a ChatPrivateVM: each button's visibility follows one
 * ObservableBoolean of the view model (true shows it, false makes it GONE), and each button gets a
 * PositionClickListener built with a position from 1 to 4 that matches a branch of onItemClick.
 * Changes reach the screen through the 64-bit mDirtyFlags mask. setViewModel, invalidateAll and
 * the onChange handlers set bits, and requestRebind schedules a pass. executeBindings then
 * snapshots and clears the mask and updates only the views whose bits are set. Observable
 * subscriptions live in slots 0–3, which onFieldChange maps back to the matching dirty bit.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.dravanex.R;
import com.dravanex.viewmodel.ChatPrivateVM;

import app.ui.click.PositionClickListener;

import java.util.Objects;

/**
 * Passes itself as the callback to the four PositionClickListeners it creates, each built with the
 * position that selects the matching branch of onItemClick.
 */
public class ChatPrivateBinding extends ChatPrivateBinding13 implements PositionClickListener.Callback {

    // views
    public final android.widget.LinearLayout layoutRoot;
    public final androidx.appcompat.widget.AppCompatTextView firstButton;
    public final androidx.appcompat.widget.AppCompatTextView secondButton;
    public final androidx.appcompat.widget.AppCompatTextView thirdButton;
    public final androidx.appcompat.widget.AppCompatTextView fourthButton;
    // listeners
    public final android.view.View.OnClickListener clickListener3;
    /**
     * The listener fields are created once in the constructor. They are attached to the buttons
     * only in an executeBindings pass that carries flag 0x20.
     */
    public final android.view.View.OnClickListener clickListener4;
    public final android.view.View.OnClickListener clickListener1;
    public final android.view.View.OnClickListener clickListener2;

    /**
     * Delegates to the private constructor because Java allows no statement before this(...), so
     * the mapped array has to be produced inside the argument list.
     */
    public ChatPrivateBinding(DataBindingComponent bindingComponent, View root) {
        // the layout's five views are mapped before the superclass is set up
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    /**
     * Array index 0 is the LinearLayout and indexes 1–4 are the first to fourth buttons; each cast
     * throws ClassCastException if the mapped view has a different type.
     */
    private ChatPrivateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 equals the number of observable registration slots (0–3) that executeBindings
        // later fills with updateRegistration.
        super(bindingComponent, root, 4
        );
        this.firstButton = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        // Each mapped view's plain tag is cleared once it has been taken. The binding itself is
        // stored on root under the separate keyed tag R.id.dataBinding, which these setTag(null)
        // calls do not touch.
        this.firstButton.setTag(null);
        this.fourthButton = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.fourthButton.setTag(null);
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.secondButton = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.secondButton.setTag(null);
        this.thirdButton = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.thirdButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The listeners are created before invalidateAll so they already exist when the first pass
        // attaches them.
        this.clickListener3 = new PositionClickListener(this, 3);
        this.clickListener4 = new PositionClickListener(this, 4);
        this.clickListener1 = new PositionClickListener(this, 1);
        this.clickListener2 = new PositionClickListener(this, 2);
        // The field initializer set mDirtyFlags to all ones; invalidateAll overwrites it with 0x20
        // alone and requests the first pass. Since 0x20 intersects every mask in executeBindings,
        // that pass reads every observable and attaches every listener.
        invalidateAll();
    }

    /**
     * Branches on the position 1–4 that the constructor gave each listener. A null viewModel skips
     * the body of every branch, and any other index matches none.
     */
    @Override
    public final void onItemClick(int index, View view) {
        boolean viewModelExists = viewModel != null;
        if (index == 1) {
            if (viewModelExists) {
                Objects.requireNonNull(viewModel);
            }
        } else if (index == 2) {
            if (viewModelExists) {
                Objects.requireNonNull(viewModel);
            }
        } else if (index == 3) {
            if (viewModelExists) {
                Objects.requireNonNull(viewModel);
            }
        } else if (index == 4) {
            if (viewModelExists) {
                Objects.requireNonNull(viewModel);
            }
        }
    }
    @Override
    public void executeBindings() {
        // mDirtyFlags is copied and cleared in one synchronized block. A bit set by an onChange
        // handler on another thread therefore either lands in this snapshot or stays in the field
        // for the next pass; it is not lost between the read and the reset.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelFourthButtonVisibleViewVisibleViewGone = 0;
        boolean viewModelFourthButtonVisibleGet = false;
        int viewModelFirstButtonVisibleViewVisibleViewGone = 0;
        boolean viewModelFirstButtonVisibleGet = false;
        int viewModelThirdButtonVisibleViewVisibleViewGone = 0;
        boolean viewModelThirdButtonVisibleGet = false;
        int viewModelSecondButtonVisibleViewVisibleViewGone = 0;
        boolean viewModelSecondButtonVisibleGet = false;
        // The view model is read once into a local so all branches below work on the same
        // instance.
        ChatPrivateVM viewModel = this.viewModel;
        ObservableBoolean viewModelFourthButtonVisible = null;
        ObservableBoolean viewModelFirstButtonVisible = null;
        ObservableBoolean viewModelThirdButtonVisible = null;
        ObservableBoolean viewModelSecondButtonVisible = null;

        // 0x3f covers flags 0–5: the four observables, the viewModel variable and the invalidate
        // bit. If none is set, every local keeps its default, and every later mask test also
        // fails, so no view is written.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Worked example: when only fourthButtonVisible changes, onChange sets 0x1. Then 0x1 &
            // 0x31 is nonzero, so this block rereads it, while 0x1 & 0x32, 0x34 and 0x38 are zero
            // and the other three buttons are left alone. Setting the view model sets 0x10, which
            // hits all four masks.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fourthButtonVisible
                        viewModelFourthButtonVisible = viewModel.fourthButtonVisible;
                    }
                    // Slot 0 is moved to the current observable. When viewModel is null the call
                    // receives null, which drops the listener left on the previous view model's
                    // field; the button then becomes GONE because the boolean stays false.
                    updateRegistration(0, viewModelFourthButtonVisible);


                    if (viewModelFourthButtonVisible != null) {
                        // read viewModel.fourthButtonVisible.get()
                        viewModelFourthButtonVisibleGet = viewModelFourthButtonVisible.get();
                    }
                // Records on the local snapshot which side of the VISIBLE/GONE choice was taken
                // (flags 13 and 12 of the mapping); mDirtyFlags itself was already cleared above.
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelFourthButtonVisibleGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read viewModel.fourthButtonVisible.get() ? View.VISIBLE : View.GONE
                    viewModelFourthButtonVisibleViewVisibleViewGone = ((viewModelFourthButtonVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The same pattern is used for firstButtonVisible, in slot 1 with bit 0x2, alongside
            // the viewModel and invalidate bits.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.firstButtonVisible
                        viewModelFirstButtonVisible = viewModel.firstButtonVisible;
                    }
                    updateRegistration(1, viewModelFirstButtonVisible);


                    if (viewModelFirstButtonVisible != null) {
                        // read viewModel.firstButtonVisible.get()
                        viewModelFirstButtonVisibleGet = viewModelFirstButtonVisible.get();
                    }
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelFirstButtonVisibleGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModel.firstButtonVisible.get() ? View.VISIBLE : View.GONE
                    viewModelFirstButtonVisibleViewVisibleViewGone = ((viewModelFirstButtonVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // thirdButtonVisible uses slot 2 and bit 0x4.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.thirdButtonVisible
                        viewModelThirdButtonVisible = viewModel.thirdButtonVisible;
                    }
                    updateRegistration(2, viewModelThirdButtonVisible);


                    if (viewModelThirdButtonVisible != null) {
                        // read viewModel.thirdButtonVisible.get()
                        viewModelThirdButtonVisibleGet = viewModelThirdButtonVisible.get();
                    }
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelThirdButtonVisibleGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read viewModel.thirdButtonVisible.get() ? View.VISIBLE : View.GONE
                    viewModelThirdButtonVisibleViewVisibleViewGone = ((viewModelThirdButtonVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // secondButtonVisible uses slot 3 and bit 0x8, so slot order differs from button
            // order: slot 0 is the fourth button and slot 3 the second.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.secondButtonVisible
                        viewModelSecondButtonVisible = viewModel.secondButtonVisible;
                    }
                    updateRegistration(3, viewModelSecondButtonVisible);


                    if (viewModelSecondButtonVisible != null) {
                        // read viewModel.secondButtonVisible.get()
                        viewModelSecondButtonVisibleGet = viewModelSecondButtonVisible.get();
                    }
                if((dirtyFlags & 0x38L) != 0) {
                    if(viewModelSecondButtonVisibleGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModel.secondButtonVisible.get() ? View.VISIBLE : View.GONE
                    viewModelSecondButtonVisibleViewVisibleViewGone = ((viewModelSecondButtonVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Listeners are attached only on passes carrying 0x20, which in this class comes from
        // invalidateAll or the initial all-ones value. A new view model (0x10) keeps the listeners
        // already attached.
        if ((dirtyFlags & 0x20L) != 0) {
            this.firstButton.setOnClickListener(this.clickListener1);
            this.secondButton.setOnClickListener(this.clickListener2);
            this.thirdButton.setOnClickListener(this.clickListener3);
            this.fourthButton.setOnClickListener(this.clickListener4);
        }
        // Each view is written under the same mask that computed its value. A skipped block
        // therefore never pushes the default 0, which equals View.VISIBLE, onto a button.
        if ((dirtyFlags & 0x32L) != 0) {
            this.firstButton.setVisibility(viewModelFirstButtonVisibleViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.secondButton.setVisibility(viewModelSecondButtonVisibleViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.thirdButton.setVisibility(viewModelThirdButtonVisibleViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.fourthButton.setVisibility(viewModelFourthButtonVisibleViewVisibleViewGone);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        // Returns true whenever any bit is still set, including bits for observables that changed
        // after the last snapshot.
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
                // Replaces the mask rather than ORing into it; 0x20 alone is enough because every
                // block in executeBindings tests it.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the fourth button, 1 the
        // first, 2 the third and 3 the second. Unknown slots return false, so no rebind is
        // requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFourthButtonVisible(((ObservableBoolean) object), fieldId);
            case 1 :
                return onChangeViewModelFirstButtonVisible(((ObservableBoolean) object), fieldId);
            case 2 :
                return onChangeViewModelThirdButtonVisible(((ObservableBoolean) object), fieldId);
            case 3 :
                return onChangeViewModelSecondButtonVisible(((ObservableBoolean) object), fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFourthButtonVisible(ObservableBoolean ViewModelFourthButtonVisible, int fieldId) {
        // fieldId 0 is the whole-value change that ObservableBoolean reports from set. Only that
        // change marks bit 0x1 and returns true, so a rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelFirstButtonVisible(ObservableBoolean ViewModelFirstButtonVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelThirdButtonVisible(ObservableBoolean ViewModelThirdButtonVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelSecondButtonVisible(ObservableBoolean ViewModelSecondButtonVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Any variable id other than 23 leaves the binding unchanged and returns false, telling
        // the caller the variable was not accepted.
        boolean variableSet = true;
        // 23 is the binding id of the viewModel variable
        if (23 == variableId) {
            setViewModel((ChatPrivateVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    public void setViewModel(ChatPrivateVM ViewModel) {
        // Only the reference and bit 0x10 change here; the observables are re-read and
        // re-registered on the next pass, not now.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Announces the variable change under id 23 to listeners on this binding, then schedules
        // the pass that applies it.
        notifyPropertyChanged(23);
        requestRebind();
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.fourthButtonVisible
        flag 1 (0x2L): viewModel.firstButtonVisible
        flag 2 (0x4L): viewModel.thirdButtonVisible
        flag 3 (0x8L): viewModel.secondButtonVisible
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.firstButtonVisible.get() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.firstButtonVisible.get() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.secondButtonVisible.get() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.secondButtonVisible.get() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.thirdButtonVisible.get() ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewModel.thirdButtonVisible.get() ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): viewModel.fourthButtonVisible.get() ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): viewModel.fourthButtonVisible.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
