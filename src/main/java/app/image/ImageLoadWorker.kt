package app.image

import androidx.lifecycle.ViewModelStoreOwner

/**
 * The owner producers of a fragment's `viewModels()` lazy (R8 merged them): kind 17 gives the
 * fragment [target] itself, kind 18 asks the owner producer [target] for its owner.
 */
class ImageLoadWorker(private val target: Any, private val kind: Int) : () -> ViewModelStoreOwner {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): ViewModelStoreOwner = when (kind) {
        18 -> (target as () -> ViewModelStoreOwner).invoke()
        else -> target as ViewModelStoreOwner
    }
}
