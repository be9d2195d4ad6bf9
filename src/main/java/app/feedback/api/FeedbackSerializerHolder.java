/*
 * Exposes the KSerializer from SupportRequest's companion, the body type that feedback updates
 * send.
 */
package app.feedback.api;

import kotlinx.serialization.KSerializer;

public final class FeedbackSerializerHolder {
    public final KSerializer<SupportRequest> serializer() {
        return SupportRequest.Companion.serializer();
    }
}
