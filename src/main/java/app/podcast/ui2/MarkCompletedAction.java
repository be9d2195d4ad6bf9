/*
 * A context-menu item with a check-circle icon whose label, selected state and enabled state are
 * fixed at construction. equals and hashCode compare all three, so two instances built from the
 * same inputs are interchangeable.
 */
package app.podcast.ui2;
import com.telberia.podcast.R;

public final class MarkCompletedAction extends MenuItem2 implements ContextAction {
    public final boolean isSelected;
    public final boolean isEnabled;
    public final int labelRes;

    /**
     * Uses the toggle_played string resource as the default label.
     */
    public MarkCompletedAction(boolean isSelected, boolean isEnabled) {
        this(R.string.toggle_played, isSelected, isEnabled);
    }

    /**
     * The label goes to MenuItem2 and is also kept in labelRes, and getLabel returns the kept
     * copy.
     */
    public MarkCompletedAction(int labelRes, boolean isSelected, boolean isEnabled) {
        super(labelRes, R.drawable.ic_check_circle_24);
        this.isSelected = isSelected;
        this.isEnabled = isEnabled;
        this.labelRes = labelRes;
    }

    @Override
    public int getLabel() {
        return labelRes;
    }

    @Override
    public boolean isSelected() {
        return isSelected;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj instanceof MarkCompletedAction) {
            MarkCompletedAction other = (MarkCompletedAction) obj;
            return this.isSelected == other.isSelected &&
                   this.isEnabled == other.isEnabled &&
                   this.labelRes == other.labelRes;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds the same three fields that equals checks, using the usual 31 multiplier, so equal
        // instances always hash equally.
        int result = Boolean.hashCode(isSelected);
        result = 31 * result + Boolean.hashCode(isEnabled);
        result = 31 * result + Integer.hashCode(labelRes);
        return result;
    }

    @Override
    public boolean isEnabled() {
        return isEnabled;
    }

    @Override
    public String toString() {
        return "MarkCompleted(isSelected=" + isSelected + ", isEnabled=" + isEnabled + ", label=" + labelRes + ")";
    }
}
