package e7

import app.common.LogLevel
import app.common.ToastMessage
import app.feature.TimeToLive

/** ToastMessage (R8 name). */
typealias q_2 = ToastMessage

/**
 * ToastMessage's constructor `$default` as lowered code calls it: message, level, time to live, then the mask;
 * bit i of [mask] set = parameter i keeps its default (1 level Info, 2 time to live Short, 3 icon none).
 */
fun q_2(messageRes: Int, level: LogLevel?, timeToLive: TimeToLive?, mask: Int): ToastMessage = ToastMessage(
    messageRes,
    if (mask and 2 != 0 || level == null) LogLevel.Info else level,
    if (mask and 4 != 0 || timeToLive == null) TimeToLive.Short else timeToLive,
)
