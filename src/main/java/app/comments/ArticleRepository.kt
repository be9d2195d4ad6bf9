/*
 * Holds the remote comments API, an optional local storage and coroutine dispatchers.
 */
package app.comments

import dispatch.CoroutineDispatchers
import storage.LocalStorage

class ArticleRepository(val remoteDataSource: CommentsApi, val localStorage: LocalStorage?, val dispatcher: CoroutineDispatchers)
