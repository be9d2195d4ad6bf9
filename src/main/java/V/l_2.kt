package V

/** Composer.Companion: [a] is the Composer.Empty slot sentinel. */
object l_2 {
    @JvmField
    val a: Any = androidx.compose.runtime.Composer.Empty
}
