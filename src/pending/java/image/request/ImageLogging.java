/*
 * Holds PlaybackController.INSTANCE in the static logger field, assigned once when the class
 * loads.
 */
package image.request;

public abstract class ImageLogging {
   public static final PlaybackController logger;

   static {
      PlaybackController instance = PlaybackController.INSTANCE;
      logger = instance;
   }
}
