/*
 * Abstract data-binding base for the settings screen, keeping its SettingsVM and the RecyclerView
 * that a subclass maps from the layout and passes in.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravanex.viewmodel.SettingsVM;

public abstract class SettingsBindingBase extends ViewDataBinding {
    public SettingsVM mViewModel;

    public final RecyclerView vRecycler;

    public SettingsBindingBase(Object bindingComponent, View view, int i, RecyclerView recyclerView2) {
        super(bindingComponent, view, i);
        this.vRecycler = recyclerView2;
    }
}
