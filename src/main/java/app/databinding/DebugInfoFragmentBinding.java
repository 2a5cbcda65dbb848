/*
 * setVariable and field changes only set dirty bits and ask for a rebind. executeBindings then
 * clears every bit and re-registers the current view model's two observable fields. It rewrites
 * the whole text whichever bit was set.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import com.dravanex.R;
import com.dravanex.viewmodel.DebugInfoVM;

/** Binds the debug screen: one text listing the view model's values, redrawn when the device info
 * or the crash log changes. Dirty bits: 1 deviceInfo, 2 crashLog, 4 view model, 8 full rebind. */
public class DebugInfoFragmentBinding extends DebugInfoBinding {
    public final ScrollView rootLayout;
    public final TextView infoText;
    /**
     * -1 sets every bit, so the binding counts as pending from construction.
     */
    public long dirtyFlags = -1L;

    public DebugInfoFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private DebugInfoFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observable slots: 0 for deviceInfo and 1 for crashLog.
        super(bindingComponent, root, 2);
        this.rootLayout = (ScrollView) bindings[0];
        this.rootLayout.setTag(null);
        this.infoText = (TextView) bindings[1];
        this.infoText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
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
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (23 == variableId) {
            this.mViewModel = (DebugInfoVM) value;
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            notifyPropertyChanged(23);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            // Any slot other than 0 is taken as crashLog. Returning true makes the base class
            // schedule a rebind.
            this.dirtyFlags |= localFieldId == 0 ? 1L : 2L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The flags are cleared before the values are read, so a change that arrives during
            // the rewrite sets a bit again and is drawn on the next pass.
            this.dirtyFlags = 0L;
        }
        DebugInfoVM vm = this.mViewModel;
        ObservableField<String> deviceInfo = vm != null ? vm.deviceInfo : null;
        ObservableField<String> crashLog = vm != null ? vm.getCrashLog() : null;
        // Re-points both slots at the current view model's fields; with a null view model they
        // listen to nothing.
        updateRegistration(0, deviceInfo);
        updateRegistration(1, crashLog);
        if (vm != null) {
            // With a null view model the old text stays. Otherwise the eleven values are joined
            // with newlines, and a null field value shows as the word null.
            this.infoText.setText(String.join("\n", vm.getScreenHeightPx(), vm.getScreenWidthPx(),
                    vm.getScreenHeightDp(), vm.getScreenWidthDp(), vm.getScreenDensity(), deviceInfo.get(),
                    vm.getBuildTime(), vm.getBuildVersionCode(), vm.getBuildName(), vm.getAndroidVersion(),
                    crashLog.get()));
        }
    }
}
