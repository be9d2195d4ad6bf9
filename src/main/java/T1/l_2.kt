package T1

/**
 * datastore-core's InitializerApi (R8 name; the library's own interface is internal to it): what the migrations run
 * through, [a] = updateData, which runs the transform on the store's data as one update and returns the new data.
 */
fun interface l_2 {
    suspend fun a(transform: suspend (Any?) -> Any?): Any?
}
