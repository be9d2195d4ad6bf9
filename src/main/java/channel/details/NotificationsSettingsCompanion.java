/*
 * Supplies a serializer by delegating to ChannelSectionDetailsResponse's companion serializer.
 */
package channel.details;

import kotlinx.serialization.KSerializer;

public final class NotificationsSettingsCompanion {
    public final KSerializer serializer() {
        return ChannelSectionDetailsResponse.Companion.serializer();
    }
}
