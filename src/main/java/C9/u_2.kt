package C9

/** DownloadsViewModel (R8 name). */
typealias u_2 = app.downloads.DownloadsViewModel
