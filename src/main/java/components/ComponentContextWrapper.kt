package components

import android.content.Context
import android.content.ContextWrapper
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import dagger.hilt.android.internal.managers.FragmentComponentManager

/**
 * Hilt's FragmentContextWrapper under the name the hand-inlined fragments use: the fragment's
 * context (or its layout inflater's) wrapped so that views reach the fragment's component and the
 * wrapper lets go of the fragment when it is destroyed.
 */
typealias ComponentContextWrapper = ContextWrapper

fun ComponentContextWrapper(base: Context?, fragment: Fragment): ComponentContextWrapper =
    FragmentComponentManager.createContextWrapper(base, fragment)

fun ComponentContextWrapper(inflater: LayoutInflater, fragment: Fragment): ComponentContextWrapper =
    FragmentComponentManager.createContextWrapper(inflater, fragment)
