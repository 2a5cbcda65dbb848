package app.dialog

import com.dravanex.R
import com.dravanex.viewmodel.GenderFilterVM

/**
 * Asks which gender to search for, shown through DialogManager.enqueue.
 */
class GenderFilterDialog : BaseDialog<GenderFilterVM>() {

    override val layoutId = R.layout.gender_filter_dialog

    override val viewModelClass: Class<GenderFilterVM> = GenderFilterVM::class.java
}
