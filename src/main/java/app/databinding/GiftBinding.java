/*
 * Abstract binding for one Gift. The gift field starts null, and subclasses implement setGift to
 * supply the item.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dravanex.model.data.dictionaries.Gift;

public abstract class GiftBinding extends ViewDataBinding {
  public Gift gift;

  public GiftBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setGift(Gift gift);
}
