package favorites

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/** Composable pieces of the favorites list screen. */
object FavoritesComposables {
    /** The top bar's title while the playlist is not loaded: nothing. */
    @JvmField
    val fallbackContent: ComposableLambda = composableLambdaInstance(-1590135101, false) { _: androidx.compose.runtime.Composer?, _: Int -> }
}
