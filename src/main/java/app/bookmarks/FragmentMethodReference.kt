package app.bookmarks

/**
 * A bound method reference of a screen's fragment as the lowered screen code builds it (BookmarksScreenLambda
 * kind 0: BookmarksFragment::navigateBack); invoking it calls that method (see ActionReference).
 */
class FragmentMethodReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    index: Int,
) : app.playback2.ActionReference(arity, receiver, owner, name, signature, flags, index)
