/*
 * Context-menu action whose title and icon resources are both chosen by the selected flag.
 * Equality, hashing and text form depend on that flag alone.
 */
package app.contextmenu;

public final class BookmarkContextAction extends ContextAction {
    public final boolean isSelected;

    public BookmarkContextAction(boolean isSelected) {
        // title and icon resources depend on whether the item is already selected
        super(isSelected ? 2131952079 : 2131952009, isSelected ? 2131231235 : 2131231236);
        this.isSelected = isSelected;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof BookmarkContextAction) && this.isSelected == ((BookmarkContextAction) obj).isSelected;
    }

    @Override
    public int hashCode() {
        // Mixes the flag with a constant true term. For example, false gives 1237 * 31 + 1231 =
        // 39578.
        int hashCode = (Boolean.hashCode(this.isSelected) * 31) + Boolean.hashCode(true);
        return hashCode;
    }

    @Override
    public String toString() {
        return "BookmarkContextAction(isSelected=" + this.isSelected + ", isEnabled=true)";
    }
}
