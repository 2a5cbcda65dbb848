/*
 * Binds the decline_screen_name_dialog layout to DeclineScreenNameVM through BaseDialog, adding no
 * behaviour of its own.
 */
package app.dialog

import com.dravanex.R
import com.dravanex.viewmodel.DeclineScreenNameVM

class DeclineScreenNameDialogFragment : BaseDialog<DeclineScreenNameVM>() {

    override val layoutId: Int = R.layout.decline_screen_name_dialog
    override val viewModelClass: Class<DeclineScreenNameVM> = DeclineScreenNameVM::class.java

}
