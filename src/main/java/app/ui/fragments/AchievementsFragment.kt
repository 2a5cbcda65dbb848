/*
 * Binds the achievements_fragment layout to AchievementsVM through BaseFragment and adds no
 * behavior of its own.
 */
package app.ui.fragments

import com.dravanex.R
import com.dravanex.viewmodel.AchievementsVM

class AchievementsFragment : BaseFragment<AchievementsVM>() {
    override val layoutId: Int = R.layout.achievements_fragment
    override val vmClass: Class<AchievementsVM> = AchievementsVM::class.java
}
