package app.bookmarks

/**
 * A bound one-argument method reference of the bookmarks view model (`viewModel::togglePlayingEpisode`) kept by
 * the merged reference class with its branch index; invoking it calls the named method (see app.playback2.ActionReference).
 */
class BookmarksItemReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    index: Int,
) : app.playback2.ActionReference(arity, receiver, owner, name, signature, flags, index)
