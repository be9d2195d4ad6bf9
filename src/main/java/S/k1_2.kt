@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package S

typealias k1_2 = androidx.compose.material3.SheetValue
