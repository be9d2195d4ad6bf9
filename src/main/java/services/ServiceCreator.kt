package services

import retrofit2.Retrofit

/**
 * The inlined `Preconditions.checkNotNullFromProvides(retrofit.create(service))` of a Retrofit
 * service binding. [name] and [method] only name the source of a null in the message.
 */
object ServiceCreator {
    @JvmStatic
    fun <T> create(retrofit: Retrofit, name: String, service: Class<T>, method: String): T =
        checkNotNull(retrofit.create(service)) { "Cannot return null from a non-@Nullable @Provides method ($name.$method)" }
}
