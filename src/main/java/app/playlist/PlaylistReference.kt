package app.playlist

/**
 * A bound method reference of the playlist screens (`fragment::showMessage`, `viewModel::onItemClicked`) kept by
 * the merged reference class with its branch index; invoking it calls the named method (see app.playback2.ActionReference).
 */
class PlaylistReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    index: Int,
) : app.playback2.ActionReference(arity, receiver, owner, name, signature, flags, index)
