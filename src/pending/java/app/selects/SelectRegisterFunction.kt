/*
 * Registers a timeout clause on a select. A non-positive timeout stores Unit on the select and
 * returns at once. Any other timeout schedules a SelectTimeoutAction on the select's context to
 * run after that delay.
 */
package app.selects

import Md.E_2
import Ud.b_2
import kotlinx.coroutines.selects.SelectImplementation
import kotlinx.coroutines.selects.SelectInstance

internal object SelectRegisterFunction : (Any?, Any?, Any?) -> Unit {
    override fun invoke(clause: Any?, select: Any?, param: Any?) {
        clause as b_2
        select as SelectInstance<*>
        val timeout = clause.a
        // Zero counts as already expired, so nothing is scheduled in that case.
        if (timeout <= 0L) {
            (select as SelectImplementation<*>).e = Unit
            return
        }
        val action = SelectTimeoutAction(8, select, clause)
        select as SelectImplementation<*>
        val context = select.a
        select.c = E_2.p(context).s(timeout, action, context)
    }
}
