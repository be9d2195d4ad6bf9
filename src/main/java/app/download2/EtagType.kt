package app.download2

/** How a stored track is looked up for its version identifier (etag): by media id or by its URI. */
enum class EtagType {
    PRIMARY_KEY,
    SECONDARY_KEY,
}
