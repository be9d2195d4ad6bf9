package com.telberia.podcast

import android.app.DownloadManager
import android.database.Cursor
import android.database.CursorWrapper
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDownloadManager

/**
 * Robolectric's DownloadManager, whose query cursor answers isNull as a device's does: its cursor has a value in
 * every column it serves (status, sizes) but no isNull, so the app's download poll (getIntColumnOrNull) threw on
 * an IO thread and the app's crash handler restarted it (ProcessPhoenix) under a later test.
 */
@Implements(DownloadManager::class)
class DownloadManagerCursorShadow : ShadowDownloadManager() {
    @Implementation
    override fun query(query: DownloadManager.Query): Cursor = object : CursorWrapper(super.query(query)) {
        override fun isNull(columnIndex: Int) = false
    }
}
