package com.telberia.podcast.modules.home.article.presentation

/** The article details destination's arguments: the article's id (key "id"). */
typealias ArticleDetailsFragmentArgs = app.details.ItemDetailsFragmentArgs
