/*
 * Hands out the shared PausedStateSerializer instance used for Paused states.
 */
package app.download2;

import kotlinx.serialization.KSerializer;

public final class PausedCompanion {
    public final KSerializer serializer() {
        return PausedStateSerializer.INSTANCE;
    }
}
