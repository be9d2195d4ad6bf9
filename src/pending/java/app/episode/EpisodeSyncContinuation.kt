package app.episode

import app.common.scrollByAmount
import app.scroll.ScrollPosition

// Scrolls by the distance still left to the end of the scroll range
suspend fun syncEpisode(receiver: ScrollPosition) {
    // Scrolls by the distance still left, e.g. maxValue 800 and value 300 scroll by 500.
    val done = receiver.maxValue.intValue
    scrollByAmount(receiver, done - receiver.value.intValue)
}
