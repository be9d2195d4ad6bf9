/*
 * Holds one AutoDownloadSettingsRepository, fixed at construction, in the public field channel.
 */
package app.channel;

import app.preferences.persist.AutoDownloadSettingsRepository;

public final class ChannelHolder {
    public final AutoDownloadSettingsRepository channel;

    public ChannelHolder(AutoDownloadSettingsRepository autoDownloadSettingsRepository) {
        this.channel = autoDownloadSettingsRepository;
    }
}
