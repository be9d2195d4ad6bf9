/*
 * Binds one episode to a one-argument callback, so invoking it with no arguments passes that
 * episode's id and returns Unit.
 */
package app.lambda

import app.functions.OneArgFunction
import app.functions.ZeroArgFunction
import app.podcast.ui2.EpisodeUIModel

// 에피소드 id를 콜백에 전달
class ForwardingAction(
    val callback: OneArgFunction,
    val episode: EpisodeUIModel,
    val kind: Int
) : ZeroArgFunction {
    override fun invoke(): Any {
        callback.invoke(episode.id)
        return Unit
    }
}
