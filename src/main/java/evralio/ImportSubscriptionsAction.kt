package evralio

import android.os.Bundle
import androidx.navigation.NavDirections
import com.telberia.podcast.R

/** From the listen-later list to the details of the podcast [id]. */
data class ImportSubscriptionsAction(val id: String) : NavDirections {
    override val arguments: Bundle
        get() = Bundle().apply { putString("id", this@ImportSubscriptionsAction.id) }

    override val actionId: Int
        get() = R.id.podcastDetailsFragment
}
