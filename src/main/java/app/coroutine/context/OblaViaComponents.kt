package app.coroutine.context

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable

/**
 * R8-merged class. As a type it is the abstract base of background tasks and use cases
 * (MediaCacheTask's tasks override [run], PlaybackSpeedUseCase runs through its own invoke).
 * Library member: asNullableSerializer = kotlinx.serialization's `KSerializer.nullable`.
 */
abstract class OblaViaComponents {
    /** The task's work; a task without its own body completes with Unit. */
    open suspend fun run(): Any? = Unit

    companion object {
        @JvmStatic
        fun <T : Any> asNullableSerializer(serializer: KSerializer<T>): KSerializer<T?> = serializer.nullable
    }
}
