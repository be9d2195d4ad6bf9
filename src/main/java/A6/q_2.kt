package A6

/**
 * R8-merged no-op callbacks; callers use only kind 2, the empty action (a click that does nothing, or an item
 * action that ignores its item). Usable where a () -> Unit or an (Any?) -> Unit is expected.
 */
class q_2(@JvmField val kind: Int) : Function0<Unit>, Function1<Any?, Unit> {
    override fun invoke() {
        check(kind == 2) { "A6.q_2: unknown kind $kind" }
    }

    override fun invoke(p1: Any?) {
        check(kind == 2) { "A6.q_2: unknown kind $kind" }
    }
}
