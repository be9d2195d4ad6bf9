/*
 * Returns a value from a ViewModelStoreOwner held in a Lazy, with kind choosing which. For most
 * kinds that is the owner's viewModelStore or its default creation extras. Kind 4 returns the
 * source object itself. Each lookup reads the Lazy's value, so the first such call resolves the
 * owner and later calls see that same owner. The source's type must suit the kind: every kind
 * except 4 casts it to Lazy, whose value must be a ViewModelStoreOwner.
 */
package app.audio.details

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

/**
 * kind is fixed at construction and picks the branch in invoke; source may be any object only when
 * kind is 4.
 */
class ViewModelStoreOwnerProvider(
    val source: Any?,
    val kind: Int
) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Below 4, even kinds return the store and odd kinds the extras. From 5 upward the pattern
     * flips: odd kinds return the store and even kinds the extras. For example, 5 gives the store
     * and 6 the extras. Any kind above 28 or below 0 hits the else branch and returns the store.
     */
    override operator fun invoke(): Any? = when (kind) {
        0 -> ((source as Lazy<*>).value as ViewModelStoreOwner).viewModelStore
        // Odd kinds 1 and 3, and even kinds 6 to 28, share this extras lookup.
        1 -> {
            val owner = (source as Lazy<*>).value as ViewModelStoreOwner
            val factoryOwner = owner as? HasDefaultViewModelProviderFactory
            // An owner without HasDefaultViewModelProviderFactory gets j2.a_2.b instead of its own
            // creation extras.
            if (factoryOwner != null) factoryOwner.defaultViewModelCreationExtras else j2.a_2.b
        }

        2 -> ((source as Lazy<*>).value as ViewModelStoreOwner).viewModelStore
        3 -> {
            val owner = (source as Lazy<*>).value as ViewModelStoreOwner
            val factoryOwner = owner as? HasDefaultViewModelProviderFactory
            if (factoryOwner != null) factoryOwner.defaultViewModelCreationExtras else j2.a_2.b
        }

        // The source is returned as is, without reading any Lazy, so it may be null or any type.
        4 -> source
        // Kind 5 gives the store; from here on, store and extras alternate by kind up to 28.
        5 -> ((source as Lazy<*>).value as ViewModelStoreOwner).viewModelStore
        6 -> {
            val owner = (source as Lazy<*>).value as ViewModelStoreOwner
            val factoryOwner = owner as? HasDefaultViewModelProviderFactory
            if (factoryOwner != null) factoryOwner.defaultViewModelCreationExtras else j2.a_2.b
        }

        7 -> ((source as Lazy<*>).value as ViewModelStoreOwner).viewModelStore
        8 -> {
            val owner = (source as Lazy<*>).value as ViewModelStoreOwner
            val factoryOwner = owner as? HasDefaultViewModelProviderFactory
            if (factoryOwner != null) factoryOwner.defaultViewModelCreationExtras else j2.a_2.b
        }

        9 -> ((source as Lazy<*>).value as ViewModelStoreOwner).viewModelStore
        10 -> {
            val owner = (source as Lazy<*>).value as ViewModelStoreOwner
            val factoryOwner = owner as? HasDefaultViewModelProviderFactory
            if (factoryOwner != null) factoryOwner.defaultViewModelCreationExtras else j2.a_2.b
        }

        11 -> ((source as Lazy<*>).value as ViewModelStoreOwner).viewModelStore
        12 -> {
            val owner = (source as Lazy<*>).value as ViewModelStoreOwner
            val factoryOwner = owner as? HasDefaultViewModelProviderFactory
            if (factoryOwner != null) factoryOwner.defaultViewModelCreationExtras else j2.a_2.b
        }

        13 -> ((source as Lazy<*>).value as ViewModelStoreOwner).viewModelStore
        14 -> {
            val owner = (source as Lazy<*>).value as ViewModelStoreOwner
            val factoryOwner = owner as? HasDefaultViewModelProviderFactory
            if (factoryOwner != null) factoryOwner.defaultViewModelCreationExtras else j2.a_2.b
        }

        15 -> ((source as Lazy<*>).value as ViewModelStoreOwner).viewModelStore
        16 -> {
            val owner = (source as Lazy<*>).value as ViewModelStoreOwner
            val factoryOwner = owner as? HasDefaultViewModelProviderFactory
            if (factoryOwner != null) factoryOwner.defaultViewModelCreationExtras else j2.a_2.b
        }

        17 -> ((source as Lazy<*>).value as ViewModelStoreOwner).viewModelStore
        18 -> {
            val owner = (source as Lazy<*>).value as ViewModelStoreOwner
            val factoryOwner = owner as? HasDefaultViewModelProviderFactory
            if (factoryOwner != null) factoryOwner.defaultViewModelCreationExtras else j2.a_2.b
        }

        19 -> ((source as Lazy<*>).value as ViewModelStoreOwner).viewModelStore
        20 -> {
            val owner = (source as Lazy<*>).value as ViewModelStoreOwner
            val factoryOwner = owner as? HasDefaultViewModelProviderFactory
            if (factoryOwner != null) factoryOwner.defaultViewModelCreationExtras else j2.a_2.b
        }

        21 -> ((source as Lazy<*>).value as ViewModelStoreOwner).viewModelStore
        22 -> {
            val owner = (source as Lazy<*>).value as ViewModelStoreOwner
            val factoryOwner = owner as? HasDefaultViewModelProviderFactory
            if (factoryOwner != null) factoryOwner.defaultViewModelCreationExtras else j2.a_2.b
        }

        23 -> ((source as Lazy<*>).value as ViewModelStoreOwner).viewModelStore
        24 -> {
            val owner = (source as Lazy<*>).value as ViewModelStoreOwner
            val factoryOwner = owner as? HasDefaultViewModelProviderFactory
            if (factoryOwner != null) factoryOwner.defaultViewModelCreationExtras else j2.a_2.b
        }

        25 -> ((source as Lazy<*>).value as ViewModelStoreOwner).viewModelStore
        26 -> {
            val owner = (source as Lazy<*>).value as ViewModelStoreOwner
            val factoryOwner = owner as? HasDefaultViewModelProviderFactory
            if (factoryOwner != null) factoryOwner.defaultViewModelCreationExtras else j2.a_2.b
        }

        // Kind 27 is the last explicit store case; 29 and above land in else.
        27 -> ((source as Lazy<*>).value as ViewModelStoreOwner).viewModelStore
        28 -> {
            val owner = (source as Lazy<*>).value as ViewModelStoreOwner
            val factoryOwner = owner as? HasDefaultViewModelProviderFactory
            if (factoryOwner != null) factoryOwner.defaultViewModelCreationExtras else j2.a_2.b
        }

        else -> ((source as Lazy<*>).value as ViewModelStoreOwner).viewModelStore
    }
}
