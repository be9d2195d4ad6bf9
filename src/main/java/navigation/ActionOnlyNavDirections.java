package navigation;

import android.os.Bundle;

/**
 * A simple NavDirections that only contains an action id with no arguments.
 * <p/>
 * It also has a specialization of equals and hashCode, overriding the default implementation of
 * just comparing reference equality.
 */
public final class ActionOnlyNavDirections implements NavDirections {

    public final int actionId;
    public final Bundle arguments;

    /**
     * Arguments start as an empty Bundle, so getArguments never returns null.
     */
    public ActionOnlyNavDirections(int actionId) {
        this.actionId = actionId;
        arguments = new Bundle();
    }

    @Override
    public int getActionId() {
        return actionId;
    }

    @Override
    public Bundle getArguments() {
        return arguments;
    }

    /**
     * Only actionId takes part in equality. Two instances with different bundle contents compare
     * equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || ActionOnlyNavDirections.class != o.getClass()) return false;

        ActionOnlyNavDirections that = (ActionOnlyNavDirections) o;

        if (actionId != that.actionId) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Kept consistent with equals. For example, action 5 hashes to 36.
        return 31 + actionId;
    }

    @Override
    public String toString() {
        return "ActionOnlyNavDirections(actionId=" + actionId + ')';
    }
}
