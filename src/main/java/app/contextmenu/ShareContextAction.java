/*
 * Menu action with a title and icon supplied by the caller. Any instance equals any other
 * instance, and all of them share one hash.
 */
package app.contextmenu;

public final class ShareContextAction extends ContextAction {
    public ShareContextAction(int titleRes, int iconRes) {
        super(titleRes, iconRes);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ShareContextAction) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Constant 1231 + 1237 * 31 = 39578, consistent with an equality that ignores the
        // resources.
        return Boolean.hashCode(true) + (Boolean.hashCode(false) * 31);
    }

    @Override
    public String toString() {
        return "ShareContextAction(isSelected=false, isEnabled=true)";
    }
}
