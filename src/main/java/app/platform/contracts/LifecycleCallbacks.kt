package app.platform.contracts

/** Start/stop notifications passed on to a LifecycleListener. */
interface LifecycleCallbacks {
    fun notifyStart(listener: LifecycleListener)

    fun notifyStop(listener: LifecycleListener)
}
