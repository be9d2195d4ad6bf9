/*
 * Exposes MediaType's Lazy serializer; the first serializer() call forces its creation.
 */
package app.content;

import kotlinx.serialization.KSerializer;

import kotlin.Lazy;

public final class MediaTypeCompanion {
   public final KSerializer serializer() {
      return (KSerializer)((Lazy)MediaType.lazySerializer).getValue();
   }
}
