package app.player3;

import app.home.model2.AdTimestamp;
import app.ui4.UiUtils;
import java.util.ArrayList;

public final class BufferAccumulator extends UiUtils {

    // Sums, for every ad starting before the position, the part of it that lies before the position.
    public static long sumBufferedBefore(long position, AdTrack adTrack) {
        Iterable iterable = (Iterable) adTrack.ads;
        ArrayList arrayList = new ArrayList();
        for (Object obj : iterable) {
            // Strictly before: an ad starting exactly at position adds nothing.
            if (((AdTimestamp) obj).timestamp < position) {
                arrayList.add(obj);
            }
        }
        long bufferedBefore = 0;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            AdTimestamp adTimestamp = (AdTimestamp) arrayList.get(i);
            // Example: position 100, ads at 10 (duration 20) and 90 (duration 30) give 20 + 10 =
            // 30.
            bufferedBefore += Math.min(adTimestamp.getDuration(), position - adTimestamp.getTimestamp());
        }
        return bufferedBefore;
    }
}
