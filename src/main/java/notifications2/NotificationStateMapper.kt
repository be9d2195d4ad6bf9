package notifications2

import android.support.v4.media.session.r_2
import app.common.BaseViewModel
import app.notifications5.NotificationsUIState
import kotlin.coroutines.CoroutineContext

/**
 * The notifications screen's rows from its state: the unread notifications under the "new"
 * separator, then the read ones under the "older" separator (a separator only when it has rows).
 */
class NotificationStateMapper(viewModel: BaseViewModel<*>, coroutineContext: CoroutineContext) :
    r_2<NotificationsUIState, List<Any>>(viewModel, coroutineContext) {

    override fun F(input: NotificationsUIState, reuseLastOutputTransformationIfPossible: Boolean): List<Any> {
        val (unread, read) = input.notifications.partition { !it.isRead }
        val rows = ArrayList<Any>(input.notifications.size + 2)
        if (unread.isNotEmpty()) {
            rows.add(NewerSeparator.NewerSeparatorInstance)
            rows.addAll(unread)
        }
        if (read.isNotEmpty()) {
            rows.add(OlderSeparator.OlderSeparatorInstance)
            rows.addAll(read)
        }
        return rows
    }
}
