package app.host

/** What a media row hands its clicked item to (a bound view model method reference, e.g. a FunctionDispatcher). */
typealias ItemHost = (Any?) -> Unit
