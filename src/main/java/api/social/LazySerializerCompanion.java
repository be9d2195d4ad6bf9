/*
 * Returns the BookmarkType serializer, taken from BookmarkType's Companion.
 */
package api.social;

import kotlin.Lazy;

import kotlinx.serialization.KSerializer;

public final class LazySerializerCompanion {
   public final KSerializer serializer() {
      return BookmarkType.Companion.serializer();
   }
}
