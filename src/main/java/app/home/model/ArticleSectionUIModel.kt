/*
 * Describes one article section of a home list as an immutable value.
 */
package app.home.model

import app.home.model2.ArticleDisplayType
import java.util.ArrayList

/**
 * Articles is star-projected, so its items can only be read back as Any?.
 */
data class ArticleSectionUIModel(
    val id: String,
    val title: String,
    val description: String,
    val showRank: Boolean,
    val articles: ArrayList<*>,
    val displayType: ArticleDisplayType,
    val image: String?,
    val isPremium: Boolean,
    val staticImage: Int?
) : ListSectionUiModel()
