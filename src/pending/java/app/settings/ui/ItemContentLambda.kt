/*
 * Holds the values of one item and, when called with a Composer, passes them all unchanged to
 * e_2.w, except that flags first has its lowest bit set. The second argument must be an Int, or
 * the cast throws.
 */
package app.settings.ui

import Bd.Function2
import Bd.ZeroArgFunction
import V.Composer

import android.support.v4.media.session.e_2

class ItemContentLambda(
    private val kind: Int,
    private val index: Int,
    private val onItemClicked: ZeroArgFunction<*>,
    private val title: String,
    private val id: Long,
    private val flags: Int,
    private val extra: Int,
) : Function2<Any, Any, Unit> {

    override fun invoke(p1: Any, p2: Any) {
        val composer = p1 as Composer
        p2 as Int
        e_2.w(kind, index, onItemClicked, title, id, composer, V.d_2.V(flags or 1), extra)
    }
}
