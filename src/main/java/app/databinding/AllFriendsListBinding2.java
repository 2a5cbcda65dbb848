/*
 * Binds a friends-list screen to its view model: the list's adapter, whether the list, the empty
 * placeholder or the loading spinner is shown, and two buttons that navigate. Setting the view
 * model, or a change in its loading or empty observable, sets bits in dirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the lock and touches only the
 * views whose bits are set. onFieldChange receives the slot given to updateRegistration: 0 for
 * loading, 1 for empty. Button clicks come back through the PositionClickListener callback with
 * the position fixed at construction.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.FragmentNavigator;
import app.ui.adapter.FriendListAdapter;
import app.ui.adapter.MainPagerAdapter;
import app.ui.click.PositionClickListener;

import com.dravanex.R;
import com.dravanex.viewmodel.AllFriendsListVM;

import java.util.Objects;

public class AllFriendsListBinding2 extends AllFriendsListBinding implements PositionClickListener.Callback {

    /**
     * Created once in the constructor with position 2 and attached to cameraButton only on the
     * initial binding pass (bit 8).
     */
    public final View.OnClickListener cameraClickListener;
    public final AppCompatTextView cameraButton;
    /**
     * Created with position 1; onItemClick uses that position to tell this button from the camera
     * button.
     */
    public final View.OnClickListener contactsClickListener;
    public final AppCompatImageView contactsButton;
    // Bit 1: loading changed, bit 2: empty changed, bit 4: view model set, bit 8: initial binding.
    public long dirtyFlags = -1L;
    public final LinearLayout emptyContainer;
    public final ProgressBar loadingIndicator;
    public final LinearLayout rootLayout;

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock the setters and change handlers use to write dirtyFlags.
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone is enough for a full refresh, because every mask in executeBindings (15,
            // 13, 12, 14, 8) includes it.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    public AllFriendsListBinding2(DataBindingComponent obj, View view) {
        // mapBindings collects the 6 tagged views of the layout; indices 0 to 5 are then cast to
        // the view fields below.
        this(obj, view, ViewDataBinding.mapBindings(obj, view, 6, null, null));
    }

    private AllFriendsListBinding2(DataBindingComponent obj, View view, Object[] mapBindings) {
        // The 2 is the number of observable slots (loading and empty); index 4 is the RecyclerView
        // stored by the superclass.
        super(obj, view, 2, (RecyclerView) mapBindings[4]);
        // Clearing the tags removes the markers mapBindings used to find each view.
        this.mRecyclerView.setTag(null);
        this.rootLayout = (LinearLayout) mapBindings[0];
        this.rootLayout.setTag(null);
        this.contactsButton = (AppCompatImageView) mapBindings[1];
        this.contactsButton.setTag(null);
        this.emptyContainer = (LinearLayout) mapBindings[2];
        this.emptyContainer.setTag(null);
        this.cameraButton = (AppCompatTextView) mapBindings[3];
        this.cameraButton.setTag(null);
        this.loadingIndicator = (ProgressBar) mapBindings[5];
        this.loadingIndicator.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        view.setTag(R.id.dataBinding, this);
        this.cameraClickListener = new PositionClickListener(this, 2);
        this.contactsClickListener = new PositionClickListener(this, 1);
        // Sets all dirty bits needed for the first executeBindings to apply every view and attach
        // both listeners.
        invalidateAll();
    }

    @Override
    public final void onItemClick(int i, View view) {
        // Position 1 (contacts) resets the navigator stack and position 2 (camera) selects the
        // camera tab; with no view model set, a click does nothing.
        if (i != 1) {
            if (i == 2) {
                AllFriendsListVM allFriendsListVM = this.viewModel;
                if (allFriendsListVM != null) {
                    Objects.requireNonNull(allFriendsListVM);
                    FragmentNavigator.INSTANCE.selectMainPage(MainPagerAdapter.PagerTab.CAMERA);
                }
            }
        } else {
            AllFriendsListVM allFriendsListVM = this.viewModel;
            if (allFriendsListVM != null) {
                Objects.requireNonNull(allFriendsListVM);
                FragmentNavigator.INSTANCE.resetStack();
            }
        }
    }

    @Override
    public void executeBindings() {
        int i;
        long j;
        int i2;
        int i3;
        FriendListAdapter friendListAdapter;
        synchronized (this) {
            // Taking and clearing the bits in one locked step means a change that arrives during
            // binding sets fresh bits for the next pass instead of being lost.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AllFriendsListVM allFriendsListVM = this.viewModel;
        // 15 covers bits 1, 2, 4 and 8, so any pending change enters this block.
        if ((j & 15) != 0) {
            // Loading visibility depends on a loading change (1), a new view model (4) or the
            // initial pass (8): 1 + 4 + 8 = 13.
            long j2 = j & 13;
            if (j2 != 0) {
                ObservableBoolean observableBoolean = null;
                if (allFriendsListVM != null) {
                    observableBoolean = allFriendsListVM.loading;
                }
                // Moves slot 0's listener to the current view model's loading observable; with a
                // null view model the slot listens to nothing.
                updateRegistration(0, observableBoolean);
                boolean z2 = observableBoolean != null ? observableBoolean.get() : false;
                if (j2 != 0) {
                    j |= z2 ? 128 : 64;
                }
                // 0 is View.VISIBLE and 8 is View.GONE, so the spinner shows only while loading is
                // true; a missing observable counts as not loading.
                i2 = z2 ? 0 : 8;
            } else {
                i2 = 0;
            }
            // The adapter is read only when the view model was set or on the initial pass (12 = 4
            // + 8), not on observable changes.
            if ((j & 12) != 0 && allFriendsListVM != null) {
                friendListAdapter = allFriendsListVM.adapter;
            } else {
                friendListAdapter = null;
            }
            long j3 = j & 14;
            if (j3 != 0) {
                ObservableBoolean observableBoolean2 = null;
                if (allFriendsListVM != null) {
                    observableBoolean2 = allFriendsListVM.empty;
                }
                updateRegistration(1, observableBoolean2);
                boolean z3 = observableBoolean2 != null ? observableBoolean2.get() : false;
                if (j3 != 0) {
                    j |= z3 ? 32 : 16;
                }
                // Empty true gives i = 0 and i3 = 8, so the placeholder shows and the list hides;
                // empty false gives the reverse, so exactly one of the two is visible.
                i = z3 ? 0 : 8;
                if ((j & 14) != 0) {
                    j |= z3 ^ true ? 512 : 256;
                }
                i3 = z3 ^ true ? 0 : 8;
            } else {
                i = 0;
                i3 = 0;
            }
        } else {
            // With none of the bits set, these defaults are never applied, because every later
            // write is guarded by a mask.
            i = 0;
            i2 = 0;
            i3 = 0;
            friendListAdapter = null;
        }
        if ((12 & j) != 0) {
            this.mRecyclerView.setAdapter(friendListAdapter);
        }
        if ((14 & j) != 0) {
            this.mRecyclerView.setVisibility(i3);
            this.emptyContainer.setVisibility(i);
        }
        // Listeners are attached only on the initial pass; later rebinds leave them in place.
        if ((j & 8) != 0) {
            AppCompatImageView appCompatImageView = this.contactsButton;
            appCompatImageView.setOnClickListener(this.contactsClickListener);
            AppCompatTextView appCompatTextView = this.cameraButton;
            appCompatTextView.setOnClickListener(this.cameraClickListener);
        }
        if ((j & 13) != 0) {
            this.loadingIndicator.setVisibility(i2);
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // i is the slot number passed to updateRegistration in executeBindings.
        if (i == 0) {
            return onChangeViewModelLoading((ObservableBoolean) obj, i2);
        }
        if (i != 1) {
            return false;
        }
        return onChangeViewModelEmpty((ObservableBoolean) obj, i2);
    }

    private boolean onChangeViewModelLoading(ObservableBoolean observableBoolean, int i) {
        // Field id 0 is the whole-object change that ObservableBoolean.set reports; other ids are
        // ignored.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Returning true tells the base class to schedule a rebind, which then sees bit 1.
        return true;
    }

    private boolean onChangeViewModelEmpty(ObservableBoolean observableBoolean, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Only variable id 23, the view model, is accepted; false tells the caller the variable is
        // not used by this layout.
        if (23 != i) {
            return false;
        }
        this.viewModel = (AllFriendsListVM) obj;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        // Notifies observers of this binding that the view model variable changed, then schedules
        // executeBindings for bit 4.
        notifyPropertyChanged(23);
        requestRebind();
        return true;
    }
}
