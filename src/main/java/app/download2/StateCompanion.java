/*
 * Returns the DownloadState serializer, which DownloadState.serializerLazy builds on first use.
 */
package app.download2;

import kotlinx.serialization.KSerializer;
import kotlin.Lazy;

public final class StateCompanion {
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) DownloadState.serializerLazy).getValue();
    }
}
