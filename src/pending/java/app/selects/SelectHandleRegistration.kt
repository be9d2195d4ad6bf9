/*
 * Holds one select clause registration: the clause object, its register and process functions, and
 * the handle that registration leaves behind. dispose releases that handle by its runtime type and
 * ignores handles of any other type.
 */
package app.selects

import Md.O
import Rd.s_2
import kotlinx.coroutines.selects.SelectImplementation

internal class SelectHandleRegistration(
    private val select: SelectImplementation<*>,
    val clauseObject: Any?,
    val registerFunction: ((Any?, Any?, Any?) -> Unit),
    val processor: ((Any?, Any?, Any?) -> Any?),
    val completion: Any?,
    val continuation: nd.f_2?,
    extra: Od.g_2?
) {
    var disposableHandle: Any? = null
    /**
     * Stays -1 until set, and dispose passes it unchanged to the slot release.
     */
    var index: Int = -1

    // Releases either a segment slot or a plain disposable handle
    fun dispose() {
        when (val handle = disposableHandle) {
            is s_2 -> handle.g(index, select.a)
            else -> (handle as? O)?.a()
        }
    }
}
