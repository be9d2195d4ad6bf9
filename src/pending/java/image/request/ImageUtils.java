/*
 * Two ImageRequest helpers: one resolves an optional drawable resource id, and the other decides
 * from the request's memory cache policy whether its memory cache may be used.
 */
package image.request;

import app.feature.AudioBookScreenState;
import app.size.ContextSizeKey;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.fragment.app.StringHelpers;

import errors.IllegalStateError;
import imaging.DefaultOptions;
import imaging.ImageRequest;

public abstract class ImageUtils {
   public static final DefaultOptions defaultOptions = new DefaultOptions();

   public static final Drawable resolveDrawableResource(ImageRequest request, Integer resourceId) {
      // null and 0 both mean "no drawable" and return null. Any other id must load, or an
      // IllegalStateException carrying the id is thrown.
      if (resourceId != null) {
         if (resourceId.intValue() == 0) {
            return null;
         } else {
            Context context = request.context;
            int id = resourceId;
            Drawable drawable = AudioBookScreenState.loadDrawable(context, id);
            if (drawable == null) {
               String message = StringHelpers.concat(id, "Invalid resource ID: ");
               throw new IllegalStateException(message.toString());
            } else {
               return drawable;
            }
         }
      } else {
         return null;
      }
   }

   public static final boolean canUseMemoryCache(ImageRequest request) {
      // Branches on the policy's ordinal, so the order of the enum constants decides the result: 0
      // never allows the cache and 1 always does.
      switch (request.memoryCachePolicy.ordinal()) {
         case 0:
            return false;
         case 1:
            return true;
         case 2:
            // Ordinal 2 allows the cache only when no size resolver was set explicitly in
            // definedOptions and the request's resolver is a ContextSizeKey.
            return request.definedOptions.sizeResolver == null && request.sizeResolver instanceof ContextSizeKey;
         default:
            // Any ordinal above 2 throws IllegalStateError.
            throw new IllegalStateError();
      }
   }
}
