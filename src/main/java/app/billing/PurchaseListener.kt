package app.billing

/** The producer scope of a callback flow (kotlinx.coroutines.channels.ProducerScope): the listener side that sends values and is cancelled with its task. */
typealias PurchaseListener = kotlinx.coroutines.channels.ProducerScope<Any?>
