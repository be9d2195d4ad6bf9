package app.downloads

/** The downloads repository that AppComponent pairs with ContentActions. */
typealias DownloadsRepository = app.download.repo.DefaultDownloadRepo
