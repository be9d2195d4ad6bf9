package app.comments

/**
 * A bound one-argument method reference (`viewModel::onFollowClicked`) kept by the merged reference class with its
 * branch index; invoking it calls the named method on the bound receiver (see app.playback2.ActionReference).
 */
class ArgReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    index: Int,
) : app.playback2.ActionReference(arity, receiver, owner, name, signature, flags, index)
