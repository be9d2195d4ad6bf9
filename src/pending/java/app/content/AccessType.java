package app.content;

import app.main.DependencyFactory;

import app.ui.compose3.e_2;

import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.Serializable;

@Serializable
public abstract class AccessType {
   public static final ContentTypeCompanion Companion;
   public static final Object lazySerializer;

   static {
      Companion = new ContentTypeCompanion();
      // Companion and lazySerializer are each assigned once, when the class loads.
      lazySerializer = e_2.W(LazyThreadSafetyMode.PUBLICATION, new DependencyFactory(3));
   }
}
