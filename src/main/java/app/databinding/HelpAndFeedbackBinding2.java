/*
 * Binds a help-and-feedback screen: a RecyclerView gets the view model's adapter and divider, and
 * the title text and an image get click listeners. setVariable marks bit 1 for a new vm and
 * invalidateAll sets bit 2. executeBindings re-applies the list whenever either bit is set, and
 * attaches the listeners only on a full invalidation. onItemClick reads the current vm at click
 * time and does nothing while it is null.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.DialogManager;
import app.chat.FragmentNavigator;
import app.dialog.LogOutDialogFragment;
import app.binding.BindingAdapters;
import app.notifications.swipe.DividerDecoration;
import app.ui.adapter.HelpMenuAdapter;
import app.ui.click.PositionClickListener;
import com.dravanex.R;
import com.dravanex.viewmodel.HelpAndFeedbackVM;

public class HelpAndFeedbackBinding2 extends HelpAndFeedbackBinding implements PositionClickListener.Callback {
    public final LinearLayout rootLayout;
    public final AppCompatImageView helpImageView;
    public final View.OnClickListener helpClickListener;
    public final View.OnClickListener feedbackClickListener;
    /**
     * Bit 1 is a new vm and bit 2 a full invalidation; mask 3 covers both.
     */
    public long dirtyFlags;

    public HelpAndFeedbackBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private HelpAndFeedbackBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are registered (count 0), so the list is rebound only through
        // setVariable or invalidateAll; bindings[2] is the RecyclerView and bindings[3] the title
        // text.
        super(bindingComponent, root, 0,
                (RecyclerView) bindings[2],
                (AppCompatTextView) bindings[3]);
        this.dirtyFlags = -1L;
        this.recyclerView.setTag((Object) null);
        this.titleText.setTag((Object) null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.helpImageView = (AppCompatImageView) bindings[1];
        this.helpImageView.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        this.helpClickListener = new PositionClickListener(this, 1);
        this.feedbackClickListener = new PositionClickListener(this, 2);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that setVariable and executeBindings use.
        synchronized(this) {
            boolean pending;
            if (this.dirtyFlags != 0L) {
                pending = true;
            } else {
                pending = false;
            }

            return pending;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        if (23 == variableId) {
            this.vm = (HelpAndFeedbackVM)value;
            synchronized(this) {
                this.dirtyFlags |= 1L;
            }

            this.notifyPropertyChanged(23);
            this.requestRebind();
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldChangeId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        HelpAndFeedbackVM vm = this.vm;
        DividerDecoration divider = null;
        HelpMenuAdapter adapter = null;

        // With no vm the adapter and divider stay null, so the RecyclerView is given a null
        // adapter.
        if ((dirtyFlags & 3L) != 0L && vm != null) {
            adapter = vm.helpAdapter;
            divider = vm.helpMenuLoader;
        }

        if ((dirtyFlags & 3L) != 0L) {
            this.recyclerView.setAdapter(adapter);
            // The vm's helpMenuLoader is passed as the divider, even when it is null.
            BindingAdapters.addDivider(this.recyclerView, divider);
        }

        if ((dirtyFlags & 2L) != 0L) {
            // The title text routes to position 2 and the image to position 1.
            this.titleText.setOnClickListener(this.feedbackClickListener);
            this.helpImageView.setOnClickListener(this.helpClickListener);
        }

    }

    @Override
    public final void onItemClick(int position, View view) {
        HelpAndFeedbackVM vm;
        boolean vmJavaLangObjectNull;
        switch(position) {
            case 1:
                vm = this.vm;
                vmJavaLangObjectNull = vm != null;
                if (vmJavaLangObjectNull) {
                    // Position 1 resets the navigation stack; position 2 queues a
                    // LogOutDialogFragment through DialogManager.
                    FragmentNavigator.INSTANCE.resetStack();
                }
                break;
            case 2:
                vm = this.vm;
                vmJavaLangObjectNull = vm != null;
                if (vmJavaLangObjectNull) {
                    DialogManager.INSTANCE.enqueue(new LogOutDialogFragment());
                }
        }

    }
}
