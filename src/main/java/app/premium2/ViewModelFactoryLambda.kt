package app.premium2

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Provides the owner's default view model factory, falling back to the dialog's own.
 */
class ViewModelFactoryLambda(
  private val dialog: PremiumFeaturesDialog,
  private val ownerProvider: Lazy<ViewModelStoreOwner>,
  private val index: Int,
) : () -> ViewModelProvider.Factory {
  /**
   * The owner's factory is used when it provides one, otherwise the dialog's default. Reading
   * value forces the lazy owner.
   */
  override fun invoke(): ViewModelProvider.Factory = (ownerProvider.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: dialog.defaultViewModelProviderFactory
}
