package app.effects

import androidx.compose.runtime.Composer

/** remember { callback } in lowered form: the first callback stays in the slot and is returned on every pass. */
object Effects {
    @JvmStatic
    fun <T> rememberCallback(callback: T, composer: Composer): T {
        var remembered = composer.rememberedValue()
        if (remembered === Composer.Empty) {
            remembered = callback
            composer.updateRememberedValue(remembered)
        }
        @Suppress("UNCHECKED_CAST")
        return remembered as T
    }
}
