/*
 * Wraps an Article as a saved entry named after its media content.
 */
package app.label

import app.home.model2.Article

data class AudioArticleItem(
    val audioArticle: Article
) : NamedEntry(audioArticle.mediaContentData.name), SavedItem
