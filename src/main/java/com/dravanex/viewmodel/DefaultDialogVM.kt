/*
 * Holds a dialog's plain title and message, both empty strings until assigned.
 */
package com.dravanex.viewmodel

import android.app.Application

class DefaultDialogVM(application: Application) : BaseDialogVM(application) {

    @JvmField var title = ""
    @JvmField var message = ""
}
