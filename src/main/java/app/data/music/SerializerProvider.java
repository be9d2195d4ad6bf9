/*
 * Returns the companion's CheckPriraRaStatusResponse serializer, typed as a plain KSerializer.
 */
package app.data.music;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider {

    public final KSerializer serializer() {
        return CheckPriraRaStatusResponse.Companion.serializer();
    }
}
