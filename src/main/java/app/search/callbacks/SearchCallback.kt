package app.search.callbacks

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * A bound one-argument reference to a search view-model function (query changed, item clicked,
 * tab selected, ...), as the lowered search screen passes it.
 */
abstract class SearchCallback(
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
) : FunctionReferenceImpl(1, receiver, owner, name, signature, 0), Function1<Any?, Any?>
