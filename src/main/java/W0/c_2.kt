package W0

/**
 * The platform locale delegate's cache (API 24+): [b] the last android.os.LocaleList seen, [c] the compose
 * LocaleList built from it, [d] the lock both are read and written under (R8 merged its class with the emoji
 * config helper, so the lock is one of those). [a] is the single shared instance.
 */
class c_2 {
    @JvmField
    var b: Any? = null

    @JvmField
    var c: Any? = null

    @JvmField
    val d: Any = U4.e_2(0)

    companion object {
        @JvmField
        val a = c_2()
    }
}
