package app.search.callbacks

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * A bound no-argument reference to a search view-model function (retry, load more of one result
 * kind, clear), as the lowered search screen passes it.
 */
abstract class SearchAction(
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
) : FunctionReferenceImpl(0, receiver, owner, name, signature, 0), Function0<Any?>
