package app.ui.compose

import androidx.compose.runtime.Composer

/** The lowered Layout's composite-key-hash write: remember [key] and apply [block] with [value] to the node. */
object ComposerOutlines {
    @JvmStatic
    fun applyKeyHash(key: Int, composer: Composer, value: Int, block: Any) {
        composer.updateRememberedValue(key)
        @Suppress("UNCHECKED_CAST")
        composer.apply(value, block as Any.(Int) -> Unit)
    }
}
