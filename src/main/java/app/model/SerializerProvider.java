/*
 * Returns the kotlinx serializer for InterestsRequestBody, taken from its companion.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider {
    public final KSerializer serializer() {
        return InterestsRequestBody.Companion.serializer();
    }
}
