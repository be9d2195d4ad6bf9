package Q8

import app.interests.ui.onItemClicked
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * R8-merged bound one-argument function references (viewModel::onItemClicked and the like): arity, bound
 * receiver, owner class, method name, JVM signature, flags, and which reference it is.
 * 13 = InterestsViewModel.onItemClicked(String) (an extension beside the view model, so it is called directly).
 */
class n_2(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val which: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (which) {
            13 -> (boundReceiver as app.interests.ui.InterestsViewModel).onItemClicked(p1 as String)
            else -> error("Q8.n_2: unknown reference $which ($name$signature)")
        }
        return Unit
    }
}
