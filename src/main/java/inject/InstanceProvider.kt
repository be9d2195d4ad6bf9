package inject

/**
 * A provider of one object (javax.inject.Provider's shape): di.scoped.ScopedProvider caches what its
 * di.scoped.ScopedFactory returns.
 */
interface InstanceProvider {
    fun get(): Any?
}
