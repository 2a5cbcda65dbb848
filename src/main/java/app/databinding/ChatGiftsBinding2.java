/*
 * Binds a gifts dialog view model to its layout: a gift list, a text, a price row, an icon and a
 * price text. Dirty bits record what must be rebound: bit 0x1 is the view model's observable
 * integer in slot 0, bit 0x2 is the view model itself, and bit 0x4 is the one-time setup set by
 * invalidateAll. setVariable and onFieldChange set these bits, and executeBindings copies and
 * clears them under the object lock before it writes any view. Both click listeners call
 * onItemClick with ids 1 and 2, which either close the dialog or open the payment dialog.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.BindingAdapters;
import app.chat.DialogManager;
import app.ui.adapter.GiftAdapter;
import app.ui.click.PositionClickListener;

import com.dravanex.R;
import com.dravanex.viewmodel.BaseDialogVM;
import com.dravanex.viewmodel.ChatGiftsVM;

public class ChatGiftsBinding2 extends ChatGiftsBinding implements PositionClickListener.Callback {

    /**
     * Tells mapBindings to put the view with the price row id into slot 5 of the six-slot bindings
     * array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.priceLL, 5);
    }

    public final View.OnClickListener buyClickListener;
    public final View.OnClickListener closeClickListener;
    // bit set of pending bindings, -1 marks everything as dirty
    public long dirtyFlags;
    public final AppCompatImageView giftIcon;
    public final LinearLayout priceLayout;
    public final AppCompatTextView priceText;

    public ChatGiftsBinding2(final DataBindingComponent dbComponent, final View v) {
        // mapBindings walks the view tree once and returns six views, which the private
        // constructor splits between the superclass and this class.
        this(dbComponent, v, mapBindings(dbComponent, v, 6, null, sViewsWithIds));
    }

    private ChatGiftsBinding2(final DataBindingComponent dbComponent, final View v, final Object[] bindings) {
        // The 1 is the number of observable slots this binding registers; only slot 0, the
        // integer, is used.
        super(dbComponent, v, 1, (RecyclerView) bindings[2], (AppCompatTextView) bindings[4], (LinearLayout) bindings[5]);
        this.dirtyFlags = -1L;
        this.giftsList.setTag((Object) null);
        this.emptyText.setTag((Object) null);
        (this.priceLayout = (LinearLayout) bindings[0]).setTag((Object) null);
        (this.giftIcon = (AppCompatImageView) bindings[1]).setTag((Object) null);
        (this.priceText = (AppCompatTextView) bindings[3]).setTag((Object) null);
        v.setTag(R.id.dataBinding, (Object) this);
        // The ids 1 and 2 are what onItemClick receives, so they must match its branches.
        this.buyClickListener = new PositionClickListener(this, 2);
        this.closeClickListener = new PositionClickListener(this, 1);
        // Leaves only the setup bit 0x4 pending, so the first executeBindings attaches the click
        // listeners and also recomputes everything, because 0x4 is inside masks 0x6 and 0x7.
        this.invalidateAll();
    }

    @Override
    public final void onItemClick(final int position, final View v) {
        // Id 1 closes through the view model. Id 2 opens the payment dialog only while a view
        // model is set. Any other id does nothing.
        if (position != 1) {
            if (position == 2) {
                final ChatGiftsVM mViewModel = this.mViewModel;
                if (mViewModel != null) {
                    DialogManager.INSTANCE.showPaymentDialog();
                }
            }
        } else {
            final BaseDialogVM mViewModel2 = this.mViewModel;
            if (mViewModel2 != null) {
                mViewModel2.close();
            }
        }
    }

    @Override
    public void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means bits set by another thread during this
            // pass wait for the next pass instead of being wiped out.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final ChatGiftsVM mViewModel = this.mViewModel;
        // Any of the three bits forces the price text to be recomputed; for example, after
        // invalidateAll, 0x4 & 0x7 = 0x4.
        final long changedFlags = dirtyFlags & 0x7L;
        String giftsClickHandlerN = null;
        ObservableInt giftsClickHandler = null;
        GiftAdapter giftsAdapter = null;
        if (changedFlags != 0L) {
            if (mViewModel != null) {
                giftsClickHandler = mViewModel.giftsClickHandler;
            }
            // Points slot 0 at the current view model's integer, so after a view model swap only
            // the new observable triggers rebinds.
            this.updateRegistration(0, giftsClickHandler);
            Integer value = 0;
            if (giftsClickHandler != null) {
                value = giftsClickHandler.get();
            }
            // With no view model or no observable, the value stays 0 and the text shows "0".
            giftsClickHandlerN = Integer.toString(value);
            // The adapter is read only when the view model or setup bit changed. If only bit 0x1
            // changed, giftsAdapter stays null, but setAdapter below is skipped too, because 0x1 &
            // 0x6 = 0.
            if ((dirtyFlags & 0x6L) != 0x0L && mViewModel != null) {
                giftsAdapter = mViewModel.giftsAdapter;
            }
        }
        if ((0x6L & dirtyFlags) != 0x0L) {
            this.giftsList.setAdapter(giftsAdapter);
        }
        // Only invalidateAll sets bit 0x4, so the listeners are attached after construction or
        // after a full invalidation, not on every data change.
        if ((dirtyFlags & 0x4L) != 0x0L) {
            this.emptyText.setOnClickListener(this.buyClickListener);
            this.giftIcon.setOnClickListener(this.closeClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0x0L) {
            BindingAdapters.setText(this.priceText, giftsClickHandlerN);
        }
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        final ObservableInt observableInt = (ObservableInt) object;
        // Only field id 0, a change of the whole value, marks bit 0x1. Returning true makes the
        // framework schedule a rebind that refreshes the price text.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                return true;
            }
        }
        return changed;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean handled = true;
        // Variable id 23 is the view model. Any other id returns false to report that the variable
        // was not consumed.
        if (23 == variableId) {
            this.mViewModel = (ChatGiftsVM) variable;
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            this.notifyPropertyChanged(23);
            this.requestRebind();
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }
}
