/*
 * Builds the serializer for the response wrapper class from a serializer for its data type, and
 * returns it as a star-projected KSerializer.
 */
package app.network

import kotlinx.serialization.KSerializer

class ResponseWrapperSerializerFactory {
    fun <T> serializer(typeSerializer: KSerializer<T>): KSerializer<*> {
        return com.telberia.podcast.modules.core.data.ResponseWrapper.serializer(typeSerializer)
    }
}
