/*
 * Abstract base for a layout binding with an unblock button, holding the UnblockMemberVM a
 * subclass binds it to.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dravanex.viewmodel.UnblockMemberVM;

public abstract class UnblockMemberBinding extends ViewDataBinding {

    public final TextView unblockButton;

    public UnblockMemberVM viewModel;

    public UnblockMemberBinding(Object obj, View view, int i, TextView textView) {
        super(obj, view, i);
        this.unblockButton = textView;
    }
}
