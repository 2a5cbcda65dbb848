package app.dialog

import com.dravanex.R
import com.dravanex.viewmodel.BaseDialogVM

/**
 * Uses BaseDialogVM directly; only the layout differs.
 */
class ThanksPersonalInfoDialog : BaseDialog<BaseDialogVM>(){
    override fun getLayoutId(): Int {
        return R.layout.thanks_personal_information_dialog
    }
    override fun getViewModelClass(): Class<BaseDialogVM> = BaseDialogVM::class.java

}
