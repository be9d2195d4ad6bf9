package app.cast

/**
 * The component's castRepository is the download repository: SwitchingProvider3 (bindings 54, 74)
 * wraps it in ContentActions(repository, io) and combines that with the DownloadUseCase of the same
 * repository, as AppComponent.createPlayerViewModel wraps downloadRepoProvider's result.
 */
typealias CastRepository = app.download.repo.DefaultDownloadRepo
