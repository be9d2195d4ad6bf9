/*
 * Pairs a latest version number with a force-update flag; equality and hashing both use the two
 * fields.
 */
package app.update;

public final class UpdateInfo {
    public final int latestVersion;
    public final boolean isForceUpdate;

    public UpdateInfo(int i, boolean z) {
        this.latestVersion = i;
        this.isForceUpdate = z;

    }

    @Override
    public final boolean equals(Object obj) {
        UpdateInfo updateInfo;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateInfo)) {
            return false;
        }
        updateInfo = (UpdateInfo) obj;
        int otherVersion = updateInfo.latestVersion;
        if (this.latestVersion != otherVersion) {
            return false;
        }
        if (this.isForceUpdate == updateInfo.isForceUpdate) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so UpdateInfo(3, true) hashes
        // to 3 * 31 + 1231 = 1324. Very large versions wrap around in int arithmetic.
        return this.latestVersion * 0x1f + Boolean.hashCode(this.isForceUpdate);
    }

    @Override
    public final String toString() {
        return "UpdateInfo(latestVersion=" + this.latestVersion + ", isForceUpdate=" + this.isForceUpdate + ')';
    }
}
