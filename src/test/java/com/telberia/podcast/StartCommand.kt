package com.telberia.podcast

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.fragment.NavHostFragment
import backend.BackendStandIn
import com.telberia.podcast.modules.app.MainActivity
import com.telberia.podcast.modules.splash.presentation.RoutingActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import java.io.File

/**
 * The start command (README "Start"): starts the app as Android does, from the manifest's launcher
 * (RoutingActivity) against the backend stand-in, follows the activity it routes to, prints the screen that
 * MainActivity shows and saves a PNG of it to app/target/start.png. Run by scripts/start.sh only (it sets podcast.start).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartCommand {
    @Test
    fun start() {
        if (System.getProperty("podcast.start") == null) return
        val backend = BackendStandIn()
        System.setProperty("podcast.api.url", backend.start())
        HostProviders.start()
        try {
            val routing = Robolectric.buildActivity(RoutingActivity::class.java).setup().get()
            val next = awaitNextActivity(routing)
            println("RoutingActivity started: ${next.component?.className}")
            val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().visible().get()
            repeat(20) { ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS); Thread.sleep(50) }
            val nav = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
            println("MainActivity destination: ${nav.navController.currentDestination?.let { main.resources.getResourceEntryName(it.id) }}")
            val root = main.window.decorView
            val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap)) // Robolectric draws no frames: this draw lays out what came since, so the print shows what the PNG does
            printView(root, 0)
            val out = File(System.getProperty("podcast.start.png", "target/start.png"))
            out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("saved ${out.absolutePath}")
        } finally {
            backend.stop()
        }
    }

    private fun awaitNextActivity(from: Activity): Intent {
        repeat(100) {
            shadowOf(from.application).nextStartedActivity?.let { return it }
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS); Thread.sleep(50)
        }
        error("RoutingActivity started no activity")
    }

    private fun printView(view: View, depth: Int) {
        if (view.visibility != View.VISIBLE) return
        val text = (view as? TextView)?.text?.let { " \"$it\"" } ?: ""
        println("  ".repeat(depth) + view.javaClass.simpleName + text)
        // A Compose view's content is its semantics tree: the texts and descriptions it shows.
        if (view is ViewRootForTest) printSemantics(view.semanticsOwner.unmergedRootSemanticsNode, depth + 1)
        if (view is ViewGroup) for (i in 0 until view.childCount) printView(view.getChildAt(i), depth + 1)
    }

    private fun printSemantics(node: SemanticsNode, depth: Int) {
        val texts = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
        val next = if (texts.isEmpty()) depth else depth + 1
        if (texts.isNotEmpty()) println("  ".repeat(depth) + texts.joinToString(" | ") { "\"$it\"" })
        node.children.forEach { printSemantics(it, next) }
    }
}
