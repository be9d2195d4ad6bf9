package app.bridge

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

/**
 * The app's roles of the R8-merged LazyProvider (src/pending/java/app/bridge/LazyProvider.kt, held
 * pending: its other kinds are navigation (NavHostFragment's controller setup), Compose UI layout
 * node and credential-manager internals that only those libraries build and that cannot be
 * compiled outside them). The app builds it as the owner producer of its fragments' lazy view
 * models: kinds 1, 11 and 21 wrap another LazyProvider and kinds 3 to 8 and 12 to 15 a fragment
 * producer, both handing out the producer's view-model store owner; the other app kinds (0, 10,
 * 20) hand out [target] itself, the fragment.
 */
class LazyProvider(val target: Any, val kind: Int) : Lambda<Any?>(0), () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (kind) {
        1, 11, 21 -> (target as LazyProvider).invoke() as ViewModelStoreOwner
        3, 4, 5, 6, 7, 8, 12, 13, 14, 15 -> (target as () -> Any?).invoke() as ViewModelStoreOwner
        else -> target
    }
}
