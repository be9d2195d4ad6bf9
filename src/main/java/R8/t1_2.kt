package R8

import com.telberia.podcast.modules.home.channel.presentation.ChannelDetailsFragment

/**
 * R8-merged callbacks bound to one value: 1 = the interests screen's confirm button, which calls the captured
 * confirm action. (9, the channel screen's PriraRa support action, is bound to the fragment; it opens the
 * support screen through the fragment's navigateToSupportFragment.)
 */
class t1_2(
    @JvmField val target: Any?,
    @JvmField val which: Int,
) : Function0<Unit>, Function1<Any?, Unit> {
    override fun invoke() {
        when (which) {
            1 -> (target as Function0<*>).invoke()
            else -> invoke(null)
        }
    }

    override fun invoke(p1: Any?) {
        (target as ChannelDetailsFragment).navigateToSupportFragment((p1 as? Number)?.toFloat() ?: 0f)
    }
}
