package app.download

/** The downloader the download handlers are given: the download repository (DependencyContainer passes it). */
typealias Downloader = app.download.repo.DefaultDownloadRepo
