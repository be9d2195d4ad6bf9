package app.media

/**
 * MediaUseCase(mediaRepository, dispatcher, 1) is RepositoryFlowProvider(mediaRepository,
 * dispatcher, 1), as DependencyContainer.paymentClient builds it over the same repository.
 */
typealias MediaUseCase = app.feed.flow.RepositoryFlowProvider
