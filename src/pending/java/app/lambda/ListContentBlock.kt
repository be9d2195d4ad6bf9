/*
 * Item content that reads a MinimalMediaUIModel and a list from the payload pair and passes them
 * to e_2.q with a remembered StateUpdateAction.
 */
package app.lambda

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.cache
import app.binding.ViewHolderBinder
import app.main.FunctionAdapter
import app.podcast.ui2.MinimalMediaUIModel
import com.bumptech.glide.e_2

class ListContentBlock(val onChange: FunctionAdapter, val state: MutableState<Any>, val kind: Int) : Function4<ViewHolderBinder, Pair<*, *>, Composer, Int, Unit> {
    override fun invoke(viewHolderBinder: ViewHolderBinder, payload: Pair<*, *>, composer: Composer, n: Int) {
        val model = payload.first as MinimalMediaUIModel
        val list = payload.second as List<*>
        // Only a change in onChange rebuilds the action, so new state or kind values keep the
        // action remembered earlier.
        val remember = composer.cache(composer.changed(onChange)) {
            StateUpdateAction(
                onChange,
                state,
                if (kind == 0) 0 else 1
            )
        }
        e_2.q(
            model,
            list,
            remember as Function1<*, *>,
            composer,
            64
        )
    }
}
