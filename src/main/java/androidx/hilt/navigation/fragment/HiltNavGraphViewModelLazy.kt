package androidx.hilt.navigation.fragment

import androidx.annotation.IdRes
import androidx.annotation.MainThread
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels

/**
 * androidx.hilt:hilt-navigation-fragment's hiltNavGraphViewModels (the library is not among the
 * build's dependencies): a view model scoped to the navigation graph [navGraphId], built by the
 * activity's Hilt view-model factory (the activity's default factory) over the graph's back stack entry.
 */
@MainThread
inline fun <reified VM : ViewModel> Fragment.hiltNavGraphViewModels(@IdRes navGraphId: Int): Lazy<VM> =
    navGraphViewModels(navGraphId) { requireActivity().defaultViewModelProviderFactory }
