package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.dravanex.viewmodel.CropPhotoVM;

/**
 * Exposes the mapped text view; viewModel stays null until a subclass assigns it.
 */
public abstract class BaseCropPhotoBinding extends ViewDataBinding {
   public final AppCompatTextView textView;
   public CropPhotoVM viewModel;

   public BaseCropPhotoBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView textView) {
      super(bindingComponent, root, localFieldCount);
      this.textView = textView;
   }
}
