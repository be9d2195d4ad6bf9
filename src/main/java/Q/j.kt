@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)
package Q

/** PullRefreshState (R8 name). */
typealias j = androidx.compose.material.pullrefresh.PullRefreshState
