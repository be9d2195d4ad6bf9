package app.recommended

/**
 * A bound method reference of the recommended screens' top bars (`navController::navigateUp`, its Boolean
 * result dropped) kept by the merged reference class with its branch index; invoking it calls the named
 * method on the bound NavController (see app.playback2.ActionReference).
 */
class NavigateUpReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    index: Int,
) : app.playback2.ActionReference(arity, receiver, owner, name, signature, flags, index)
