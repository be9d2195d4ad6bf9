package app.bridge

import com.telberia.podcast.modules.home.presentation.HomeFragment

/**
 * The home screen's launched effect (keyed once on the screen): when the screen enters the composition its view
 * model (re)starts observing the home content. [continuation] is the coroutine slot of the lowered lambda.
 */
class HomeEffect(
    private val fragment: HomeFragment,
    private val continuation: Any?,
) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, completion: Any?): Any? {
        fragment.homeViewModel.startObservingAll()
        return Unit
    }
}
