package app.support2

import android.net.Uri
import app.main.StateUpdate
import h7.EmptyState2

/**
 * The support form's field callbacks (the merged function reference class's branches 4 to 8, bound to the
 * SupportViewModel): title, message, form type, contact, and removing a picked image.
 */
class SupportFormCallback(
    arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, val caseIndex: Int,
) : kotlin.jvm.internal.FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        val viewModel = receiver as SupportViewModel
        when (caseIndex) {
            4 -> viewModel.updateStateQuietly(StateUpdate(value as String, 21))
            5 -> viewModel.updateStateQuietly(StateUpdate(value as String, 22))
            6 -> viewModel.updateStateQuietly { state -> (state as SupportUIState).copy(selectedFormType = value as EventPayload) }
            7 -> viewModel.updateStateQuietly(StateUpdate(value as String, 20))
            8 -> if ((viewModel.currentState() as SupportUIState).action !is EmptyState2) {
                viewModel.updateStateQuietly { state -> (state as SupportUIState).let { it.copy(selectedImages = it.selectedImages - (value as Uri)) } }
            }
        }
        return Unit
    }
}
