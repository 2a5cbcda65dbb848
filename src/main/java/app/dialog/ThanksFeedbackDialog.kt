/*
 * Shows a thank-you-for-feedback dialog, using its own view model and layout.
 */
package app.dialog

import com.dravanex.R
import com.dravanex.viewmodel.ThanksFeedbackVM

/**
 * Thanks for your Feedback Dialog
 */
class ThanksFeedbackDialog : BaseDialog<ThanksFeedbackVM>() {
    override val layoutId = R.layout.thaks_feedback_dialog
    override val viewModelClass = ThanksFeedbackVM::class.java
}
