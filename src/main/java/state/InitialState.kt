package state

import androidx.appcompat.app.a_2

/** The player's starting sync state: the single instance of the merged state holder a_2. */
val InitialState: a_2 = a_2
