package ad

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories

/** Library members of this merged holder: U = DefaultViewModelFactories.getFragmentFactory, H = Modifier.alpha. */
object a_2 {
    @JvmStatic
    fun U(fragment: Fragment, delegateFactory: ViewModelProvider.Factory): ViewModelProvider.Factory =
        DefaultViewModelFactories.getFragmentFactory(fragment, delegateFactory)

    @JvmStatic
    fun H(modifier: Modifier, alpha: Float): Modifier = modifier.alpha(alpha)
}
