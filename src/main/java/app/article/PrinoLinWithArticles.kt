package app.article

import app.home.model2.Article
import app.home.model2.PrinoLin

/** An article series (PrinoLin) with the articles loaded for it. */
data class PrinoLinWithArticles(val series: PrinoLin, val articles: List<Article>)
