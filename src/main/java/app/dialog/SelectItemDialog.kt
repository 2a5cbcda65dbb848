/*
 * Shows a list of selectable items. The caller's title, callback and items are passed to the view
 * model when the view is created, so these plain fields must be set beforehand.
 */
package app.dialog

import android.os.Bundle
import android.view.View
import com.dravanex.R
import com.dravanex.model.data.SelectListItem
import com.dravanex.viewmodel.SelectItemDialogVM

/**
 * Select item dialog
 */
class SelectItemDialog : BaseDialog<SelectItemDialogVM>() {
    override val layoutId = R.layout.select_item_dialog
    override val viewModelClass = SelectItemDialogVM::class.java

    var titleText: String? = null
    var onItemSelected: ((SelectListItem) -> Unit)? = null
    var items = listOf<SelectListItem>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val modelVm = viewModel ?: return
        modelVm.title = titleText
        modelVm.onItemSelected = onItemSelected

        // The first item flagged as selected wins. If no item is flagged, selectedItem keeps its
        // earlier value and indexOf may return -1. For items [a, b, c] with b flagged, itemsState
        // becomes 1.
        items.firstOrNull { it.isSelected.get() }?.let { selected ->
            modelVm.selectedItem = selected
        }

        modelVm.itemsState.set(items.indexOf(modelVm.selectedItem))
        modelVm.adapter.initItems(ArrayList(items))
    }
}
