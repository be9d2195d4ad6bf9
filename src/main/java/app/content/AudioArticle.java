/*
 * Stateless media kind reached through the singleton INSTANCE; equals and hashCode depend only on
 * the type, and serializer() unwraps a Lazy created in the static block.
 */
package app.content;

import app.content.DraftTypeSerializers;

import app.ui.compose3.ComposeUiHelpers;

import kotlinx.serialization.KSerializer;

import kotlin.Lazy;

import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.Serializable;

@Serializable
public final class AudioArticle extends MediaType {
   public static final AudioArticle INSTANCE;
   public static final Object lazySerializer$delegate;

   static {
      AudioArticle instance = new AudioArticle();
      INSTANCE = instance;
      // In PUBLICATION mode, concurrent first reads may each run the factory, but one stored
      // result is returned to every caller.
      lazySerializer$delegate = ComposeUiHelpers.createLazyByMode(LazyThreadSafetyMode.PUBLICATION, new DraftTypeSerializers(6));
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AudioArticle)) {
         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // A fixed value, matching equals, which treats any two AudioArticle objects as equal.
      return 1119229325;
   }

   public final KSerializer serializer() {
      return (KSerializer)((Lazy)lazySerializer$delegate).getValue();
   }

   @Override
   public final String toString() {
      return "AudioArticle";
   }
}
