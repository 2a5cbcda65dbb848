package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dravanex.viewmodel.UpdateAppVM;

/**
 * Holds the update-app view model that a subclass binds.
 */
public abstract class UpdateAppBinding extends ViewDataBinding {

    @Bindable
    public UpdateAppVM mViewModel;

    public UpdateAppBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
