/*
 * Binds items of any type into interest filter rows through a variable id, attaching a click
 * handler built from this adapter and the view holder.
 */
package app.ui.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.dravanex.R

open class FilterInterestsAdapter<B : ViewDataBinding> : BaseDiffAdapter<Any>() {

    override fun getLayoutId(): Int = R.layout.item_filter_interests

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        with(viewHolder as BindingViewHolder) {
            // 9 is the data binding variable id of the bound item
            binding?.setVariable(9, getItem(adapterPosition))
            // Receives the holder rather than the item, unlike the adapters here that pass the
            // item directly.
            itemView.setOnClickListener(InterestSelectClickListener(this@FilterInterestsAdapter, this))
        }
    }
}
