package A6

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * R8-merged bound function references of arity 1 (`viewModel::togglePlayingEpisode` and the like):
 * arity, bound receiver, owner class, method name, JVM signature, flags, and which reference it is.
 * invoke calls the named one-argument method on the receiver (by the name the reference records).
 */
class C_2(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val which: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val target = boundReceiver
        val method = target.javaClass.methods.firstOrNull { it.name == name && it.parameterCount == 1 }
            ?: error("no public method $name with 1 parameter(s) on ${target.javaClass.name} ($signature)")
        method.invoke(target, p1)
        return Unit
    }
}
