/*
 * Binds the change-interests screen to a ChangeInterestsVM. Slot 0 observes the view model's
 * animation field, which is replayed on the title. The list adapter is taken from the view model
 * whenever the view model changes or on the first bind. The title serves as the save control and
 * the back image as the back control. Both listeners report to onItemClick, which either launches
 * the save work in the view model or clears the navigation stack.
 */
package app.databinding;

import android.view.View;
import android.view.animation.Animation;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import com.dravanex.R;
import com.dravanex.viewmodel.ChangeInterestsVM;

import app.ui.adapter.InterestsAdapter;
import app.chat.FragmentNavigator;
import app.ui.click.PositionClickListener;
import app.binding.BindingAdapters;

import java.util.Objects;

public class ChangeInterestsBindingImpl extends ChangeInterestsBinding implements PositionClickListener.Callback {
    // Dirty bits: 1 animation, 2 view model, 4 initial binding.
    public long dirtyFlags;
    public final LinearLayout rootLayout;
    public final AppCompatImageView backButton;
    public final View.OnClickListener saveClickListener;
    public final View.OnClickListener backClickListener;

    public ChangeInterestsBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // Maps the four views inside the call to the private constructor because the array must
        // exist before the superclass constructor runs, and that constructor needs the title at
        // index 3 and the list at index 2.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, null));
    }

    private ChangeInterestsBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // One observable slot, used for the animation field.
        super(dataBindingComponent, view, 1, (AppCompatTextView) bindings[3], (RecyclerView) bindings[2]);
        dirtyFlags = -1L;
        titleText.setTag(null);
        interestsList.setTag(null);
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        rootLayout = linearLayout;
        linearLayout.setTag(null);
        AppCompatImageView appCompatImageView = (AppCompatImageView) bindings[1];
        backButton = appCompatImageView;
        appCompatImageView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Id 2 is attached to the title and means save; id 1 goes on the back button.
        saveClickListener = new PositionClickListener(this, 2);
        backClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        int clickedId = sourceId;
        if (clickedId != 1) {
            if (clickedId != 2) {
                return;
            }
            ChangeInterestsVM changeInterestsVM = this.viewModel;
            if ((changeInterestsVM != null ? 1 : 0) != 0) {
                changeInterestsVM.launch(new ChangeInterestsVM.ChangeInterestsCallback(changeInterestsVM));
            }
        } else {
            ChangeInterestsVM backTarget = this.viewModel;
            if ((backTarget != null ? 1 : 0) != 0) {
                Objects.requireNonNull(backTarget);
                FragmentNavigator.INSTANCE.resetStack();
            }
        }
    }

    @Override
    public void executeBindings() {
        long flags;
        InterestsAdapter interestsAdapter;
        Animation animation;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ChangeInterestsVM changeInterestsVM = this.viewModel;
        // Mask 7 covers the animation, view-model and initial bits. Mask 6 leaves out the
        // animation bit, so an animation change alone replays the animation without touching the
        // adapter.
        long viewModelDirty = flags & 7;
        if (viewModelDirty != 0) {
            ObservableField observableField = changeInterestsVM != null ? changeInterestsVM.animation : null;
            updateRegistration(0, observableField);
            animation = observableField != null ? (Animation) observableField.get() : null;
            // The adapter is read only when the view-model or initial bit is set; otherwise it
            // stays null, and the adapter step below is skipped as well.
            if ((flags & 6) == 0 || changeInterestsVM == null) {
                interestsAdapter = null;
            } else {
                interestsAdapter = changeInterestsVM.adapter;
            }
        } else {
            animation = null;
            interestsAdapter = null;
        }
        if ((flags & 4) != 0) {
            this.titleText.setOnClickListener(this.saveClickListener);
            this.backButton.setOnClickListener(this.backClickListener);
        }
        if (viewModelDirty != 0) {
            // Runs on every pass that had any bit set, including when the animation is null.
            BindingAdapters.startAnimation(this.titleText, animation);
        }
        if ((flags & 6) != 0) {
            this.interestsList.setAdapter(interestsAdapter);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists. A whole-value change (fieldId 0) of the animation field sets bit 1
        // and returns true so a rebind is scheduled.
        if (localFieldId != 0) {
            return false;
        }
        ObservableField observableField = (ObservableField) object;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (23 != variableId) {
            return false;
        }
        this.viewModel = (ChangeInterestsVM) variable;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(23);
        requestRebind();
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        // Bit 4 alone is enough for a full rebind, since masks 7 and 6 both include it.
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }
}
