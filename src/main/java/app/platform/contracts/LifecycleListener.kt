package app.platform.contracts

/** Told when its owner starts. */
fun interface LifecycleListener {
    fun onStart()
}
