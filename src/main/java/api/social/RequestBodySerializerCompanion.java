/*
 * Returns the BookmarkRequestBody serializer, taken from that class's Companion object.
 */
package api.social;

import kotlinx.serialization.KSerializer;

public final class RequestBodySerializerCompanion {
   public final KSerializer serializer() {
      KSerializer serializer = BookmarkRequestBody.Companion.serializer();
      return serializer;
   }
}
