package app.device;

import serialization.Serializable2;

/**
 * Has no fields; it is the result type of updateProfile, logout and uploadAvatar.
 */
@Serializable2
public final class EmptyResponse {
    public static final EventSink Companion = new EventSink();

    public EmptyResponse() {
    }
}
