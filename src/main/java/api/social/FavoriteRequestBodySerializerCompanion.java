/*
 * Returns the CommentRequestBody serializer, taken from that class's Companion.
 */
package api.social;

import kotlinx.serialization.KSerializer;

public final class FavoriteRequestBodySerializerCompanion {
   public final KSerializer serializer() {
      KSerializer serializer = CommentRequestBody.Companion.serializer();
      return serializer;
   }
}
