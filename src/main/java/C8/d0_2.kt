package C8

/**
 * R8-merged one-argument lambda; the only caller (UiHelpers.AddProgramContent) makes kind 19 and names it the
 * item key of the program list. What kind 19 computes cannot be read from the caller, so it is written as the
 * call shows it: a key function that keys an item by the item itself.
 */
class d0_2(@JvmField val which: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        check(which == 19) { "C8.d0_2: unknown kind $which" }
        return p1
    }
}
