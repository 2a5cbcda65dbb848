/*
 * Abstract binding base that keeps the ViewPager2 a subclass passes in and exposes the
 * SharedDeleteAccountVM variable that the subclass binds to it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dravanex.viewmodel.SharedDeleteAccountVM;

public abstract class DeleteAccountBindingBase extends ViewDataBinding {

    public final ViewPager2 pager;

    public DeleteAccountBindingBase(Object bindingComponent, View root, int localFieldCount, ViewPager2 pager) {
        super(bindingComponent, root, localFieldCount);
        this.pager = pager;
    }

    public SharedDeleteAccountVM sharedVM;

}
