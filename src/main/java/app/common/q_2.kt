package app.common

import app.feature.TimeToLive

/** ToastMessage (R8 name, as the lowered screens import it from this package; same as e7.q_2). */
typealias q_2 = ToastMessage

/** ToastMessage's constructor `$default` as lowered code calls it (see e7.q_2). */
fun q_2(messageRes: Int, level: LogLevel?, timeToLive: TimeToLive?, mask: Int): ToastMessage =
    e7.q_2(messageRes, level, timeToLive, mask)
