package app.lambda

/**
 * The item content of a lazy list whose rows pass their item to [callback] when clicked
 * ([ItemsContentLambda]'s row form); [source] is the list the items are read from.
 */
class CallbackItemLambda(
    items: List<*>,
    callback: Function1<*, *>,
    @Suppress("UNUSED_PARAMETER") source: List<*>,
) : (Any?, Any?, Any?, Any?) -> Any? by ItemsContentLambda(0, items, callback)
