package nd

/** Boxes a raw suspend result the way kotlin.Result.box-impl does (nd.o = kotlin.Result), for Java callers. */
object ResultBox {
    @JvmStatic
    fun box(value: Any?): Any = Result.success(value)
}
