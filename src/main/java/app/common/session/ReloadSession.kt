package app.common.session

/** Kotlin's EmptySet as the lowered Java reads it (GoogleIdOptions' allowed providers). */
object ReloadSession {
    @JvmField val EMPTY: Set<Any?> = emptySet()
}
