/*
 * Contract of two checks: isLargeEnough for a Size, and hasDiskCacheSpace.
 */
package image.request;

import app.size.Size;

public interface CacheGate {
   boolean isLargeEnough(Size size);

   boolean hasDiskCacheSpace();
}
