/*
 * Holds two CommentsViewModel values with value equality. equals and hashCode defer to both
 * elements, and toString includes the second only when it differs from the first.
 */
package audio.frame;

import androidx.fragment.app.D0;

public final class Pair2 {

    public final CommentsViewModel first;
    public final CommentsViewModel second;

    public Pair2(CommentsViewModel commentsViewModel, CommentsViewModel commentsViewModel2) {
        this.first = commentsViewModel;
        this.second = commentsViewModel2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The exact class is compared rather than using instanceof. The constructor does not
        // reject null, and a null element makes equals and hashCode throw NullPointerException.
        if (obj == null || Pair2.class != obj.getClass()) {
            return false;
        }
        Pair2 pair = (Pair2) obj;
        if (!this.first.equals(pair.first) || !this.second.equals(pair.second)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes 31 * first + second, so element hashes 1 and 2 give 33.
        return this.second.hashCode() + (this.first.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("[");
        CommentsViewModel commentsViewModel = this.first;
        sb.append(commentsViewModel);
        CommentsViewModel commentsViewModel2 = this.second;
        // When the two elements are equal, an empty string is passed instead of a comma and the
        // second element.
        return D0.n(sb, commentsViewModel.equals(commentsViewModel2) ? "" : ", " + commentsViewModel2, "]");
    }
}
