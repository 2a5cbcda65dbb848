/*
 * Empty dialog view model; everything it does comes from BaseDialogVM.
 */
package com.dravanex.viewmodel

import android.app.Application

class DeclineScreenNameVM(application: Application) : BaseDialogVM(application) {

}
