package z3

import androidx.navigation.NavDestination

/** R8-merged navigation lambda holder: f = NavDestination.hierarchy's step (a destination to its parent graph). */
object c_2 {
    @JvmField
    val f: (NavDestination) -> NavDestination? = { it.parent }
}
