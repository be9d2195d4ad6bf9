/*
 * Supplies the view-model factory for an ArticleDetailsFragment, taken from a lazily resolved
 * ViewModelStoreOwner. Each call reads the Lazy, so the first invoke resolves the owner. That
 * owner's default factory is used if it has one; otherwise the fragment's own default factory is
 * the fallback.
 */
package app.audio.details

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import com.telberia.podcast.modules.home.article.presentation.ArticleDetailsFragment
import kotlin.jvm.internal.Lambda

class ArticleViewModelFactoryProvider(
    val fragment: ArticleDetailsFragment,
    ownerLazy: Lazy<*>,
    val kind: Int
) : Lambda<Any?>(0), Function0<Any?> {
    /**
     * Kept as Any and cast back to Lazy on each call; the Lazy's value must be a
     * ViewModelStoreOwner, or invoke throws ClassCastException.
     */
    val owner: Any = ownerLazy

    override operator fun invoke(): Any? {
        // All three branches run the same steps, so kind does not change the result.
        when (kind) {
            0 -> {
                val value = (owner as Lazy<*>).value as ViewModelStoreOwner
                // Owners that do not implement HasDefaultViewModelProviderFactory skip straight to
                // the fragment's factory.
                val factoryOwner = value as? HasDefaultViewModelProviderFactory
                if (factoryOwner != null) {
                    val factory = factoryOwner.defaultViewModelProviderFactory
                    if (factory != null) {
                        return factory
                    }
                }
                return fragment.defaultViewModelProviderFactory
            }

            1 -> {
                val value = (owner as Lazy<*>).value as ViewModelStoreOwner
                val factoryOwner = value as? HasDefaultViewModelProviderFactory
                if (factoryOwner != null) {
                    val factory = factoryOwner.defaultViewModelProviderFactory
                    if (factory != null) {
                        return factory
                    }
                }
                return fragment.defaultViewModelProviderFactory
            }

            else -> {
                val value = (owner as Lazy<*>).value as ViewModelStoreOwner
                val factoryOwner = value as? HasDefaultViewModelProviderFactory
                if (factoryOwner != null) {
                    val factory = factoryOwner.defaultViewModelProviderFactory
                    if (factory != null) {
                        return factory
                    }
                }
                return fragment.defaultViewModelProviderFactory
            }
        }
    }
}
