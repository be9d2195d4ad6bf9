package C9

/** LibraryPrinoLinViewModel (R8 name). */
typealias z_2 = app.downloads.LibraryPrinoLinViewModel
