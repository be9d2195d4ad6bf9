package app.bookauthor

/**
 * A bound method reference (`fragment::refreshFragment`, `viewModel::togglePlayingEpisode`) kept by the
 * merged reference class with its branch index; invoking it calls the named method on the bound receiver
 * (see ActionReference).
 */
class CallbackReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    index: Int,
) : app.playback2.ActionReference(arity, receiver, owner, name, signature, flags, index)
