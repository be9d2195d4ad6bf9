package app.lambda

import androidx.compose.foundation.layout.d_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.home.model.LiteOblaViaModel
import app.ui3.PodcastScreens

class ItemContent(val items: ArrayList<*>, val onClick: Function1<*, *>, val onLongClick: Function1<*, *>, val spacing: Float) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(lazyItemScope: LazyItemScope, n: Int, composer: Composer, n2: Int) {
        // n must index items, and each element must be a LiteOblaViaModel or the cast throws.
        val liteOblaViaModel = items[n] as LiteOblaViaModel
        // spacing only goes into the modifier; the size argument is 0.0f.
        PodcastScreens.PodcastCover(liteOblaViaModel, onClick, onLongClick, d_2.k(Modifier, spacing), 0.0f, composer, 0, 16)
    }
}
