package app.comments

/**
 * A bound method reference without arguments (`viewModel::getUsersToFollow`) kept by the merged reference class
 * with its branch index; invoking it calls the named method on the bound receiver (see app.playback2.ActionReference).
 */
class NoArgReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    index: Int,
) : app.playback2.ActionReference(arity, receiver, owner, name, signature, flags, index)
