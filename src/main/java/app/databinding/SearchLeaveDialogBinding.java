/*
 * Abstract base for a dialog layout binding that holds a SearchLeaveDialogVM for a subclass to
 * bind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dravanex.viewmodel.SearchLeaveDialogVM;

public abstract class SearchLeaveDialogBinding extends ViewDataBinding {
    public SearchLeaveDialogVM mViewModel;

    public SearchLeaveDialogBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
