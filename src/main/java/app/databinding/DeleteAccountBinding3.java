/*
 * Abstract binding base with no bound views. It carries two public model fields, a DeleteReasonVM
 * and a SharedDeleteAccountVM, and its constructor only forwards the component, root and local
 * field count.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dravanex.viewmodel.DeleteReasonVM;
import com.dravanex.viewmodel.SharedDeleteAccountVM;

public abstract class DeleteAccountBinding3 extends ViewDataBinding {

    public DeleteReasonVM mReasonViewModel;

    public SharedDeleteAccountVM mSharedViewModel;

    public DeleteAccountBinding3(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
