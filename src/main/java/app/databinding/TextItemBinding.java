/*
 * Binds one string into the text view of a row layout. setText, which setVariable also reaches
 * with id 19, stores the string, sets bit 1, notifies property 19 and requests a rebind, and
 * invalidateAll sets bit 2. executeBindings sets the text whenever either bit is pending.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dravanex.R;

public class TextItemBinding extends BaseTextItemBinding {
   public final LinearLayout root;
   public final TextView textView;
   public long mDirtyFlags = -1L;

   public TextItemBinding(DataBindingComponent bindingComponent, View root) {
      // Uses no local field slots because the string is not observable, so onFieldChange returns
      // false and updates come only through setText.
      super(bindingComponent, root, 0);
      Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null);
      this.root = (LinearLayout)bindings[0];
      this.root.setTag(null);
      this.textView = (TextView)bindings[1];
      this.textView.setTag(null);
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         return this.mDirtyFlags != 0L;
      }
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
      if (19 == variableId) {
         this.setText((String)variable);
      } else {
         variableSet = false;
      }

      return variableSet;
   }

   @Override
   public void setText(String text) {
      this.mText = text;
      synchronized(this) {
         this.mDirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(19);
      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      String text = this.mText;
      // The mask 3 is bit 1 (setText) or bit 2 (invalidateAll); a null text is passed to
      // TextViewBindingAdapter unchanged.
      if ((3L & dirtyFlags) != 0L) {
         TextViewBindingAdapter.setText(this.textView, text);
      }

   }
}
