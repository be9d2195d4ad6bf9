package W7

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * R8-merged bound function references of arity 0 (`viewModel::getPrinoLin` and the like): arity, bound receiver,
 * owner class, method name, JVM signature, flags, and which reference it is. invoke calls the named method with
 * no arguments on the receiver.
 */
class e_2(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val which: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Any?> {
    override fun invoke(): Any? {
        val target = boundReceiver
        val method = target.javaClass.methods.firstOrNull { it.name == name && it.parameterCount == 0 }
            ?: error("no public method $name with 0 parameter(s) on ${target.javaClass.name} ($signature)")
        method.invoke(target)
        return Unit
    }
}
