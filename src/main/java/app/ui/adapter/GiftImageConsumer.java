/*
 * Receives a Gift from an Rx stream and binds its image URL into the data binding of the view
 * holder captured at construction.
 */
package app.ui.adapter;

import androidx.databinding.ViewDataBinding;

import com.dravanex.model.data.dictionaries.Gift;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Consumer;

public final class GiftImageConsumer implements Consumer {
    public final BaseDiffAdapter.BindingViewHolder holder;

    public GiftImageConsumer(BaseDiffAdapter.BindingViewHolder viewHolder) {
        this.holder = viewHolder;
    }

    @Override
    public final void accept(Object obj) {
        BaseDiffAdapter.BindingViewHolder holder = this.holder;
        Gift gift = (Gift) obj;
        Intrinsics.checkNotNullParameter(holder, "$holder");
        ViewDataBinding viewDataBinding = holder.binding;
        // A holder whose binding is null is skipped, so nothing is set and no error is raised.
        // Otherwise the URL is written to binding variable id 8.
        if (viewDataBinding != null) {
            viewDataBinding.setVariable(8, gift.getImageUrl());
        }
    }
}
