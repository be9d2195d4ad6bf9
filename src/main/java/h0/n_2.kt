package h0

import androidx.compose.ui.Modifier

/** Modifier.Companion: [a] is the empty Modifier. */
object n_2 {
    @JvmField
    val a: Modifier = Modifier
}
