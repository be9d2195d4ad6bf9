/*
 * Navigation directions from the search screen to the audio article details screen; each read of
 * arguments builds a new Bundle holding id under key "id".
 */
package app.search

import android.os.Bundle
import androidx.navigation.NavDirections
import com.telberia.podcast.R

public data class AudioArticleDetailsArgs(
  public val id: String,
) : NavDirections {
  public override val actionId: Int = R.id.action_searchFragment_to_audioArticleDetailsFragment
  public override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putString("id", this.id)
      return result
    }

  public override fun toString(): String = "ActionSearchFragmentToAudioArticleDetailsFragment(id=$id)"
}
