package overscroll

import Md.E_2
import n0.b_2
import x.e0_2

class OverscrollSuspendLambda(private val owner: ArticleSerializer, val switchId: Int) :
    suspend (e0_2, b_2) -> Unit {

    override suspend fun invoke(scope: e0_2, velocity: b_2) {
        // The owner's concrete type is checked against the variant selected by switchId
        val ownerImpl = if (switchId == 0) owner as OverscrollOwner else owner as FlingOwner

        if (ownerImpl.enabled) {
            // Nothing is launched when disabled or when no interaction source is set.
            ownerImpl.interactionSource?.let { source ->
                E_2.k(OverscrollAnimationBlock(scope, velocity.a, source, ownerImpl))
            }
        }
    }
}
