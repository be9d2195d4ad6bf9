/*
 * Returns the KSerializer that ArticlesSeriesSubscribeRequestBody's companion provides, for
 * encoding that request body.
 */
package app.dalbevik.follow;

import kotlinx.serialization.KSerializer;

public final class ArticleLikesSerializerHolder {
    public final KSerializer<ArticlesSeriesSubscribeRequestBody> serializer() {
        return ArticlesSeriesSubscribeRequestBody.Companion.serializer();
    }
}
