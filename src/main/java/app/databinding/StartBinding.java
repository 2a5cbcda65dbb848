/*
 * Abstract ViewDataBinding base holding a StartVM field and one text view; the constructor's
 * titleText argument is stored as textView1.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.dravanex.viewmodel.StartVM;

public abstract class StartBinding extends ViewDataBinding {

    public StartVM mViewModel;

    public StartBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.textView1 = titleText;
    }
    public final AppCompatTextView textView1;

}
