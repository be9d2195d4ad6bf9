package com.google.android.material.navigation

/** R8 name of the material bottom/rail navigation view. */
typealias j = NavigationBarView
