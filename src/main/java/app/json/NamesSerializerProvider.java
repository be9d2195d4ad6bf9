/*
 * Hands out the serializer from UserProfile's companion, fetching it on each call.
 */
package app.json;

import kotlinx.serialization.KSerializer;

public final class NamesSerializerProvider {
    public final KSerializer serializer() {
        return UserProfile.Companion.serializer();
    }
}
