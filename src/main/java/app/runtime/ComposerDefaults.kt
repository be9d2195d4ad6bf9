package app.runtime

/** Composer.Empty: what rememberedValue() returns for a slot that holds nothing yet. */
object ComposerDefaults {
    @JvmField
    val empty: Any = androidx.compose.runtime.Composer.Empty
}
