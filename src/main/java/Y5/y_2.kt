package Y5

/** ListenableFuture (R8 name). */
typealias y_2<V> = com.google.common.util.concurrent.ListenableFuture<V>
