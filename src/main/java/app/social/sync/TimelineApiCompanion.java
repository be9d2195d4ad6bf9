/*
 * Returns the serializer of CommentInteractionsResponse, the body type that getEventInteractions
 * yields.
 */
package app.social.sync;

import kotlinx.serialization.KSerializer;

public final class TimelineApiCompanion {
    public final KSerializer serializer() {
        return CommentInteractionsResponse.Companion.serializer();
    }
}
