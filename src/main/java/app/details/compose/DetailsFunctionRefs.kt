package app.details.compose

import app.prinolin.PrinoLinViewModel
import playlist.PlaylistViewModel

/**
 * Bound one-argument function reference of the playlist details screen; [kind] 9 (and any
 * other) toggles following the user of the given id on the playlist view model.
 */
class PlaylistFunctionRef(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int,
) : kotlin.jvm.internal.FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {
    override fun invoke(p0: Any?): Any? {
        (receiver as PlaylistViewModel).onFollowUserToggled(p0 as String)
        return Unit
    }
}

/**
 * Bound one-argument function reference of the article series screen; [kind] 19 (and any other)
 * toggles following the cast member of the given id on the series view model.
 */
class SeriesFunctionRef(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int,
) : kotlin.jvm.internal.FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {
    override fun invoke(p0: Any?): Any? {
        (receiver as PrinoLinViewModel).onToggleCastMemberFollow(p0 as String)
        return Unit
    }
}
