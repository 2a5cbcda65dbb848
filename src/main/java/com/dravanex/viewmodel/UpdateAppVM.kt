/*
 * Dialog view model that adds nothing to BaseDialogVM.
 */
package com.dravanex.viewmodel

import android.app.Application

class UpdateAppVM(application: Application) : BaseDialogVM(application)
