package C9

/** LibraryPrinoLinViewModel (R8 name). */
internal typealias z_2 = app.downloads.LibraryPrinoLinViewModel
