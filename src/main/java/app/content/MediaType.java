/*
 * Abstract serializable base for media kinds such as AudioBook and Playlist; its static block
 * creates the companion and a Lazy serializer, which MediaTypeCompanion.serializer() unwraps.
 */
package app.content;

import app.content.DraftTypeSerializers;

import app.ui.compose3.ComposeUiHelpers;

import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.Serializable;

@Serializable
public abstract class MediaType {
   public static final MediaTypeCompanion Companion;
   public static final Object lazySerializer;

   static {
      Companion = new MediaTypeCompanion();
      lazySerializer = ComposeUiHelpers.createLazyByMode(LazyThreadSafetyMode.PUBLICATION, new DraftTypeSerializers(5));
   }
}
