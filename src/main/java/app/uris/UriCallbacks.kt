package app.uris

/**
 * The callback of an attached image's tile (com.bumptech.glide.e_2.h, an N8.i_2): called with the tile's uri
 * (its remove click).
 */
typealias UriCallbacks = (Any?) -> Unit
