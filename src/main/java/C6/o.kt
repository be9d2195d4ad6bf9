package C6

/** ShareMetadata (R8 name): the input of a share link. */
typealias o = app.deeplink.ShareMetadata
