/*
 * Records an active download along with its float progress. ProgressCompanion supplies
 * ProgressSerializer for encoding and decoding it.
 */
package app.download2;

import be.g0_2;
import kotlinx.serialization.Serializable;

@Serializable
public final class Progress extends DownloadState {
    public static final ProgressCompanion Companion = new ProgressCompanion();

    public final float progress;

    public Progress(float progress) {
        this.progress = progress;
    }

    // Used when deserializing; fails if the progress field was not read
    public Progress(float progress, int seenFields) {
        // Bit 0 of seenFields records that progress was read. For example, seenFields 1 passes
        // because 1 & 1 is 1, while seenFields 0 fails the check and takes the error path.
        if (1 != (seenFields & 1)) {
            g0_2.i(ProgressSerializer.INSTANCE.getDescriptor(), seenFields, 1);
            throw null;
        }
        this.progress = progress;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Progress)) {
            return false;
        }
        Progress that = (Progress) other;
        // Float.compare makes NaN equal to NaN and keeps 0.0f apart from -0.0f, which stays
        // consistent with Float.hashCode.
        return Float.compare(progress, that.progress) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(progress);
    }

    @Override
    public String toString() {
        return "Progress(progress=" + progress + ')';
    }

}
