/*
 * Media kind with no fields, used through INSTANCE; any two Episode objects are equal, the hash is
 * a constant, and serializer() returns the value of a Lazy set up in the static block.
 */
package app.content;

import app.content.DraftTypeSerializers;

import app.ui.compose3.ComposeUiHelpers;

import kotlinx.serialization.KSerializer;

import kotlin.Lazy;

import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.Serializable;

@Serializable
public final class Episode extends MediaType {
   public static final Episode INSTANCE;
   public static final Object lazySerializer$delegate;

   static {
      Episode instance = new Episode();
      INSTANCE = instance;
      lazySerializer$delegate = ComposeUiHelpers.createLazyByMode(LazyThreadSafetyMode.PUBLICATION, new DraftTypeSerializers(8));
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Episode)) {
         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Constant, so it agrees with the type-only equals.
      return 1455110286;
   }

   public final KSerializer serializer() {
      // The first call runs the factory; later calls return the stored serializer.
      return (KSerializer)((Lazy)lazySerializer$delegate).getValue();
   }

   @Override
   public final String toString() {
      return "Episode";
   }
}
