package app.dalbevik.follow;

import kotlinx.serialization.KSerializer;

public final class ArticleFollowSerializerHolder {
    /**
     * Always returns the same SearchPrinoLinResponseSerializer.INSTANCE, so every call shares
     * one serializer.
     */
    public final KSerializer<SearchPrinoLinResponse> serializer() {
        return SearchPrinoLinResponse.Companion.serializer();
    }
}
