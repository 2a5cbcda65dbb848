/*
 * Binding for a photo list item that maps only its root FrameLayout and binds no data: setVariable
 * type-checks id 9 as a PhotoListItem and ignores it, and executeBindings just clears the dirty
 * flags.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.dravanex.R;
import com.dravanex.model.data.PhotoListItem;

public class PhotoItemBinding2 extends BasePhotoItemBinding {
   public final FrameLayout root;
   public long mDirtyFlags = -1L;

   public PhotoItemBinding2(DataBindingComponent bindingComponent, View root) {
      super(bindingComponent, root, 0);
      Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null);
      this.root = (FrameLayout)bindings[0];
      this.root.setTag(null);
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Bit 2 marks the full invalidation; because executeBindings applies nothing, its only
         // effect is that hasPendingBindings reports true until the next pass.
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
      // Id 9 returns true and any other id returns false, so the caller can tell whether the
      // variable was consumed.
      if (9 == variableId) {
         // Only type-checked; this layout does not bind the item.
         PhotoListItem photoListItem = (PhotoListItem)variable;
      } else {
         variableSet = false;
      }

      return variableSet;
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public void executeBindings() {
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }
   }
}
