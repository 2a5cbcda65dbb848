package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Four nullable bindable values. flag is a boxed Boolean, so null is a separate state from false.
 */
public abstract class ProfileFieldsBinding extends ViewDataBinding {
  // bindable
  @Nullable
  public String value;
    @Nullable
  public String label;
    @Nullable
  public String hint;
    @Nullable
  public Boolean flag;
  public ProfileFieldsBinding(Object _bindingComponent, View _root, int _localFieldCount
  ) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
