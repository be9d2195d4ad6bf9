/*
 * Describes navigation from the timeline feeds screen to article details. arguments carries the id
 * under key "id", and each read builds a fresh Bundle. Equality comes from the data class and
 * depends only on id.
 */
package app.timeline2

import android.os.Bundle
import androidx.navigation.NavDirections
import com.telberia.podcast.R

data class TimelineToArticleDetailsAction(val id: String) : NavDirections {

    override val arguments: Bundle
        get() = Bundle()
            .apply {
                putString("id", this@TimelineToArticleDetailsAction.id)
            }

    override val actionId: Int
        get() = R.id.action_time_line_feeds_fragment_to_article_details_fragment

    override fun toString(): String = "ActionTimelineFeedsFragmentToArticleDetailsFragment(id=$id)"
}
