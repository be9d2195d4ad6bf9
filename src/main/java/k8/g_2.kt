package k8

/** ArticleDisplayType (R8 name). */
typealias g_2 = app.home.model2.ArticleDisplayType
