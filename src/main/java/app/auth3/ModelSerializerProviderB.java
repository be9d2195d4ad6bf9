/*
 * Returns the kotlinx serializer for UserInfo, taken from its companion.
 */
package app.auth3;

import kotlinx.serialization.KSerializer;

public final class ModelSerializerProviderB {
    public final KSerializer serializer() {
        return UserInfo.Companion.serializer();
    }
}
