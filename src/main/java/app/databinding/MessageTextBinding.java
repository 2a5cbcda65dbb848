/*
 * Binds a text string into the single message text view of a row layout. setVariable takes id 16
 * for the text, sets bit 2 and schedules a rebind, and it accepts id 9 but only casts it.
 * executeBindings sets the text when bit 2 or the invalidation bit 4 is set.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dravanex.R;
import com.dravanex.model.server.model.Message;

public class MessageTextBinding extends BaseMessageTextBinding {
   public final AppCompatTextView messageText;
   public final LinearLayout root;
   public long mDirtyFlags = -1L;

   public MessageTextBinding(DataBindingComponent bindingComponent, View root) {
      // Uses no local field slots, so nothing is observed and onFieldChange returns false.
      super(bindingComponent, root, 0);
      Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null);
      this.root = (LinearLayout)bindings[0];
      this.root.setTag(null);
      this.messageText = (AppCompatTextView)bindings[1];
      this.messageText.setTag(null);
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 4L;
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
      // Id 9 still makes the method return true, though no rebind is requested; a value that is
      // not a Message throws ClassCastException.
      if (9 == variableId) {
         // Only type-checked; this layout does not bind the message.
         Message message = (Message)variable;
      } else {
         if (16 != variableId) {
            return false;
         }

         this.mText = (String)variable;
         synchronized(this) {
            this.mDirtyFlags |= 2L;
         }

         this.notifyPropertyChanged(16);
         this.requestRebind();
      }

      return true;
   }

   @Override
   public void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      String text = this.mText;
      // The mask 6 combines bit 2 (new text) and bit 4 (invalidateAll); a null text is passed to
      // the adapter unchanged.
      if ((6L & dirtyFlags) != 0L) {
         TextViewBindingAdapter.setText(this.messageText, text);
      }

   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}
