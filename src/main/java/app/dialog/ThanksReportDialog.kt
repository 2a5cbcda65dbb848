/*
 * Shows the thanks_report_dialog layout bound to ThanksReportVM with all base dialog defaults.
 */
package app.dialog

import com.dravanex.R
import com.dravanex.viewmodel.ThanksReportVM

class ThanksReportDialog : BaseDialog<ThanksReportVM>(){
    override val layoutId: Int get() {
        return R.layout.thanks_report_dialog
    }
    override val viewModelClass: Class<ThanksReportVM> = ThanksReportVM::class.java

}
