/*
 * Binds an interests screen's view model to a title, a list and an action text. The view model's
 * animation, submit flag and loading flag are observables, and its adapter is read directly as a
 * field. Each change sets a bit in a shared dirty mask under the object lock and requests a
 * rebind. executeBindings later copies and clears that mask and updates only the views whose bits
 * are set. Clicks on the title and action text go through position-tagged listeners to
 * onItemClick, which calls whatever view model is present at click time. The constructor must map
 * the views and build the listeners before invalidateAll, because the first pass attaches those
 * listeners.
 */
package app.databinding;

import android.view.View;
import android.view.animation.Animation;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravanex.R;
import com.dravanex.viewmodel.AddInterestsVM;

import app.binding.BindingAdapters;
import app.ui.handlers.BalanceUpdateHandler2;
import app.ui.click.PositionClickListener;
import app.ui.adapter.InterestsAdapter;

public class AddInterestsBinding extends AddInterestsBindingBase implements PositionClickListener.Callback {

    /**
     * Pending-change bits are 1 animation, 2 submit flag, 4 loading flag, 8 view model and 16
     * everything. The constructor's invalidateAll replaces the initial -1 with 16 before any pass
     * reads it.
     */
    public long mDirtyFlags = -1L;

    public final LinearLayout rootLayout;
    public final AppCompatTextView actionText;
    public final AppCompatTextView titleText;
    public final RecyclerView interestsList;

    public AddInterestsBinding(DataBindingComponent bindingComponent, View root) {
        // Collects the four binding-tagged views of the layout into an array by index, which the
        // private constructor then casts in order.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private AddInterestsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves observer slots 0 to 2, the ids used by updateRegistration and
        // onFieldChange below.
        super(bindingComponent, root, 3);

        this.rootLayout = (LinearLayout) bindings[0];
        // The tag held the marker mapBindings used to find the view, and is cleared once the view
        // is mapped.
        this.rootLayout.setTag(null);
        this.titleText = (AppCompatTextView) bindings[1];
        this.titleText.setTag(null);
        this.interestsList = (RecyclerView) bindings[2];
        this.interestsList.setTag(null);
        this.actionText = (AppCompatTextView) bindings[3];
        this.actionText.setTag(null);
        // Storing the binding on the root view lets the data binding library find this binding
        // again from that view.
        root.setTag(R.id.dataBinding, this);


        // Position 1 marks title clicks and 2 marks action clicks; onItemClick switches on these
        // numbers, so they must stay in step.
        this.clickListener = new PositionClickListener(this, 1);
        this.actionClickListener = new PositionClickListener(this, 2);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing is enough here, since bit 16 is in every mask
            // executeBindings tests and so runs every section.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings clears the mask.
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = false;
        // Only variable id 23 is handled; any other id leaves the state untouched and returns
        // false.
        if (23 == variableId) {
            this.addInterestsVM = (AddInterestsVM) variable;
            synchronized(this) {
                // Bit 8 is part of every view-model mask (24, 25, 26, 28), so a new view model
                // re-reads all its values and moves the observer registrations to its fields.
                mDirtyFlags |= 8L;
            }
            notifyPropertyChanged(23);
            super.requestRebind();
            handled = true;
        }
        return handled;
    }

    @Override
    public void executeBindings() {
        // The mask is copied and zeroed under the lock, so a change that arrives while views are
        // being updated sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AddInterestsVM addInterestsVM = this.addInterestsVM;
        Animation addInterestsVMAnimationValue;
        InterestsAdapter addInterestsVMAdapter;
        boolean addInterestsVMSubmitEnabledGet1;
        int addInterestsVMLoadingVisibility;

        // 31 is the union of bits 1 to 16; when none is set, no view-model value is read.
        if ((dirtyFlags & 31) != 0) {
            if ((dirtyFlags & 25) != 0) {
                ObservableField<Animation> addInterestsVMAnimationGet;
                if (addInterestsVM != null) {
                    // read addInterestsVM.animation
                    addInterestsVMAnimationGet = addInterestsVM.animation;
                } else {
                    addInterestsVMAnimationGet = null;
                }
                // Attaches observer slot 0 to the current animation field, or drops it when the
                // field is null, so a later set() on the field reaches onFieldChange with id 0.
                updateRegistration(0, addInterestsVMAnimationGet);
                if (addInterestsVMAnimationGet != null) {
                    // read addInterestsVM.animation.get()
                    addInterestsVMAnimationValue = (Animation) addInterestsVMAnimationGet.get();
                } else {
                    addInterestsVMAnimationValue = null;
                }
            } else {
                addInterestsVMAnimationValue = null;
            }
            if ((dirtyFlags & 26) != 0) {
                ObservableBoolean addInterestsVMSubmitEnabledGet;
                if (addInterestsVM != null) {
                    // read addInterestsVM.submitEnabled
                    addInterestsVMSubmitEnabledGet = addInterestsVM.submitEnabled;
                } else {
                    addInterestsVMSubmitEnabledGet = null;
                }
                // Example: submitEnabled.set(true) sets bit 2 through slot 1. The next pass sees
                // dirtyFlags 2 and skips the animation and loading reads, since 2 & 25 and 2 & 28
                // are 0. It only calls actionText.setEnabled(true).
                updateRegistration(1, addInterestsVMSubmitEnabledGet);
                if (addInterestsVMSubmitEnabledGet != null) {
                    // read addInterestsVM.submitEnabled.get()
                    addInterestsVMSubmitEnabledGet1 = addInterestsVMSubmitEnabledGet.get();
                } else {
                    addInterestsVMSubmitEnabledGet1 = false;
                }
            } else {
                addInterestsVMSubmitEnabledGet1 = false;
            }
            if ((dirtyFlags & 28) != 0) {
                ObservableBoolean addInterestsVMLoadingGet;
                if (addInterestsVM != null) {
                    // read addInterestsVM.loading
                    addInterestsVMLoadingGet = addInterestsVM.loading;
                } else {
                    addInterestsVMLoadingGet = null;
                }
                updateRegistration(2, addInterestsVMLoadingGet);
                boolean addInterestsVMLoadingGet1;
                if (addInterestsVMLoadingGet != null) {
                    // read addInterestsVM.loading.get()
                    addInterestsVMLoadingGet1 = addInterestsVMLoadingGet.get();
                } else {
                    addInterestsVMLoadingGet1 = false;
                }

                if ((dirtyFlags & 28) != 0) {
                    dirtyFlags |= addInterestsVMLoadingGet1 ? 64L : 32L;
                }

                // read addInterestsVM.loading.get() ? View.VISIBLE : View.INVISIBLE
                addInterestsVMLoadingVisibility = ((addInterestsVMLoadingGet1) ? (View.VISIBLE) : (View.INVISIBLE));
            } else {
                // This placeholder is only assigned when mask 28 is clear, and the visibility is
                // applied only under mask 28, so it never reaches the view.
                addInterestsVMLoadingVisibility = 0;
            }
            // read addInterestsVM.adapter
            addInterestsVMAdapter = (dirtyFlags & 24) != 0 && addInterestsVM != null ? addInterestsVM.adapter : null;
        } else {
            addInterestsVMAdapter = null;
            addInterestsVMAnimationValue = null;
            addInterestsVMLoadingVisibility = 0;
            addInterestsVMSubmitEnabledGet1 = false;
        }
        if ((dirtyFlags & 16) != 0) {

            this.titleText.setOnClickListener(this.clickListener);
            // With no item animator, list changes appear without RecyclerView's default item
            // animations.
            this.interestsList.setItemAnimator(null);
            this.actionText.setOnClickListener(this.actionClickListener);
        }
        if ((dirtyFlags & 24) != 0) {

            this.interestsList.setAdapter(addInterestsVMAdapter);
        }
        if ((dirtyFlags & 26) != 0) {

            this.actionText.setEnabled(addInterestsVMSubmitEnabledGet1);
        }
        if ((dirtyFlags & 25) != 0) {

            // Runs again each time the animation field fires, and also when the view model is
            // replaced.
            BindingAdapters.startAnimation(this.actionText, addInterestsVMAnimationValue);
        }
        if ((dirtyFlags & 28) != 0) {

            this.actionText.setVisibility(addInterestsVMLoadingVisibility);
        }
    }
    public final View.OnClickListener clickListener;
    public final View.OnClickListener actionClickListener;
    @Override
    public final void onItemClick(int position, View view) {

        // Any position other than 1 or 2 does nothing.
        switch (position) {

            case 1: {

                // The view model is read at click time, so a click before setVariable, or after it
                // is set to null, is ignored.
                AddInterestsVM viewmodel = this.addInterestsVM;

                if((viewmodel != null)) {
                    viewmodel.onEditClick(BalanceUpdateHandler2.INSTANCE);
                }
                break;
            }
            case 2: {

                AddInterestsVM viewmodel2 = this.addInterestsVM;

                if((viewmodel2 != null)) {
                    viewmodel2.submit();
                }
                break;
            }
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case maps an observer slot registered in executeBindings to its dirty bit;
        // returning true tells the library the change was taken and a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeAddInterestsVMAnimation((ObservableField<Animation>) object, fieldId);
            case 1 :
                return onChangeAddInterestsVMSubmitEnabled((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeAddInterestsVMLoading((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    // A field id of 0 reports a change of the whole observable.
    private boolean onChangeAddInterestsVMAnimation(ObservableField<Animation> addInterestsVMAnimation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddInterestsVMSubmitEnabled(ObservableBoolean addInterestsVMSubmitEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddInterestsVMLoading(ObservableBoolean addInterestsVMLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
}
