/*
 * Immutable UI model that pairs a DownloadMode with its SettingInfo and an enabled flag, with
 * field-based equality, hashing and text.
 */
package app.download;

import app.feed.flow.DownloadMode;

public final class DownloadSettingUiModel {

    public final DownloadMode settingId;

    public final SettingInfo settingInfo;

    public final boolean isEnabled;

    public DownloadSettingUiModel(DownloadMode downloadMode, SettingInfo settingInfo, boolean isEnabled) {
        this.settingId = downloadMode;
        this.settingInfo = settingInfo;
        this.isEnabled = isEnabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DownloadSettingUiModel)) {
            return false;
        }
        DownloadSettingUiModel downloadSettingUiModel = (DownloadSettingUiModel) obj;
        // settingId and settingInfo are compared with ==, so they match only when both fields hold
        // the same objects.
        return this.settingId == downloadSettingUiModel.settingId &&
                this.settingInfo == downloadSettingUiModel.settingInfo &&
                this.isEnabled == downloadSettingUiModel.isEnabled;
    }

    public final int hashCode() {
        // Computes (settingId.hashCode()*31 + settingInfo.hashCode())*31 +
        // Boolean.hashCode(isEnabled). For example, hashes 2 and 5 with isEnabled true (1231) give
        // (62+5)*31+1231 = 3308.
        return Boolean.hashCode(this.isEnabled) + ((this.settingInfo.hashCode() +
                (this.settingId.hashCode() * 31)) * 31);
    }

    public final String toString() {
        return "DownloadSettingUiModel(settingId=" + this.settingId + ", settingInfo="
                + this.settingInfo + ", isEnabled=" + this.isEnabled + ")";
    }
}
