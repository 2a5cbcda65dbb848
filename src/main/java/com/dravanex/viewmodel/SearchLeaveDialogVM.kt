/*
 * Dialog view model that holds only a query string, empty until a caller sets it.
 */
package com.dravanex.viewmodel

import android.app.Application

class SearchLeaveDialogVM(application: Application) : BaseDialogVM(application) {
    @JvmField var query: String = ""
}
