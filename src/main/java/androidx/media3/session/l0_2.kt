package androidx.media3.session

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavArgs
import androidx.navigation.NavArgsLazy
import kotlin.reflect.KClass

/**
 * A class R8 merged several small classes into; the constructor used decides what it is:
 * - (store, factory, extras): ViewModelProvider; z(modelClass, key) = get(key, modelClass), the view model
 *   kept in the store under [key] (a null factory makes view models with their no-argument constructor);
 * - (first, second, third): a holder of three dependencies (a repository, a helper, a dispatcher), read as b, c, d;
 * - (navArgsClass, argumentProducer): navArgs() (NavArgsLazy): [value] is the fragment's arguments read into
 *   the generated Args class on first use.
 */
class l0_2 private constructor(
    private val provider: ViewModelProvider?,
    private val navArgs: Lazy<NavArgs>?,
    @JvmField val b: Any?,
    @JvmField val c: Any?,
    @JvmField val d: Any?,
) : Lazy<Any?> {

    constructor(store: ViewModelStore, factory: ViewModelProvider.Factory?, extras: CreationExtras) : this(
        ViewModelProvider(store, factory ?: ViewModelProvider.NewInstanceFactory(), extras), null, null, null, null,
    )

    constructor(first: Any?, second: Any?, third: Any?) : this(null, null, first, second, third)

    @Suppress("UNCHECKED_CAST")
    constructor(navArgsClass: KClass<*>, argumentProducer: () -> Bundle) : this(
        null, NavArgsLazy(navArgsClass as KClass<NavArgs>, argumentProducer), null, null, null,
    )

    fun <T : ViewModel> z(modelClass: KClass<T>, key: String): T =
        checkNotNull(provider) { "not a ViewModelProvider" }.get(key, modelClass.java)

    override val value: Any?
        get() = checkNotNull(navArgs) { "not a navArgs holder" }.value

    override fun isInitialized(): Boolean = navArgs?.isInitialized() ?: true
}
