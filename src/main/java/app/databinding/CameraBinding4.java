/*
 * Abstract data-binding base whose only state is a bindable CameraVM field. Subclasses must
 * implement setViewModel to accept a new value, which may be null.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dravanex.viewmodel.CameraVM;

public abstract class CameraBinding4 extends ViewDataBinding {

    @Bindable
    public CameraVM viewModel;

    public CameraBinding4(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable CameraVM ViewModel);

}
