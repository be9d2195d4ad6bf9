package S8

import app.home.model.FriendsLikedEpisodesSectionUIModel
import app.home.model2.FriendsLikedLayout

/** FriendsLikedEpisodesSectionUIModel (R8 name); the function builds it from the lowered mapper's argument order. */
typealias v_2 = app.home.model.FriendsLikedEpisodesSectionUIModel

fun v_2(id: String, title: String, description: String, displayType: FriendsLikedLayout, likedEpisodes: List<*>, image: String?, isPremium: Boolean): FriendsLikedEpisodesSectionUIModel =
    FriendsLikedEpisodesSectionUIModel(id, title, description, displayType, ArrayList(likedEpisodes), image, null, isPremium)
