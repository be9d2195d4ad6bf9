package S8

import app.home.model.UserFavoritesSectionUIModel
import app.home.model2.UserDisplayType

/** UserFavoritesSectionUIModel (R8 name); the function builds it from the lowered mapper's argument order. */
typealias z_2 = app.home.model.UserFavoritesSectionUIModel

fun z_2(id: String, title: String, description: String, users: List<*>, displayType: UserDisplayType, image: String?, isPremium: Boolean): UserFavoritesSectionUIModel =
    UserFavoritesSectionUIModel(id, title, description, ArrayList<Any>(users.filterNotNull()), displayType, image, null, isPremium)
