/*
 * Declares the abstract binding type for a layout driven by a CameraVM: subclasses must implement
 * setViewModel, and the view model they hold is kept in the public viewModel field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravanex.viewmodel.CameraVM;

public abstract class CameraBinding extends ViewDataBinding {

  public CameraVM viewModel;

  public CameraBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  public abstract void setViewModel(@Nullable CameraVM viewModel);

}
