package contentmap

/**
 * Restricts observed content items to the requested ones ([params]); an empty request keeps all.
 */
class ContentMapper(
    @Suppress("UNUSED_PARAMETER") interactor: Any?,
    private val params: List<*>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(items: Any?): Any? =
        if (params.isEmpty()) items else (items as List<*>).filter { it in params }
}
