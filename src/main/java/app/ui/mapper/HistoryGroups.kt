package app.ui.mapper

import app.downloads.AllHistoryUIState
import app.home.model2.Episode

/**
 * The history's episodes grouped by the month they were published, the latest month first (the first
 * commit's groupByMonth, as its history flow's HistoryMapEmitter groups them), each month's episodes in the
 * history's own order; null while the history is not loaded.
 */
internal val AllHistoryUIState.historyGroups: Map<Int, List<Episode>>?
    get() = history?.values?.toList()?.let { app.episode.groupByMonth(it) }
