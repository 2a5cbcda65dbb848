/*
 * Abstract binding base with no bound views; it carries a public ThanksReportVM field, which
 * starts null, and forwards its constructor arguments.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dravanex.viewmodel.ThanksReportVM;

public abstract class ThanksReportBinding extends ViewDataBinding {

    public ThanksReportVM viewModel;

    public ThanksReportBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
