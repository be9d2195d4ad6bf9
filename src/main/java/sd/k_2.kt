package sd

/** Obfuscated kotlin.coroutines.EmptyCoroutineContext: a = INSTANCE. */
object k_2 {
    @JvmField
    val a: kotlin.coroutines.CoroutineContext = kotlin.coroutines.EmptyCoroutineContext
}
