/*
 * A variant that carries a list of items, with equality, hash and toString all based on that list.
 */
package app.state;

import java.util.ArrayList;

public final class Visible extends com.bumptech.glide.f_2 {
    public final ArrayList items;

    public Visible(ArrayList items) {
        this.items = items;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference is equal at once. Otherwise obj must be a Visible whose list equals
        // this one, so two instances holding lists with equal contents compare equal.
        if (this != obj) {
            if (obj instanceof Visible) {
                Visible other = (Visible) obj;
                if (this.items.equals(other.items)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.items.hashCode();
    }

    @Override
    public final String toString() {
        return "Visible(items=" + this.items + ")";
    }
}
