/*
 * Abstract base for a dialog layout binding that keeps the dialog's view model for a subclass to
 * bind.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dravanex.viewmodel.BaseDialogVM;

public abstract class BaseDialogBinding3 extends ViewDataBinding {
    public BaseDialogVM mViewModel;

    public BaseDialogBinding3(Object obj, View view, int i, TextView textView) {
        super(obj, view, i);
    }
}
