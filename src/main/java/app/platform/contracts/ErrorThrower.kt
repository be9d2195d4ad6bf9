package app.platform.contracts

/** Rethrows an error (checked ones included) unchanged. */
interface ErrorThrower {
    fun throwChecked(error: Throwable): Nothing
}
