/*
 * Returns the shared ProgressSerializer instance used for Progress states.
 */
package app.download2;

import kotlinx.serialization.KSerializer;

public final class ProgressCompanion {
    public final KSerializer serializer() {
        return ProgressSerializer.INSTANCE;
    }
}
