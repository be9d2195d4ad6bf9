package S8

import app.home.model.ArticleSectionUIModel
import app.home.model2.ArticleDisplayType

/** ArticleSectionUIModel (R8 name); the function builds it from the lowered mapper's argument order. */
typealias q_2 = app.home.model.ArticleSectionUIModel

fun q_2(id: String, title: String, description: String, showRank: Boolean, articles: List<*>, displayType: ArticleDisplayType, image: String?, isPremium: Boolean, staticImage: Int?): ArticleSectionUIModel =
    ArticleSectionUIModel(id, title, description, showRank, ArrayList(articles), displayType, image, isPremium, staticImage)
