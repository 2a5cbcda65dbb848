/*
 * Abstract binding for one row of the language list. The check box is fixed at construction, item
 * holds the bound ChangeLanguageItem, and setItem is left for a subclass to implement.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

import com.dravanex.model.data.ChangeLanguageItem;

public abstract class ChangeLanguageItemBinding extends ViewDataBinding {

  public final AppCompatCheckBox checkBox;

  public ChangeLanguageItem item;

  public ChangeLanguageItemBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final AppCompatCheckBox checkBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
  }

  public abstract void setItem(final ChangeLanguageItem item);
}
