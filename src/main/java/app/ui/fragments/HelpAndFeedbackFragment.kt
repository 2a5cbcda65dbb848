/*
 * Binds the help and feedback layout to HelpAndFeedbackVM and adds nothing else to the base
 * fragment.
 */
package app.ui.fragments

import com.dravanex.R
import com.dravanex.viewmodel.HelpAndFeedbackVM

class HelpAndFeedbackFragment : BaseFragment<HelpAndFeedbackVM>() {

    override val layoutId: Int = R.layout.help_and_feedback_fragment

    override val vmClass: Class<HelpAndFeedbackVM> = HelpAndFeedbackVM::class.java

}
