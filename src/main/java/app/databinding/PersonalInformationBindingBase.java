/*
 * Abstract data-binding base that keeps the MyPersonalInformationVM for a subclass's layout and
 * binds no views itself.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dravanex.viewmodel.MyPersonalInformationVM;

public abstract class PersonalInformationBindingBase extends ViewDataBinding {
    public MyPersonalInformationVM mViewModel;

    public PersonalInformationBindingBase(Object bindingComponent, View view, int i) {
        super(bindingComponent, view, i);
    }
}
