/*
 * Animation resource ids for a fragment transition. The pop ones stay null when not given.
 */
package app.notifications.swipe

data class FragmentAnimation(
    val enterAnimation: Int,
    val exitAnimation: Int,
    val popEnterAnimation: Int? = null,
    val popExitAnimation: Int? = null
)
