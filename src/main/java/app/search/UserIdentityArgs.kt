/*
 * Navigation directions from search to the user identity screen; each read of arguments builds a
 * fresh Bundle with userId and a fixed source entry.
 */
package app.search

import android.os.Bundle
import androidx.navigation.NavDirections
import com.telberia.podcast.R

public data class UserIdentityArgs(
  public val userId: String,
) : NavDirections {
  public override val actionId: Int = R.id.action_searchFragment_to_userIdentityFragment
  public override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putString("userId", this.userId)
      // putString stores four characters of text, so reading source back yields the string "null",
      // not a Kotlin null.
      result.putString("source", "null")
      return result
    }

  // The source argument is the literal text "null".
  public override fun hashCode(): Int = userId.hashCode() * 31 + "null".hashCode()

  public override fun toString(): String =
    "ActionSearchFragmentToUserIdentityFragment(userId=$userId, source=null)"
}
