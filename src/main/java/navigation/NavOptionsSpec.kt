package navigation

import androidx.navigation.NavOptions

/**
 * The values a [NavOptionsBuilder] hands to the navigation library's NavOptions.Builder when it is
 * built (R8 inlined navOptions { } into its callers): single-top, state restoring and the pop-up
 * target with its two flags.
 */
class NavOptionsSpec {
    @JvmField var singleTop: Boolean = false
    @JvmField var restoreState: Boolean = false
    @JvmField var popUpToId: Int = -1
    @JvmField var popUpToInclusive: Boolean = false
    @JvmField var popUpToSaveState: Boolean = false

    /** A pop-up id of 0 (a builder whose target was never set) names no destination: no pop-up. */
    fun build(): NavOptions = NavOptions.Builder()
        .setLaunchSingleTop(singleTop)
        .setRestoreState(restoreState)
        .setPopUpTo(if (popUpToId == 0) -1 else popUpToId, popUpToInclusive, popUpToSaveState)
        .build()
}

/** A new options spec for this builder; its callers copy the builder's fields into it and build it. */
val NavOptionsBuilder.state: NavOptionsSpec
    get() = NavOptionsSpec()

/**
 * NavOptions from all of its fields (the library's constructor is internal to Kotlin callers), as
 * R8's name navigation.J_2 is called with them.
 */
fun J_2(
    singleTop: Boolean,
    restoreState: Boolean,
    popUpToId: Int,
    popUpToInclusive: Boolean,
    popUpToSaveState: Boolean,
    enterAnim: Int,
    exitAnim: Int,
    popEnterAnim: Int,
    popExitAnim: Int,
): NavOptions = NavOptions.Builder()
    .setLaunchSingleTop(singleTop)
    .setRestoreState(restoreState)
    .setPopUpTo(popUpToId, popUpToInclusive, popUpToSaveState)
    .setEnterAnim(enterAnim)
    .setExitAnim(exitAnim)
    .setPopEnterAnim(popEnterAnim)
    .setPopExitAnim(popExitAnim)
    .build()
