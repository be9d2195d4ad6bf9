package fields

/**
 * A keyboard action (the KeyboardActionScope receiver is ignored) that runs [invoker]: the IME action of a form
 * field submits the form the same way its button does. [kind] is the lowered lambda's slot and changes nothing.
 */
class InvokerCallbackLambda(
    private val invoker: Function0<*>,
    private val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(scope: Any?): Any? {
        invoker()
        return Unit
    }
}
