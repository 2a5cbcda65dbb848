/*
 * Dialog view model for a selectable list: the adapter sends item clicks to selectItem, which only
 * records the item in selectedItem. onItemSelected is held for the owner but is not called here.
 */
package com.dravanex.viewmodel

import android.app.Application
import androidx.databinding.ObservableInt
import app.ui.adapter.SelectListAdapter
import com.dravanex.model.data.SelectListItem

class SelectItemDialogVM(application: Application) : BaseDialogVM(application) {
    @JvmField val itemsState = ObservableInt()
    /**
     * Must be declared before adapter, because property initializers run in order and the adapter
     * would otherwise get an unset value.
     */
    val onItemClick: (SelectListItem) -> Unit = this::selectItem
    @JvmField val adapter = SelectListAdapter(onItemClick)
    @JvmField var title: String? = null
    @JvmField var selectedItem: SelectListItem? = null

    @JvmField var onItemSelected: ((SelectListItem) -> Unit)? = null

    private fun selectItem(item: SelectListItem) {
        selectedItem = item
    }
}
