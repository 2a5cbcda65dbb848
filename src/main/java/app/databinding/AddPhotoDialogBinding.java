/*
 * Abstract binding base for a dialog layout: it keeps the text view handed in by a subclass
 * constructor and holds a public view-model slot that subclasses read when binding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.dravanex.viewmodel.AddPhotoDialogVM;

public abstract class AddPhotoDialogBinding extends ViewDataBinding {

    public final AppCompatTextView textField;
    public AddPhotoDialogVM viewModel;

    public AddPhotoDialogBinding(Object bindingComponent, View root, int localFieldCount,
                                 AppCompatTextView textField) {
        super(bindingComponent, root, localFieldCount);
        this.textField = textField;
    }
}
