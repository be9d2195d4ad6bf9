/*
 * Exposes the single EmitFunction object as a companion constant.
 */
package flow

abstract class EmitFunctionHolder {
    companion object {
        val EMIT: EmitFunction = EmitFunction
    }
}
