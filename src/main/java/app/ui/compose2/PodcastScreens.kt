package app.ui.compose2

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.fragment.app.FragmentManager

/**
 * The app's small helpers reached as `app.ui.compose2.PodcastScreens.x(...)` (the original holder
 * class is gone from the tree). Each member passes on to the library call it stands for. It is
 * also the fragment lifecycle callbacks base that FragmentVisibilityListener extends.
 */
abstract class PodcastScreens : FragmentManager.FragmentLifecycleCallbacks() {
    companion object {

        /** `listOf(element)`. */
        @JvmStatic
        fun <T> singletonListOf(element: T): List<T> = listOf(element)

        /** `Modifier.alpha(alpha)`. */
        @JvmStatic
        fun withAlpha(modifier: Modifier, alpha: Float): Modifier = modifier.alpha(alpha)

        /** `Throwable.stackTraceToString()`. */
        @JvmStatic
        fun stackTraceToString(throwable: Throwable): String = throwable.stackTraceToString()
    }
}
