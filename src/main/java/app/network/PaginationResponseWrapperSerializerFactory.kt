/*
 * Builds the serializer for the paginated wrapper class from a serializer for its type argument,
 * and returns it as a star-projected KSerializer.
 */
package app.network

import kotlinx.serialization.KSerializer

class PaginationResponseWrapperSerializerFactory {
    fun <T> serializer(typeSerializer: KSerializer<T>): KSerializer<*> {
        return com.telberia.podcast.modules.core.data.PaginationResponseWrapper.serializer(typeSerializer)
    }
}
