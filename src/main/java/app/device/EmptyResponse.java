/*
 * A serializable reply with no fields, used by calls whose answer carries no data.
 */
package app.device;

import kotlinx.serialization.Serializable;

@Serializable
public final class EmptyResponse {
    public static final EventSink Companion = new EventSink();

    public EmptyResponse() {
    }
}
