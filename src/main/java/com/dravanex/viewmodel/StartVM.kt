/*
 * Hands the start screen three layout-change listeners, one each for banner, content and footer,
 * each a shared instance rather than one created per view model.
 */
package com.dravanex.viewmodel

import android.app.Application
import android.view.View
import app.core.handler.BannerLayoutAnimator
import app.ui.handlers.LayoutScaleAnimator
import app.ui.handlers.ScaleInLayoutListener

class StartVM(application: Application) : BaseVM(application) {
    @JvmField val bannerLayoutListener: View.OnLayoutChangeListener = BannerLayoutAnimator
    @JvmField val contentLayoutListener: View.OnLayoutChangeListener = LayoutScaleAnimator.INSTANCE
    @JvmField val footerLayoutListener: View.OnLayoutChangeListener = ScaleInLayoutListener.INSTANCE
}
