/*
 * Empty dialog model for log-out; it adds nothing to BaseDialogVM.
 */
package com.dravanex.viewmodel

import android.app.Application

class LogOutDialogVM(application: Application) : BaseDialogVM(application)
