package app.content;

import kotlinx.serialization.KSerializer;

import nd.i_2;

public final class ContentTypeCompanion {
   public final KSerializer serializer() {
      // Returns the serializer stored in AccessType.lazySerializer, set in AccessType's static
      // initializer.
      return (KSerializer)((i_2)AccessType.lazySerializer).getValue();
   }
}
