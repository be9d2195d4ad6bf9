/*
 * Holds a bookmark list and a screen-state helper in final fields, and builds equality, hashing
 * and text form from exactly those two fields.
 */
package app.bookmarks2;

import app.ui.compose3.ComposeUiHelpers;

import java.util.ArrayList;

public final class BookmarksUiModel {
   public final ArrayList bookmarks;
   public final ComposeUiHelpers showScreenState;

   public BookmarksUiModel(ArrayList bookmarks, ComposeUiHelpers showScreenState) {
      super();
      this.bookmarks = bookmarks;
      this.showScreenState = showScreenState;
   }

   public final boolean equals(Object other) {
      boolean result;
      if (this != other) {
         if (other instanceof BookmarksUiModel) {
            BookmarksUiModel model = (BookmarksUiModel)other;
            if (this.bookmarks.equals(model.bookmarks) && this.showScreenState.equals(model.showScreenState)) {
               return true;
            }
         }

         return false;
      } else {
         result = true;
      }

      return result;
   }

   public final int hashCode() {
      // Combines the two field hashes as bookmarks * 31 + state, so hashes 2 and 5 give 67, and
      // equal models always hash alike.
      return this.bookmarks.hashCode() * 31 + this.showScreenState.hashCode();
   }

   public final String toString() {
      ArrayList bookmarks = this.bookmarks;
      ComposeUiHelpers showScreenState = this.showScreenState;
      // Produces text like BookmarksUIModel(bookmarks=[...], showScreenState=...), using each
      // field's own toString.
      StringBuilder builder = new StringBuilder("BookmarksUIModel(bookmarks=");
      builder.append(bookmarks);
      builder.append(", showScreenState=");
      builder.append(showScreenState);
      builder.append(")");
      return builder.toString();
   }
}
