package app.lambda

import app.functions.ZeroArgFunction

// 0: tricks 목록, 그 외: features 목록의 크기를 반환
class ListSizeProvider(
    val items: List<*>,
    val kind: Int
) : ZeroArgFunction {
    /**
     * Both kinds return items.size, boxed as Any.
     */
    override fun invoke(): Any {
        return when (kind) {
            0 -> items.size
            else -> items.size
        }
    }
}
