/*
 * Bundles a RemoteServiceHolder with CoroutineDispatchers as read-only properties of a
 * PodcastComposables subclass.
 */
package app.follow2

import app.dispatch.CoroutineDispatchers
import app.follow.RemoteServiceHolder
import app.ui4.PodcastComposables

class RepositoryHolder constructor(
    val repository: RemoteServiceHolder,
    val dispatcher: CoroutineDispatchers,
    variant: Int
) : PodcastComposables()
