package app.platform.contracts

/** Checks that the owner may start. */
interface StartStopListener {
    fun checkState()
}
