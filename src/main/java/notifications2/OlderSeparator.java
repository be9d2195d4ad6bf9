/*
 * A separator list entry labelled notifications_separator with null text, offered as a shared
 * instance. Any two OlderSeparator objects are equal and return the same constant hash.
 */
package notifications2;
import com.telberia.podcast.R;

public final class OlderSeparator extends ListItem {
    public static final OlderSeparator OlderSeparatorInstance = new OlderSeparator(null, R.string.notifications_separator);

    public OlderSeparator(Integer text, int labelRes) {
        super(text, labelRes);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof OlderSeparator)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return -327246093;
    }

    @Override
    public String toString() {
        return "OlderSeparator";
    }
}
