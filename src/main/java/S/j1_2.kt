@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package S

typealias j1_2 = androidx.compose.material3.SheetState
