/*
 * Groups one PrinoLin series with an untyped list of articles.
 */
package search

import app.home.model2.PrinoLin

data class SeriesWithArticles(
    val series: PrinoLin,
    val articles: List<*>
)
