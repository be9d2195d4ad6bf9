package Qb

/**
 * A tab of the R8-merged tab list whose default order ComposeScreensKt.defaultTabs gives (d_2, b_2, a_2). Each tab
 * is a single instance ([f] in the lowered code, R8's name of INSTANCE); [position] is its place in that default
 * order.
 */
sealed class e_2(@JvmField val position: Int)
