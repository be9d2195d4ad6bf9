package androidx.core.widget

import home.data.model.ArticleLiteResponse
import home.data.model.AudioBookLiteResponse
import podcast.search.SearchResultMappers

/** R8's name of the audio article search result mapper (SearchResultMappers.article), for LoadEpisodesPageContinuation. */
fun k0(response: ArticleLiteResponse) = SearchResultMappers.article(response)

/** R8's name of the audiobook search result mapper (SearchResultMappers.audioBook), for LoadShowsPageContinuation. */
fun q0(response: AudioBookLiteResponse) = SearchResultMappers.audioBook(response)
