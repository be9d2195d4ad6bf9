package app.search

import android.os.Bundle
import androidx.navigation.NavDirections
import com.telberia.podcast.R

/** From the explore screen's sections to the details of the audio book [id]. */
data class AudioBookDetailsAction(val id: String) : NavDirections {
    override val arguments: Bundle
        get() = Bundle().apply { putString("id", this@AudioBookDetailsAction.id) }

    override val actionId: Int
        get() = R.id.audioBookDetailsFragment
}
