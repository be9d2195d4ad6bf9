/*
 * Describes a section of users as a ListSectionUiModel with untyped items; staticImage defaults to
 * null, so callers may omit it.
 */
package app.home.model

import app.home.model2.UserDisplayType

data class UserFavoritesSectionUIModel(
    val id: String,
    val title: String,
    val description: String,
    val users: ArrayList<Any>,
    val displayType: UserDisplayType,
    val image: String?,
    val staticImage: Int? = null,
    val isPremium: Boolean
) : ListSectionUiModel()
