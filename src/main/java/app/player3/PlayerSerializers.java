/*
 * Returns the KSerializer that LoggedEpisodeTime's companion provides.
 */
package app.player3;

import kotlinx.serialization.KSerializer;

public final class PlayerSerializers {

    public final KSerializer serializer() {
        return LoggedEpisodeTime.Companion.serializer();
    }
}
