/*
 * Holds no state; it returns the serializer from DraftItem's companion.
 */
package app.content;

import kotlinx.serialization.KSerializer;

public final class SerializerAccess {
   public final KSerializer serializer() {
      return DraftItem.Companion.serializer();
   }
}
