package app.keys

import androidx.compose.runtime.Composer

/**
 * Writes a layout node's compound key hash (the lowered Layout's set-composite-key-hash step): the hash
 * is remembered in the current slot and applied to the node through [setter].
 */
object CompositeKeys {
    @JvmStatic
    fun updateHash(hash: Int, composer: Composer, key: Int, setter: Function2<*, *, Unit>) {
        composer.updateRememberedValue(hash)
        @Suppress("UNCHECKED_CAST")
        composer.apply(key, setter as Any?.(Int) -> Unit)
    }
}
