/*
 * Binds the delete-account reasons step: the list adapter and the submit button's enabled state
 * come from a DeleteReasonVM. Submitting stores the chosen reason in a SharedDeleteAccountVM and
 * advances its selected tab. The two view models are set separately through setVariable (ids 15
 * and 23); only the reason view model feeds the views, through its canSubmit observable in slot 0.
 * Dirty bits: 1 canSubmit changed, 2 shared view model set, 4 reason view model set, 8 initial
 * pass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.RemoveReasonAdapter;
import app.ui.click.PositionClickListener;

import com.dravanex.R;
import com.dravanex.model.data.RemoveReasonListItem;
import com.dravanex.model.server.model.RemoveReason;
import com.dravanex.viewmodel.DeleteReasonVM;
import com.dravanex.viewmodel.SharedDeleteAccountVM;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public class DeleteAccountReasonsBinding extends DeleteAccountBinding3 implements PositionClickListener.Callback {

    public final View.OnClickListener clickListener;
    public long dirtyFlags = -1L;
    public final LinearLayout reasonsContainer;
    public final RecyclerView reasonsList;
    public final AppCompatTextView submitButton;

    public DeleteAccountReasonsBinding(DataBindingComponent obj, View view) {
        // One observable slot (canSubmit); mapBindings then finds 3 views: the root at 0, the list
        // at 1 and the submit button at 2.
        super(obj, view, 1);
        Object[] mapBindings = ViewDataBinding.mapBindings(obj, view, 3, null, null);
        this.reasonsContainer = (LinearLayout) mapBindings[0];
        this.reasonsContainer.setTag(null);
        this.reasonsList = (RecyclerView) mapBindings[1];
        this.reasonsList.setTag(null);
        this.submitButton = (AppCompatTextView) mapBindings[2];
        this.submitButton.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int i, View view) {
        SharedDeleteAccountVM sharedDeleteAccountVM = this.mSharedViewModel;
        DeleteReasonVM deleteReasonVM = this.mReasonViewModel;
        // Both view models are needed; if either is missing the click is ignored.
        if (sharedDeleteAccountVM != null && deleteReasonVM != null) {
            // The first selected reason is submitted; none selected is an error.
            Iterator<RemoveReasonListItem> it = deleteReasonVM.reasons.iterator();
            RemoveReasonListItem next;
            do {
                if (!it.hasNext()) {
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
                next = it.next();
            } while (!next.isSelected().get());
            RemoveReason reason = next.getReason();
            Objects.requireNonNull(sharedDeleteAccountVM);
            Intrinsics.checkNotNullParameter(reason, "reason");
            // The reason is stored before the tab changes, so whatever reacts to the tab change
            // already sees it.
            sharedDeleteAccountVM.removeReason = reason;
            ObservableInt selectedTab = sharedDeleteAccountVM.selectedTab;
            // Moves to the next tab, e.g. from 0 to 1.
            selectedTab.set(selectedTab.get() + 1);
        }
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RemoveReasonAdapter removeReasonAdapter = null;
        DeleteReasonVM deleteReasonVM = this.mReasonViewModel;
        boolean z = false;
        // i is 1 when any of bits 1, 4 or 8 (mask 13) is set and 0 otherwise; the masked value is
        // never negative.
        int i = ((j & 13) > 0 ? 1 : ((j & 13) == 0 ? 0 : -1));
        if (i != 0) {
            ObservableBoolean observableBoolean = null;
            if (deleteReasonVM != null) {
                observableBoolean = deleteReasonVM.canSubmit;
            }
            // Moves slot 0's listener to the current reason view model's canSubmit, or to nothing
            // if there is no view model.
            updateRegistration(0, observableBoolean);
            if (observableBoolean != null) {
                z = observableBoolean.get();
            }
            // The adapter is read only when the reason view model was set or on the initial pass
            // (12 = 4 + 8).
            if ((j & 12) != 0 && deleteReasonVM != null) {
                removeReasonAdapter = deleteReasonVM.adapter;
            }
        }
        // Bit 2 alone changes no view: with dirtyFlags = 2, 2 & 13 and 2 & 12 are both 0.
        if ((j & 12) != 0) {
            this.reasonsList.setAdapter(removeReasonAdapter);
        }
        if (i != 0) {
            // Enabled and clickable both follow canSubmit, which is false when the observable or
            // view model is missing.
            this.submitButton.setEnabled(z);
            View appCompatTextView = this.submitButton;
            appCompatTextView.setOnClickListener(this.clickListener);
            appCompatTextView.setClickable(z);
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            return false;
        }
        return onChangeReasonViewModelCanSubmit((ObservableBoolean) obj, i2);
    }

    private boolean onChangeReasonViewModelCanSubmit(ObservableBoolean observableBoolean, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Id 15 sets the shared view model (bit 2) and id 23 the reason view model (bit 4); any
        // other id returns false.
        if (15 == i) {
            this.mSharedViewModel = (SharedDeleteAccountVM) obj;
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            notifyPropertyChanged(15);
            requestRebind();
        } else if (23 != i) {
            return false;
        } else {
            this.mReasonViewModel = (DeleteReasonVM) obj;
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            notifyPropertyChanged(23);
            requestRebind();
        }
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
        synchronized (this) {
            // Bit 8 is covered by both masks 13 and 12, so the initial pass sets the adapter and
            // the button state.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }
}
