package app.platform.contracts

/** A failed load: the error and which attempt (1 = first) it was. */
class LoadError(@JvmField val exception: Throwable, @JvmField val attempt: Int)
