package app.playback2

/**
 * A bound method reference (`viewModel::onTogglePlay`, `viewModel::onUpdateUsername`) as compiled Kotlin
 * builds it: arity, bound receiver, owner class, method name and JVM signature, flags, and the index the
 * merged class kept for its branch. Invoking it calls the named method on the receiver with the given
 * arguments (arity 0 to 2); the method is found on the owner class by name and parameter count. Two
 * references are equal when they name the same method on the same receiver, as Kotlin's are. Like Kotlin's
 * references (FunctionReference), it reports its [arity] (FunctionBase), so a cast or an `is` check against a
 * function type of that arity (`as? (Any?) -> Any?`) holds.
 */
open class ActionReference(
    override val arity: Int,
    @JvmField val receiver: Any?,
    @JvmField val owner: Class<*>,
    @JvmField val name: String,
    @JvmField val signature: String,
    @JvmField val flags: Int,
    @JvmField val index: Int,
) : () -> Unit, (Any?) -> Unit, (Any?, Any?) -> Unit, kotlin.jvm.internal.FunctionBase<Unit> {

    /** Parameter types of the JVM signature, e.g. "onSuccess(Ljava/util/List;Z)V" -> [L, Z]. */
    private val parameterKinds: List<Char> by lazy {
        val kinds = ArrayList<Char>()
        var i = signature.indexOf('(') + 1
        while (i > 0 && i < signature.length && signature[i] != ')') {
            val start = i
            while (signature[i] == '[') i++
            if (signature[i] == 'L') i = signature.indexOf(';', i)
            kinds.add(if (i > start) 'L' else signature[i])
            i++
        }
        kinds
    }

    /**
     * Calls the method with as many of the arguments as it takes: a suspend-adapted reference (flags 4)
     * gets the continuation last and does not pass it on; a parameter with a default value that the
     * reference leaves out gets the JVM default (false, 0, null).
     */
    private fun dispatch(vararg given: Any?) {
        val args = if (flags and 4 != 0 && given.lastOrNull() is kotlin.coroutines.Continuation<*>) given.copyOf(given.size - 1) else given
        val kinds = parameterKinds
        val method = owner.methods.firstOrNull { it.name == name && descriptor(it) == signature }
            ?: owner.methods.firstOrNull { it.name == name && it.parameterCount == kinds.size }
            ?: owner.methods.first { it.name == name }
        val callArgs = Array(method.parameterCount) { i ->
            if (i < args.size) args[i] else when (method.parameterTypes[i]) {
                java.lang.Boolean.TYPE -> false
                java.lang.Integer.TYPE -> 0
                java.lang.Long.TYPE -> 0L
                java.lang.Float.TYPE -> 0f
                java.lang.Double.TYPE -> 0.0
                else -> null
            }
        }
        try {
            method.invoke(receiver, *callArgs)
        } catch (e: java.lang.reflect.InvocationTargetException) {
            throw e.targetException
        }
    }

    private fun descriptor(method: java.lang.reflect.Method): String =
        method.name + method.parameterTypes.joinToString("", "(", ")") { typeDescriptor(it) } +
            typeDescriptor(method.returnType)

    private fun typeDescriptor(type: Class<*>): String = when {
        type.isArray -> type.name.replace('.', '/')
        type == java.lang.Void.TYPE -> "V"
        type == java.lang.Boolean.TYPE -> "Z"
        type == java.lang.Byte.TYPE -> "B"
        type == java.lang.Character.TYPE -> "C"
        type == java.lang.Short.TYPE -> "S"
        type == java.lang.Integer.TYPE -> "I"
        type == java.lang.Long.TYPE -> "J"
        type == java.lang.Float.TYPE -> "F"
        type == java.lang.Double.TYPE -> "D"
        else -> "L" + type.name.replace('.', '/') + ";"
    }

    override fun invoke() = dispatch()

    override fun invoke(p1: Any?) = dispatch(p1)

    override fun invoke(p1: Any?, p2: Any?) = dispatch(p1, p2)

    override fun equals(other: Any?): Boolean =
        other is ActionReference && other.receiver == receiver && other.owner == owner &&
            other.name == name && other.signature == signature

    override fun hashCode(): Int = (owner.hashCode() * 31 + name.hashCode()) * 31 + signature.hashCode()

    override fun toString(): String = "function $name (Kotlin reflection is not available)"
}
