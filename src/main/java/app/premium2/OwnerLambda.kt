package app.premium2

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Returns the dialog as the view model store owner.
 */
class OwnerLambda(
  private val dialog: PremiumFeaturesDialog,
  private val index: Int,
) : () -> ViewModelStoreOwner {
  /**
   * The dialog itself is the store owner, so the view model is scoped to the dialog.
   */
  override fun invoke(): ViewModelStoreOwner = dialog
}
