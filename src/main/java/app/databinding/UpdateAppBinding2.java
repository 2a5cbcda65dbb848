/*
 * Binds a two-view update screen to an UpdateAppVM: executeBindings wires a click listener to the
 * update button, and a click opens the app's store listing. Dirty bit 2 marks a full rebind and
 * bit 1 a new view model; onFieldChange always returns false since nothing is observed. The click
 * handler first tries a market-scheme address built from the current activity's package name and,
 * when no activity can handle it, retries with the store's web address.
 */
package app.databinding;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravanex.R;
import com.dravanex.viewmodel.UpdateAppVM;

import app.chat.FragmentNavigator;
import app.ui.click.PositionClickListener;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public class UpdateAppBinding2 extends UpdateAppBinding implements PositionClickListener.Callback {
    public final LinearLayout rootLayout;
    public final TextView updateButton;
    public final View.OnClickListener clickListener;
    public long dirtyFlags;

    public UpdateAppBinding2(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, null, null));
    }

    // Receives the views mapped once by the public constructor.
    private UpdateAppBinding2(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The 0 means no observable fields are registered.
        super(dataBindingComponent, view, 0);
        this.dirtyFlags = -1;
        LinearLayout root = (LinearLayout) bindings[0];
        this.rootLayout = root;
        root.setTag(null);
        TextView update_button = (TextView) bindings[1];
        this.updateButton = update_button;
        update_button.setTag(null);
        // Tags the root with this binding so it can be found from the view.
        view.setTag(R.id.dataBinding, this);
        this.clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long flags;
        // Copies and clears the bits under the lock so marks made during the pass are kept for the
        // next one.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The listener is attached only on a full rebind. onItemClick reads mViewModel when
        // clicked, so setting a new one needs no rebind.
        if ((flags & 2) != 0) {
            this.updateButton.setOnClickListener(this.clickListener);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits, including the -1 set in the constructor.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object obj) {
        // Any id but 23 returns false and leaves the view model unchanged.
        if (23 != variableId) {
            return false;
        }
        this.mViewModel = (UpdateAppVM) obj;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(23);
        requestRebind();
        return true;
    }

    @Override // app.ui.click.PositionClickListener.Callback
    public final void onItemClick(int id, View view) {
        UpdateAppVM updateAppVM = this.mViewModel;
        // With no view model set, the click does nothing.
        if (updateAppVM != null) {
            Objects.requireNonNull(updateAppVM);
            FragmentNavigator fragmentNavigator = FragmentNavigator.INSTANCE;
            Activity activity = fragmentNavigator.getActivity();
            // packageName is null when no activity is available; each startActivity below rereads
            // getActivity and runs only when it returns non-null.
            String packageName = activity == null ? null : activity.getPackageName();
            try {
                Activity activity2 = fragmentNavigator.getActivity();
                if (activity2 != null) {
                    activity2.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(Intrinsics.stringPlus("market://details?id=", packageName))));
                }
            } catch (ActivityNotFoundException exception) {
                Activity activity3 = fragmentNavigator.getActivity();
                if (activity3 != null) {
                    activity3.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(Intrinsics.stringPlus("https://play.google.com/store/apps/details?id=", packageName))));
                }
            }
        }
    }
}
