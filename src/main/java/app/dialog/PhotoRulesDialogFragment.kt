/*
 * Binds the photo_rules_dialog layout to PhotoRulesVM by overriding BaseDialog's layoutId and
 * viewModelClass.
 */
package app.dialog

import com.dravanex.R
import com.dravanex.viewmodel.PhotoRulesVM

class PhotoRulesDialogFragment : BaseDialog<PhotoRulesVM>() {

    override val layoutId: Int = R.layout.photo_rules_dialog
    val fallbackLayoutId: Int = -1

    override val viewModelClass: Class<PhotoRulesVM> = PhotoRulesVM::class.java

}
