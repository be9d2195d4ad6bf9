/*
 * Returns the kotlinx serializer for UserEntity, taken from its companion.
 */
package app.auth3;

import kotlinx.serialization.KSerializer;

public final class ModelSerializerProviderA {
    public final KSerializer serializer() {
        return UserEntity.Companion.serializer();
    }
}
