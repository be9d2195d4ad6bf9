package app.device

import kotlinx.serialization.KSerializer

/**
 * Companion of the Java class EmptyResponse (its static field Companion): kotlinx.serialization
 * finds the serializer of a Java class by calling Companion.serializer() reflectively, which is
 * how Retrofit's converter decodes the empty answers of the no-content endpoints.
 */
class EventSink {
    fun serializer(): KSerializer<EmptyResponse> = EmptyResponseSerializer
}
