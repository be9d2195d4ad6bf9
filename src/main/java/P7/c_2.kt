package P7

import app.interests.ui.confirmInterests
import app.interests.ui.getInterestsList
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * R8-merged bound function references of arity 0 (`viewModel::getInterestsList` and the like): arity, bound
 * receiver, owner class, method name, JVM signature, flags, and which reference it is.
 * 16 = InterestsViewModel.getInterestsList, 17 = InterestsViewModel.confirmInterests.
 */
class c_2(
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
        when (which) {
            16 -> (target as app.interests.ui.InterestsViewModel).getInterestsList()
            17 -> (target as app.interests.ui.InterestsViewModel).confirmInterests()
            else -> error("P7.c_2: unknown reference $which ($name$signature)")
        }
        return Unit
    }
}
