package com.telberia.podcast.jobs

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.main.AppComponent
import app.player2.PlayerStore
import com.telberia.podcast.AppHarness
import dagger.hilt.internal.GeneratedComponentManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Reordering the queue: with e2 then e3 queued from their pages and e1 playing, the full player (opened
 * from the mini player) lists them under Up next; a long press on e2's row and a drag below e3's row moves it there:
 * the stored queue and the player's upcoming items both become e3, e2.
 */
@RunWith(RobolectricTestRunner::class)
class QueueReorderTest : AppHarness() {
    private fun touch(root: View, action: Int, down: Long, x: Float, y: Float) {
        val event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0)
        root.dispatchTouchEvent(event)
        event.recycle()
    }

    @Test fun draggedRowMovesInTheQueue() {
        val stored = queueE2AndE3()
        val component = (RuntimeEnvironment.getApplication() as GeneratedComponentManager<*>).generatedComponent() as AppComponent

        val sheetRoot = openFullPlayerWithE1Playing()
        fun row(title: String) = nodesIn(sheetRoot).firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == title } }
        waitFor { row("The deep sea") != null }

        fun draw() { sheetRoot.draw(android.graphics.Canvas(android.graphics.Bitmap.createBitmap(sheetRoot.width, sheetRoot.height, android.graphics.Bitmap.Config.ARGB_8888))); idle() }
        draw()
        // The sheet scrolls down to its queue (the outer scroll: the first node that scrolls).
        nodesIn(sheetRoot).first { it.config.getOrNull(SemanticsActions.ScrollBy) != null }.config[SemanticsActions.ScrollBy].action!!.invoke(0f, 2000f)
        // until both rows are placed in the sheet's window
        fun placed(title: String) = row(title)?.boundsInWindow?.let { it.height > 0f && it.bottom <= sheetRoot.height } == true
        waitFor(step = { draw() }) { placed("How bees see") && placed("The deep sea") }
        // A long press on e2's row, then a drag down past the middle of e3's row, and the finger lifts.
        val from = row("How bees see")!!.boundsInWindow
        val to = row("The deep sea")!!.boundsInWindow
        val x = from.center.x
        val down = SystemClock.uptimeMillis()
        touch(sheetRoot, MotionEvent.ACTION_DOWN, down, x, from.center.y)
        repeat(4) { idle() }
        var y = from.center.y
        while (y < to.bottom + 8f) { y += 8f; touch(sheetRoot, MotionEvent.ACTION_MOVE, down, x, y); idle() }
        touch(sheetRoot, MotionEvent.ACTION_UP, down, x, y)
        idle()

        val player = (component.playerStoreProvider.get() as PlayerStore).playerHolder.player!!
        fun items() = (0 until player.mediaItemCount).map { player.getMediaItemAt(it).mediaId }
        waitFor { stored() == listOf("e3", "e2") }
        assertEquals(listOf("e3", "e2"), stored())
        assertEquals(listOf("e1", "e3", "e2"), items())
    }
}
