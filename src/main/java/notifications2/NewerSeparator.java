/*
 * A separator list entry with the notifications_new_separator label and no text, offered as a
 * shared instance. Every NewerSeparator equals every other one and all share one fixed hash.
 */
package notifications2;
import com.telberia.podcast.R;

public final class NewerSeparator extends ListItem {
    public static final NewerSeparator NewerSeparatorInstance = new NewerSeparator(null, R.string.notifications_new_separator);

    public NewerSeparator(Integer text, int labelRes) {
        super(text, labelRes);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof NewerSeparator)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return 389737946;
    }

    @Override
    public String toString() {
        return "NewerSeparator";
    }
}
