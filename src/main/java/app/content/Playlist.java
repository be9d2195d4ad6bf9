/*
 * Media kind with no state, reached through INSTANCE; equality and hash depend on the class alone,
 * and serializer() unwraps a Lazy value from the static block.
 */
package app.content;

import app.content.DraftTypeSerializers;

import app.ui.compose3.ComposeUiHelpers;

import kotlinx.serialization.KSerializer;

import kotlin.Lazy;

import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.Serializable;

@Serializable
public final class Playlist extends MediaType {
   public static final Playlist INSTANCE;
   public static final Object lazySerializer$delegate;

   static {
      Playlist instance = new Playlist();
      INSTANCE = instance;
      // Reading this field does not create the serializer; only serializer() forces the Lazy.
      lazySerializer$delegate = ComposeUiHelpers.createLazyByMode(LazyThreadSafetyMode.PUBLICATION, new DraftTypeSerializers(9));
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Playlist)) {
         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      return 376199583;
   }

   public final KSerializer serializer() {
      // The cast is unchecked at compile time because the field is declared as Object.
      return (KSerializer)((Lazy)lazySerializer$delegate).getValue();
   }

   @Override
   public final String toString() {
      return "Playlist";
   }
}
