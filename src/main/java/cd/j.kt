package cd

import android.content.Context
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.ViewComponentManager

typealias j = ViewComponentManager.FragmentContextWrapper

/** The wrapper's constructors are package-private: Hilt's own factory builds it. */
fun j(base: Context?, fragment: Fragment): j = FragmentComponentManager.createContextWrapper(base, fragment) as j

fun j(inflater: LayoutInflater, fragment: Fragment): j = FragmentComponentManager.createContextWrapper(inflater, fragment) as j
