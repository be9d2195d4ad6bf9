package com.telberia.podcast.modules.core.data

import android.content.Context
import org.robolectric.RuntimeEnvironment
import datastore.DataStoreDelegate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.Serializable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

private val Context.testPreferencesStore by DataStoreDelegate("test_preferences", null, { emptyList() }, CoroutineScope(Dispatchers.IO + SupervisorJob()))

/** A saved item comes back through NonSafeComplexPreferences over the app's Preferences DataStore delegate. */
@RunWith(RobolectricTestRunner::class)
class NonSafeComplexPreferencesTest {
    @Serializable data class Saved(val id: String, val volume: Int)

    @Test
    fun savedItemIsReadBackAndCleared() = runBlocking {
        val prefs = NonSafeComplexPreferences(RuntimeEnvironment.getApplication().testPreferencesStore)
        assertTrue(prefs.saveItemBlocking(Saved("a", 7), "last"))
        assertEquals(Saved("a", 7), prefs.getItemOnce<Saved>("last").first())
        assertTrue(prefs.clearBlocking())
        assertNull(prefs.getItemUpdatesUnSafe<Saved>("last").first())
    }
}
