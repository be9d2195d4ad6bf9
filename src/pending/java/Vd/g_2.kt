/*
 * Function reference named createSegment whose call builds a new l_2 from an id and an optional
 * previous l_2; the shared instance is a.
 */
package Vd

import kotlin.jvm.internal.FunctionReferenceImpl

class g_2(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, owner, name, signature, flags), (Long, l_2?) -> l_2 {

    override fun invoke(id: Long, prev: l_2?): l_2 {
        return l_2(id, prev, 0)
    }

    companion object {
        @JvmField
        val a = g_2(
            2, k_2::class.java, "createSegment",
            "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1
        )
    }
}
