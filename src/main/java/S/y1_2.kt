package S

/** material3 DrawerState (the navigation drawer's state; its offset is read through `b.k`). */
typealias y1_2 = androidx.compose.material3.DrawerState
