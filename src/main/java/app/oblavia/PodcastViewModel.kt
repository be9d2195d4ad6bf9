/*
 * Exposes an ArticleRepository and CoroutineDispatchers as public properties and adds nothing to
 * PodcastComposables.
 */
package app.oblavia

import app.comments.ArticleRepository
import app.coroutine.dispatchers.CoroutineDispatchers
import app.ui4.PodcastComposables

public class PodcastViewModel(public val repository: ArticleRepository, public val dispatcher: CoroutineDispatchers) :
    PodcastComposables()
