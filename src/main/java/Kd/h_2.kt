package Kd

/** Obfuscated kotlin.text.StringsKt facade. */
object h_2 {
    /** isBlank() */
    @JvmStatic
    fun A0(text: CharSequence): Boolean = text.isBlank()

    /** trim() */
    @JvmStatic
    fun X0(text: CharSequence): CharSequence = text.trim()
}
