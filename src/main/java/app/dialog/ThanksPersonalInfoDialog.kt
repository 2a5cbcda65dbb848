/*
 * Shows the thanks_personal_information_dialog layout with a plain BaseDialogVM and all base
 * defaults.
 */
package app.dialog

import com.dravanex.R
import com.dravanex.viewmodel.BaseDialogVM

class ThanksPersonalInfoDialog : BaseDialog<BaseDialogVM>(){
    override val layoutId: Int get() {
        return R.layout.thanks_personal_information_dialog
    }
    override val viewModelClass: Class<BaseDialogVM> = BaseDialogVM::class.java

}
