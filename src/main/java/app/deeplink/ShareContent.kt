package app.deeplink

/** The playlist screen's share input (id, title, image, description, type) is ShareMetadata. */
typealias ShareContent = ShareMetadata
