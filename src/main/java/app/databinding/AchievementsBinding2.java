/*
 * Binds the achievements layout to an AchievementsVM. setVariable() stores the view model and
 * marks bit 0x1, and invalidateAll() marks bit 0x2 for a full bind. executeBindings() takes and
 * clears the flags under the lock, then sets the view model's adapter on the list for either bit.
 * It attaches the icon's click listener only on a full bind, and icon clicks come back through
 * onItemClick().
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.FragmentNavigator;
import app.ui.adapter.GiftListAdapter;
import app.ui.click.PositionClickListener;
import com.dravanex.R;
import com.dravanex.viewmodel.AchievementsVM;

public class AchievementsBinding2 extends AchievementsBinding implements PositionClickListener.Callback {

    /**
     * Starts with every bit set. The constructor's call to invalidateAll() narrows it to 0x2.
     */
    public long mDirtyFlags = -1L;
    public final LinearLayout rootLayout;
    public final AppCompatImageView achievementIcon;
    public final RecyclerView achievementsList;
    public final View.OnClickListener clickListener;

    public AchievementsBinding2(DataBindingComponent bindingComponent, View view) {
        // mapBindings() walks the inflated view tree and returns the three tagged views, which the
        // private constructor casts by index.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
    }

    private AchievementsBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.achievementIcon = (AppCompatImageView) bindings[1];
        this.achievementIcon.setTag(null);
        this.achievementsList = (RecyclerView) bindings[2];
        this.achievementsList.setTag(null);
        // Storing the binding under the dataBinding tag lets it be found again from the root view.
        view.setTag(R.id.dataBinding, this);
        this.clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 alone matches both the 0x3 and 0x2 masks, so the next pass both sets the
            // adapter and attaches the click listener.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int id, Object object, int property) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 23 is the only variable this binding accepts; any other id returns false and leaves
        // the flags unchanged.
        if (23 == variableId) {
            this.achievementsVM = (AchievementsVM) variable;
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            notifyPropertyChanged(23);
            requestRebind();
        } else {
            // Do nothing. The related variable is not used by the UI component.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onItemClick(int position, View view) {
        final AchievementsVM vm = this.achievementsVM;
        // Every click routed here resets the navigator stack, whatever its position, but only once
        // a view model has been set.
        if (vm != null) {
            FragmentNavigator.INSTANCE.resetStack();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        GiftListAdapter achievementsListadapter = null;
        AchievementsVM achievementsvm = this.achievementsVM;

        // Mask 0x3 covers a new view model and a full bind; with a null view model the adapter
        // stays null, and the list is given no adapter.
        if ((dirtyFlags & 0x3L) != 0) {
            if (achievementsvm != null) {
                achievementsListadapter = achievementsvm.adapter;
            }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.achievementIcon.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.achievementsList.setAdapter(achievementsListadapter);
        }
    }
}
