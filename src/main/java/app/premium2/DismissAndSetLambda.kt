/*
 * Works as a no-argument callback that dismisses the premium features dialog and then writes
 * HiddenDialogRequest into the shared successful-dialog state.
 */
package app.premium2

import androidx.compose.runtime.MutableState
import app.premium2.HiddenDialogRequest

/**
 * Dismisses the dialog and clears the successful-dialog request; [index] selects the variant.
 */
class DismissAndSetLambda(
  private val dialog: PremiumFeaturesDialog,
  private val successfulDialogShowRequest: MutableState<Any>,
  private val index: Int,
) : () -> Unit {
  override fun invoke() {
    // Index 0 and every other index run the same two steps, in the same order.
    when (index) {
      0 -> {
        dialog.dismiss()
        successfulDialogShowRequest.value = HiddenDialogRequest
      }
      else -> {
        dialog.dismiss()
        successfulDialogShowRequest.value = HiddenDialogRequest
      }
    }
  }
}
