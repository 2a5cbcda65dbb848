/*
 * Abstract ViewDataBinding base that only carries a public DeclinePhotoVM field and forwards its
 * constructor arguments.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dravanex.viewmodel.DeclinePhotoVM;

public abstract class DeclinePhotoBinding extends ViewDataBinding {

    public DeclinePhotoVM viewModel;

    public DeclinePhotoBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

}
