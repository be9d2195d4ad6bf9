package app.search

import android.os.Bundle
import androidx.navigation.NavDirections
import com.telberia.podcast.R

/** From the explore screen's sections to the details of the article series [id]. */
data class PrinoLinDetailsAction(val id: String) : NavDirections {
    override val arguments: Bundle
        get() = Bundle().apply { putString("id", this@PrinoLinDetailsAction.id) }

    override val actionId: Int
        get() = R.id.prinoLinDetailsFragment
}
