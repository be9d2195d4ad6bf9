package image.request;

import app.image.PerformancePolicy;

public final class ImageConfig {
   public final boolean allowHardware;
   public final boolean allowRgb565;
   public final boolean allowInexactSize;
   public final int parallelism;
   public final PerformancePolicy policy;

   /**
    * Defaults: hardware bitmaps, RGB565 and inexact sizes are allowed, parallelism is 4, and the
    * policy respects performance.
    */
   public ImageConfig() {
      PerformancePolicy defaultPolicy = PerformancePolicy.RESPECT_PERFORMANCE;
      this.allowHardware = true;
      this.allowRgb565 = true;
      this.allowInexactSize = true;
      this.parallelism = 4;
      this.policy = defaultPolicy;
   }
}
