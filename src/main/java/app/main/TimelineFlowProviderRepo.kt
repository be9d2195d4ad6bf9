package app.main

import app.chat.TimelineFlowProvider

/**
 * The repository a timeline flow provider works on, its source (app.main.SwitchingCollector mode 4 casts it to
 * app.timeline.TimelineRepository).
 */
val TimelineFlowProvider.repo: Any?
    get() = source
