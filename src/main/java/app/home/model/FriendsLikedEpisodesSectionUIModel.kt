/*
 * Describes a section of episodes liked by friends, laid out by a FriendsLikedLayout.
 */
package app.home.model

import app.home.model2.FriendsLikedLayout
import java.util.ArrayList

/**
 * Leaving staticImage out requires isPremium to be passed by name.
 */
data class FriendsLikedEpisodesSectionUIModel(
    val id: String,
    val title: String,
    val description: String,
    val displayType: FriendsLikedLayout,
    val likedEpisodes: ArrayList<*>,
    val image: String?,
    val staticImage: Int? = null,
    val isPremium: Boolean
) : ListSectionUiModel()
