package com.telberia.podcast.jobs

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.telberia.podcast.AppHarness
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The episode comment's check: on episode e1's page (opened as CommentsTest does) the signed-in Lina's Post
 * button follows the view model's rule for the typed text (app.action.StateReducer 20: 1 to 2400 characters): with the
 * field empty it is disabled; once text is typed it is enabled.
 */
@RunWith(RobolectricTestRunner::class)
class CommentsChecksTest : AppHarness() {
    @Test fun postNeedsText() {
        signIn("lina@example.com")
        main(Intent(Intent.ACTION_VIEW, Uri.parse("audioapp://show/p1")))
        val controller = episodePage("e1", "Loved this one")
        fun post(): SemanticsNode = nodes(controller).first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Post" } }.parent!!
        fun disabled() = post().config.getOrNull(SemanticsProperties.Disabled) != null
        assertTrue("Post is disabled while the comment is empty", disabled())
        nodes(controller).first { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Great episode"))
        waitFor { !disabled() }
        assertFalse("Post is enabled once text is typed", disabled())
        // The field takes at most 2400 characters (the first commit's LambdaDispatcher 16 drops a longer edit).
        fun field(): SemanticsNode = nodes(controller).first { it.config.getOrNull(SemanticsActions.SetText) != null }
        fun type(text: String) { field().config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text)) }
        type("ب".repeat(2400))
        assertTrue("the field shows 2400 characters", waitFor { field().config[SemanticsProperties.EditableText].text.length == 2400 })
        type("ب".repeat(2401))
        repeat(10) { idle() }
        assertEquals("the field keeps 2400 characters", 2400, field().config[SemanticsProperties.EditableText].text.length)
    }
}
