/*
 * Returns the kotlinx serializer for AudioBookFollowRequestBody, taken from its companion.
 */
package app.audiobook;

import kotlinx.serialization.KSerializer;

public final class AudiobookSerializerProvider {
    public final KSerializer serializer() {
        return AudioBookFollowRequestBody.Companion.serializer();
    }
}
