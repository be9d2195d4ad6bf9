package app.recommended

/**
 * A bound method reference whose method returns a value (`updateManager::openAppStore`, a Result), kept by the
 * merged reference class with its branch index; invoking it calls the named method (see app.playback2.ActionReference).
 */
class ResultReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    index: Int,
) : app.playback2.ActionReference(arity, receiver, owner, name, signature, flags, index)
