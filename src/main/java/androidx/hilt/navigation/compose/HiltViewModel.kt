package androidx.hilt.navigation.compose

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories

/**
 * androidx.hilt:hilt-navigation-compose's hiltViewModel (the library is not among the build's
 * dependencies): the view model of [viewModelStoreOwner]. An activity or fragment owner already
 * has the Hilt factory as its default; a navigation back stack entry gets the activity's Hilt
 * factory over its own default one.
 */
@Composable
inline fun <reified VM : ViewModel> hiltViewModel(
    viewModelStoreOwner: ViewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    },
    key: String? = null,
): VM {
    val factory = createHiltViewModelFactory(viewModelStoreOwner, LocalContext.current)
    return viewModel(viewModelStoreOwner, key, factory = factory)
}

@PublishedApi
internal fun createHiltViewModelFactory(owner: ViewModelStoreOwner, context: android.content.Context): ViewModelProvider.Factory? {
    if (owner !is NavBackStackEntry) return null
    var ctx = context
    while (ctx !is ComponentActivity && ctx is android.content.ContextWrapper) ctx = ctx.baseContext
    val activity = ctx as? ComponentActivity ?: return null
    return DefaultViewModelFactories.getActivityFactory(activity, owner.defaultViewModelProviderFactory)
}
