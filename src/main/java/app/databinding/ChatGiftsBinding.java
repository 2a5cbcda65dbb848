/*
 * Abstract base for a gifts-list layout binding: it keeps the list, the empty-state text and the
 * view model a subclass binds them from.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravanex.viewmodel.ChatGiftsVM;

public abstract class ChatGiftsBinding extends ViewDataBinding {

    public final AppCompatTextView emptyText;
    public final RecyclerView giftsList;

    /**
     * Set by the subclass's variable setter; read during executeBindings.
     */
    public ChatGiftsVM mViewModel;

    public ChatGiftsBinding(Object obj, View view, int i, RecyclerView recyclerView, AppCompatTextView appCompatTextView, LinearLayout linearLayout) {
        super(obj, view, i);
        this.giftsList = recyclerView;
        this.emptyText = appCompatTextView;
    }
}
