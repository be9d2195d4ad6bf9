package composition

import androidx.compose.runtime.Composer

/** Composer constants the lowered composable bodies compare remembered slots with. */
object ComposeDefaults {
    /** Composer.Empty: the value of a remembered slot that holds nothing yet. */
    @JvmStatic
    val empty: Any
        get() = Composer.Empty
}
