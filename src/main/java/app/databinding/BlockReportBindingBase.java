/*
 * Abstract data-binding base for the block/report dialog: holds the BlockReportVM that subclasses
 * read at click time, and the two text views a subclass passes up after mapping its layout.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.dravanex.viewmodel.BlockReportVM;

public abstract class BlockReportBindingBase extends ViewDataBinding {
    public BlockReportVM viewModel;
    public final AppCompatTextView firstText;
    public final AppCompatTextView secondText;

    public BlockReportBindingBase(Object bindingComponent, View view, int i, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        super(bindingComponent, view, i);
        this.firstText = appCompatTextView;
        this.secondText = appCompatTextView2;
    }
}
