package Kd

/** Obfuscated kotlin.text.StringsKt (StringsJVM) facade. */
object o {
    /** endsWith(suffix, ignoreCase) */
    @JvmStatic
    fun f0(text: String, suffix: String, ignoreCase: Boolean): Boolean = text.endsWith(suffix, ignoreCase)

    /** equals(other, ignoreCase = true) */
    @JvmStatic
    fun g0(text: String?, other: String?): Boolean = text.equals(other, ignoreCase = true)

    /** repeat(n): callers pass the count first. */
    @JvmStatic
    fun j0(n: Int, text: CharSequence): String = text.repeat(n)
}
