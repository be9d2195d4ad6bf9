package cd

import android.content.Context
import android.content.ContextWrapper
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import dagger.hilt.android.internal.managers.FragmentComponentManager

/**
 * Hilt's ViewComponentManager.FragmentContextWrapper. Its constructors are package-private, so the
 * type is seen as the ContextWrapper that Hilt's public factory returns, and j(...) calls that factory.
 */
typealias j = ContextWrapper

fun j(base: Context?, fragment: Fragment): j = FragmentComponentManager.createContextWrapper(base, fragment)

fun j(inflater: LayoutInflater, fragment: Fragment): j = FragmentComponentManager.createContextWrapper(inflater, fragment)
