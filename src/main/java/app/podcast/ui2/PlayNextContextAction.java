/*
 * A play-next menu item with an arrow icon whose only state is the constructor flag. isSelected
 * always reports false, while isEnabled reports that flag.
 */
package app.podcast.ui2;
import com.telberia.podcast.R;

public final class PlayNextContextAction extends MenuItem2 {
    public final boolean isSelected;

    public PlayNextContextAction(boolean isSelected) {
        super(R.string.play_next, R.drawable.ic_arrow_right_24px);

        this.isSelected = isSelected;
    }

    @Override
    public int getLabel() {
        return R.string.play_next;
    }

    @Override
    public boolean isSelected() {
        return false;  // is never selected
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj instanceof PlayNextContextAction) {
            PlayNextContextAction other = (PlayNextContextAction) obj;
            return this.isSelected == other.isSelected;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The seed from Boolean.hashCode(false) is a constant for the never-selected state, so
        // only the stored flag varies the hash, matching what equals compares.
        int result = Boolean.hashCode(false);
        result = 31 * result + Boolean.hashCode(isSelected);
        return result;
    }

    @Override
    public boolean isEnabled() {
        return isSelected;
    }

    @Override
    public String toString() {
        // Prints false for selection and the stored flag as enabled, the same values the two
        // getters return.
        return "PlayNextContextAction(isSelected=" + false + ", isEnabled=" + isSelected + ")";
    }
}
