/*
 * Describes a navigation action to the user-identity destination for one user. Each read of
 * arguments builds a new Bundle holding userId and a "source" entry set to the four-character
 * string "null", not to an absent or null value.
 */
package app.imagefullscreen

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.navigation.NavDirections
import com.telberia.podcast.R

data class ActionUsersSuggestionsToUserIdentity(
  public val userId: String
) : NavDirections {
  public override val actionId: Int = R.id.action_usersSuggestions_to_userIdentity

  public override val arguments: Bundle
    @SuppressLint("RestrictedApi")
    get() {
      val result = Bundle()
      result.putString("userId", this.userId)
      result.putString("source", "null")
      return result
    }

  // "source" is always the string "null", so it takes part as a constant.
  override fun hashCode(): Int = userId.hashCode() * 31 + "null".hashCode()

  override fun toString(): String =
    "ActionUsersSuggestionsFragmentToUserIdentityFragment(userId=$userId, source=null)"
}
