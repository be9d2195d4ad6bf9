/*
 * Gives a view model's coroutine scope, cancelled when that view model is cleared, as a static
 * method.
 */
package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope

/** androidx.lifecycle.ViewModelKt: k = viewModelScope. */
object X_2 {
    @JvmStatic
    fun k(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
}
