/*
 * Supplies BaseDialog with a layout and a view-model class only; it adds no behaviour of its own.
 */
package app.dialog

import com.dravanex.R
import com.dravanex.viewmodel.WarningBanVM

/**
 * The warning-ban notice, shown through DialogManager.enqueue.
 */
class BlockAction : BaseDialog<WarningBanVM>() {

    override val layoutId = R.layout.warning_ban_dialog

    override val viewModelClass: Class<WarningBanVM> = WarningBanVM::class.java
}
