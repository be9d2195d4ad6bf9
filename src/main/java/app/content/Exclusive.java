/*
 * Singleton AccessType subtype: INSTANCE is built statically, equals compares only the class, and
 * serializer() unwraps its own Lazy rather than the parent's.
 */
package app.content;

import app.content.DraftTypeSerializers;

import app.ui.compose3.ComposeUiHelpers;

import kotlinx.serialization.KSerializer;

import kotlin.Lazy;

import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.Serializable;

@Serializable
public final class Exclusive extends AccessType {
   public static final Exclusive INSTANCE;
   public static final Object lazySerializer$delegate;

   static {
      Exclusive instance = new Exclusive();
      INSTANCE = instance;
      // This Lazy is separate from AccessType.lazySerializer, so this subtype's serializer and the
      // base type's are created independently.
      lazySerializer$delegate = ComposeUiHelpers.createLazyByMode(LazyThreadSafetyMode.PUBLICATION, new DraftTypeSerializers(4));
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Exclusive)) {
         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Any constant works here, since every Exclusive equals every other.
      return 1599892298;
   }

   public final KSerializer serializer() {
      return (KSerializer)((Lazy)lazySerializer$delegate).getValue();
   }

   @Override
   public final String toString() {
      return "Exclusive";
   }
}
