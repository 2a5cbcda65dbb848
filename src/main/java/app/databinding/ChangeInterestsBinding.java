/*
 * Base binding for the change-interests screen. It holds the title text view, the interests list
 * and the current ChangeInterestsVM for the generated subclass to fill and bind.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravanex.viewmodel.ChangeInterestsVM;

public abstract class ChangeInterestsBinding extends ViewDataBinding {
    public ChangeInterestsBinding(Object dataBindingComponent, View view, int i, AppCompatTextView appCompatTextView, RecyclerView recyclerView) {
        super(dataBindingComponent, view, i);
        this.titleText = appCompatTextView;
        this.interestsList = recyclerView;
    }
    public final AppCompatTextView titleText;
    public final RecyclerView interestsList;
    public ChangeInterestsVM viewModel;
}
