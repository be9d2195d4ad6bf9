package app.dalbevik.follow;

import kotlinx.serialization.KSerializer;

public final class DalbeVikSerializerHolder {
    /**
     * Always returns the same PrinoLinFollowerResponseSerializer.INSTANCE, so every call
     * shares one serializer.
     */
    public final KSerializer<PrinoLinFollowerResponse> serializer() {
        return PrinoLinFollowerResponse.Companion.serializer();
    }
}
