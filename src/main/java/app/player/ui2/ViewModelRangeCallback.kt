/*
 * Passes the pair's first and second values to the queue view model's moveItem, in that order.
 */
package app.player.ui2

import app.playback2.UserQueueViewModel

class ViewModelRangeCallback(private val viewModel: UserQueueViewModel)
    : Function1<Pair<Int, Int>, Unit> {
    override fun invoke(it: Pair<Int, Int>) {
        viewModel.moveItem(it.first, it.second)
    }
}
