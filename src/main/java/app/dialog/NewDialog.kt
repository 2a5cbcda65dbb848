package app.dialog

import com.dravanex.R
import com.dravanex.viewmodel.ReportedOnCallVM

/**
 * The notice that the user was reported on a call (DialogManager.showNewDialog).
 */
class NewDialog : BaseDialog<ReportedOnCallVM>() {

    override val layoutId = R.layout.reported_on_call_dialog

    override val viewModelClass: Class<ReportedOnCallVM> = ReportedOnCallVM::class.java
}
