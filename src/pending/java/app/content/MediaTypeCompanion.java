package app.content;

import kotlinx.serialization.KSerializer;

import nd.i_2;

public final class MediaTypeCompanion {
   public final KSerializer serializer() {
      // Returns the serializer stored in MediaType.lazySerializer, set in MediaType's static
      // initializer.
      return (KSerializer)((i_2)MediaType.lazySerializer).getValue();
   }
}
