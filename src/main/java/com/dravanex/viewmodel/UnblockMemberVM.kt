/*
 * Dialog view model holding the member string, empty until a caller sets it.
 */
package com.dravanex.viewmodel

import android.app.Application

class UnblockMemberVM(application: Application) : BaseDialogVM(application) {
    @JvmField var member: String = ""
}
