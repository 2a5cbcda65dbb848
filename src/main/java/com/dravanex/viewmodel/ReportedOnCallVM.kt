/*
 * Declares a dialog view model with no members beyond BaseDialogVM.
 */
package com.dravanex.viewmodel

import android.app.Application

class ReportedOnCallVM(app: Application) : BaseDialogVM(app) {
}
