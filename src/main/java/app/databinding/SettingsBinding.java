/*
 * Connects a settings screen layout to SettingsVM. The back icon calls
 * FragmentNavigator.resetStack(), and the RecyclerView gets the view model's adapter plus the
 * DividerDecoration held in its settingsRepository field, which is added through
 * BindingAdapters.addDivider(). Dirty bits set under the object lock by setVariable() and
 * invalidateAll() decide which of these steps the next executeBindings() repeats.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.FragmentNavigator;
import app.notifications.swipe.DividerDecoration;
import app.binding.BindingAdapters;
import app.ui.adapter.SettingsAdapter;
import app.ui.click.PositionClickListener;

import com.dravanex.R;
import com.dravanex.viewmodel.SettingsVM;

import java.util.Objects;

/**
 * Binds a back icon and a RecyclerView whose adapter and item decoration come from SettingsVM. No
 * fields are observed, so only a new view model or invalidateAll() marks anything dirty.
 */
public class SettingsBinding extends SettingsBindingBase implements PositionClickListener.Callback {

    public final LinearLayout mboundView0;
    public final AppCompatImageView mboundView1;

    public final View.OnClickListener mCallback1;
    /**
     * Bit 0x1 marks a new view model and 0x2 a full refresh from invalidateAll(). The constructor's
     * call to invalidateAll() replaces the all-bits start value.
     */
    public long mDirtyFlags = -1L;

    public SettingsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private SettingsBinding(DataBindingComponent bindingComponent, View root, Object[] includes) {
        // No observable fields, hence a local field count of 0. The RecyclerView at includes[2]
        // goes to the base constructor and is used below as vRecycler.
        super(bindingComponent, root, 0
                , (RecyclerView) includes[2]
        );
        this.mboundView0 = (LinearLayout) includes[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatImageView) includes[1];
        this.mboundView1.setTag(null);

        this.vRecycler.setTag(null);
        root.setTag(R.id.dataBinding, this);
        mCallback1 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SettingsVM viewModel = mViewModel;
        // Both bits select the adapter step, so a new view model swaps the adapter and the divider
        // without touching the click listener. With a null view model both values stay null.
        long viewModelFlags = dirtyFlags & 0x3L;
        SettingsAdapter viewModelAdapter = null;
        DividerDecoration viewModelSettingsRepository;

        if (viewModelFlags != 0L && viewModel != null) {
            viewModelAdapter = viewModel.adapter;
            viewModelSettingsRepository = viewModel.settingsRepository;
        } else {
            viewModelSettingsRepository = null;
        }

        // Set only on a full refresh; mCallback1 is created once in the constructor and reused.
        if ((dirtyFlags & 0x2L) != 0L) {
            this.mboundView1.setOnClickListener(mCallback1);
        }
        if (viewModelFlags != 0L) {
            this.vRecycler.setAdapter(viewModelAdapter);
            // Runs on every view model change as well as on each full refresh, with whatever
            // decoration the view model holds, including null.
            BindingAdapters.addDivider(this.vRecycler, viewModelSettingsRepository);
        }
    }

    @Override
    public final void onItemClick(int positionCallback, View view) {
        // positionCallback is not checked, since the back icon is the only view wired to this
        // callback. A null view model makes the tap do nothing.
        SettingsVM viewModel = mViewModel;
        if (viewModel != null) {
            Objects.requireNonNull(viewModel);
            FragmentNavigator.INSTANCE.resetStack();
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 23 is the view model variable
        if (23 == variableId) {
            this.mViewModel = (SettingsVM) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(23);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 replaces a pending 0x1, but the adapter step still runs because its
            // mask 0x3 includes 0x2.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
