/*
 * Shows filter items as single-choice rows: the caller supplies the layout, selectedPosition marks
 * the checked row, and each bind rewrites the item's checked flag to match.
 */
package app.ui.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.dravanex.model.data.FilterItem

class FilterItemAdapter<B : ViewDataBinding>(private val layoutId: Int, @JvmField val listener: (FilterItem) -> Unit) : BaseDiffAdapter<FilterItem>() {

    /**
     * Starts at the first row; a change only shows in rows that are bound again afterwards.
     */
    @JvmField var selectedPosition: Int = 0

    override fun getLayoutId(): Int = layoutId

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        with(viewHolder as BindingViewHolder) {
            getItem(adapterPosition).checked = adapterPosition == selectedPosition
            // 9 is the data binding variable id of the bound item
            binding?.setVariable(9, getItem(adapterPosition))
            itemView.setOnClickListener(ViewHolderSelectClickListener(this, this@FilterItemAdapter))
            binding?.executePendingBindings()
        }
    }
}
