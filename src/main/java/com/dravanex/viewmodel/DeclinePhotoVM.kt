/*
 * Dialog view model that adds nothing to BaseDialogVM; all behavior is inherited.
 */
package com.dravanex.viewmodel

import android.app.Application

class DeclinePhotoVM(application: Application) : BaseDialogVM(application) {

}
