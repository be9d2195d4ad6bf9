/*
 * Exposes AccessType's Lazy serializer; the first serializer() call forces its creation.
 */
package app.content;

import kotlinx.serialization.KSerializer;

import kotlin.Lazy;

public final class ContentTypeCompanion {
   public final KSerializer serializer() {
      return (KSerializer)((Lazy)AccessType.lazySerializer).getValue();
   }
}
