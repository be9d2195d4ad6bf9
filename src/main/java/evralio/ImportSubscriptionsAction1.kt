package evralio

import android.os.Bundle
import androidx.navigation.NavDirections
import com.telberia.podcast.R

/** From the listen-later list to the details of the episode [id]. */
data class ImportSubscriptionsAction1(val id: String) : NavDirections {
    override val arguments: Bundle
        get() = Bundle().apply { putString("id", this@ImportSubscriptionsAction1.id) }

    override val actionId: Int
        get() = R.id.episodeDetailsFragment
}
