package app.article.data

/** The audio article page's data: the loaded article (item) with its id and flags. */
typealias ArticleDetailsData = app.details.ItemDetailsState<home.data.model.ArticleResponse>
