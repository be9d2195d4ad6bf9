/*
 * Fixed image options: hardware bitmaps, RGB565 and inexact sizes are all allowed, parallelism is
 * 4, and the EXIF policy is Coil's RESPECT_PERFORMANCE. The no-argument constructor is the only
 * way to build one.
 */
package image.request;

import coil.decode.ExifOrientationPolicy;

public final class ImageConfig {
   public final boolean allowHardware;
   public final boolean allowRgb565;
   public final boolean allowInexactSize;
   public final int parallelism;
   public final ExifOrientationPolicy policy;

   public ImageConfig() {
      ExifOrientationPolicy defaultPolicy = ExifOrientationPolicy.RESPECT_PERFORMANCE;
      this.allowHardware = true;
      this.allowRgb565 = true;
      this.allowInexactSize = true;
      this.parallelism = 4;
      this.policy = defaultPolicy;
   }
}
