/*
 * Receives fragment lifecycle callbacks and writes attach, start, resume, pause, stop and detach
 * events as text lines to the ServiceLocator's log. On create and destroy it keeps fragmentStack,
 * the simple class names of fragments created and not yet destroyed, skipping NavHostFragment and
 * MiniPlayerFragment. Resume also writes a debug line through the app logger.
 */
package app.main

import analytics.ServiceLocator
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import com.telberia.podcast.modules.player.presentation.MiniPlayerFragment
import app.services.AppServices

class FragmentLifecycleLogger : FragmentManager.FragmentLifecycleCallbacks() {

    /**
     * The list is public and mutable, and duplicates are kept, so two live fragments of one class
     * give two entries.
     */
    var fragmentStack = arrayListOf<String>()

    companion object {
        @JvmStatic
        private fun logMessage(message: String) {
            // When ServiceLocator.instance is null, the message is dropped.
            ServiceLocator.instance?.log(message)
        }
    }

    override fun onFragmentAttached(
        fm: FragmentManager, f: Fragment, context: Context
    ) {
        logMessage("onFragmentAttached: ${f::class.simpleName}")
    }

    override fun onFragmentCreated(
        fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?
    ) {
        // The filter here must match the one on destroy so that entries pair up.
        f.takeIf { it !is NavHostFragment && it !is MiniPlayerFragment }
            ?.let { fragmentStack.add(it.javaClass.simpleName) }
    }

    override fun onFragmentDestroyed(
        fm: FragmentManager, f: Fragment
    ) {
        f.takeIf { it !is NavHostFragment && it !is MiniPlayerFragment }?.let {
            // Removes the last matching name, so ["A","B","A"] becomes ["A","B"] when an A is
            // destroyed. If no name matches, indexOfLast returns -1 and the list is left
            // unchanged.
            fragmentStack.indexOfLast { member -> member == it.javaClass.simpleName }
                .takeIf { pos -> pos > -1 }
                ?.let { index -> fragmentStack.removeAt(index) }
        }
    }

    override fun onFragmentDetached(fm: FragmentManager, f: Fragment) {
        logMessage("onFragmentDetached: ${f::class.simpleName}")
    }

    override fun onFragmentPaused(
        fm: FragmentManager, f: Fragment
    ) {
        logMessage("onFragmentPaused: ${f::class.simpleName}")
    }

    override fun onFragmentResumed(
        fm: FragmentManager, f: Fragment
    ) {
        AppServices.logger().debug("FragmentLifecycleCallba", "onFragmentResumed() called f = $f")
        logMessage("onFragmentResumed: ${f::class.simpleName}")
    }

    override fun onFragmentStarted(fm: FragmentManager, f: Fragment) {
        logMessage("onFragmentStarted: ${f::class.simpleName}")
    }

    override fun onFragmentStopped(fm: FragmentManager, f: Fragment) {
        logMessage("onFragmentStopped: ${f::class.simpleName}")
    }
}
