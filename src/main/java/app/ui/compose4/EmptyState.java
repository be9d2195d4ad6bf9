/*
 * Immutable value that holds three int resource ids for an empty-state screen: icon, title and
 * description. It compares, hashes and prints by those three ids.
 */
package app.ui.compose4;

public final class EmptyState {
    public final int description;
    public final int icon;
    public final int title;

    public EmptyState(int iconRes, int titleRes, int descriptionRes) {
        this.icon = iconRes;
        this.title = titleRes;
        this.description = descriptionRes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof EmptyState) {
                EmptyState other = (EmptyState) obj;
                // Equal only when all three ids match. The same instance is always equal, and null
                // or any non-EmptyState gives false.
                if (this.icon == other.icon && this.title == other.title && this.description == other.description) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash starts from the icon times 31. The title is folded in through u.j.a with that
        // running value and 31, and the description hash is added last.
        int hash = Integer.hashCode(this.icon) * 31;
        int combined = u.j.a(this.title, hash, 31);
        return Integer.hashCode(this.description) + combined;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("EmptyStateScreen(icon=");
        builder.append(this.icon);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", description=");
        // The builder, the description and a closing parenthesis go to L.j.l to finish a string of
        // the form EmptyStateScreen(icon=..., title=..., description=...).
        return L.j.l(builder, this.description, ")");
    }
}
