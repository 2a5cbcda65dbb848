/*
 * Binds the logout_dialog layout to LogOutDialogVM through BaseDialog and adds nothing else.
 */
package app.dialog

import com.dravanex.R
import com.dravanex.viewmodel.LogOutDialogVM

class LogOutDialogFragment : BaseDialog<LogOutDialogVM>() {

    override val layoutId: Int = R.layout.logout_dialog
    override val viewModelClass: Class<LogOutDialogVM> = LogOutDialogVM::class.java

}
