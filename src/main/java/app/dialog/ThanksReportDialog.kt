package app.dialog

import com.dravanex.R
import com.dravanex.viewmodel.ThanksReportVM

/**
 * Uses ThanksReportVM with the default theme and size.
 */
class ThanksReportDialog : BaseDialog<ThanksReportVM>(){
    override fun getLayoutId(): Int {
        return R.layout.thanks_report_dialog
    }
    override fun getViewModelClass(): Class<ThanksReportVM> = ThanksReportVM::class.java

}
