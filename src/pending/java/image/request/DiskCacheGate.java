/*
 * CacheGate singleton that combines a size threshold with a throttled count of the files in a
 * directory. hasDiskCacheSpace reads and updates FileCountState's counters only under its lock, so
 * only one recount runs at a time and every caller sees the last cached answer.
 */
package image.request;

import app.size.Pixels;
import app.size.Size;

import android.os.SystemClock;

import measure.Dimension;
import util.StaticHolder;

public final class DiskCacheGate implements CacheGate {
   public static StaticHolder holder;
   public static final DiskCacheGate INSTANCE = new DiskCacheGate();

   @Override
   public boolean isLargeEnough(Size size) {
      Dimension width = size.width;
      int unbounded = Integer.MAX_VALUE;
      // A dimension that is not Pixels counts as Integer.MAX_VALUE. For example, a 50 px width
      // fails, while an undefined width with a 200 px height passes; both sides must exceed 100.
      if ((width instanceof Pixels ? ((Pixels) width).px : Integer.MAX_VALUE) > 100) {
         Dimension height = size.height;
         if ((height instanceof Pixels ? ((Pixels) height).px : unbounded) > 100) {
            return true;
         }
      }

      return false;
   }

   @Override
   public boolean hasDiskCacheSpace() {
      boolean belowLimit;
      synchronized (FileCountState.lock) {
         // Recount the directory entries every 30 calls or after 30 seconds.
         if (FileCountState.checkCount++ >= 30 || SystemClock.uptimeMillis() > FileCountState.lastCheckMillis + 30000) {
            FileCountState.checkCount = 0;
            FileCountState.lastCheckMillis = SystemClock.uptimeMillis();
            String[] entries = FileCountState.directory.list();
            // File.list gives null when the directory is missing or unreadable. That is treated as
            // empty, which counts as below the 800-entry limit.
            FileCountState.belowLimit = (entries == null ? new String[0] : entries).length < 800;
         }
         belowLimit = FileCountState.belowLimit;
      }
      return belowLimit;
   }
}
