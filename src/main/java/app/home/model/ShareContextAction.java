/*
 * A stateless type whose instances are all equal. Each hashes to Boolean.hashCode(false), which is
 * 1237, and prints as "ShareContextAction(isSelected=false)".
 */
package app.home.model;

public final class ShareContextAction {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShareContextAction)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(false);
    }

    @Override
    public final String toString() {

        return "ShareContextAction(isSelected=" + false + ')';
    }
}
