/*
 * Media kind with no fields: the static block creates INSTANCE, equality depends only on the
 * class, and serializer() reads a Lazy holder.
 */
package app.content;

import app.content.DraftTypeSerializers;

import app.ui.compose3.ComposeUiHelpers;

import kotlinx.serialization.KSerializer;

import kotlin.Lazy;

import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.Serializable;

@Serializable
public final class AudioBook extends MediaType {
   public static final AudioBook INSTANCE;
   public static final Object lazySerializer$delegate;

   static {
      AudioBook instance = new AudioBook();
      INSTANCE = instance;
      // DraftTypeSerializers(7) is the factory the Lazy runs on the first getValue(); PUBLICATION
      // mode keeps one published result even under concurrent first access.
      lazySerializer$delegate = ComposeUiHelpers.createLazyByMode(LazyThreadSafetyMode.PUBLICATION, new DraftTypeSerializers(7));
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AudioBook)) {
         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // A constant hash keeps equal AudioBook objects hashing alike.
      return 830771634;
   }

   public final KSerializer serializer() {
      return (KSerializer)((Lazy)lazySerializer$delegate).getValue();
   }

   @Override
   public final String toString() {
      return "AudioBook";
   }
}
