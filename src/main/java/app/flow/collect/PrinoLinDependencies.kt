/*
 * A UseCase bundling the download handler, a repository flow provider and a dispatcher;
 * FetchAndStoreSeriesContinuation reads the first two through its deps field.
 */
package app.flow.collect

import app.downloader.DownloadLatestSubscriptionsPlayableMediaHandler
import app.feed.flow.RepositoryFlowProvider
import app.usecase.UseCase
import kotlinx.coroutines.CoroutineDispatcher

class PrinoLinDependencies(
    val remoteSource: DownloadLatestSubscriptionsPlayableMediaHandler,
    val source: RepositoryFlowProvider,
    val dispatcher: CoroutineDispatcher
) : UseCase()
