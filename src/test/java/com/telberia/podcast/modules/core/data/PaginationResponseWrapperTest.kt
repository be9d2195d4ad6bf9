package com.telberia.podcast.modules.core.data

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.assertNull
import org.junit.Test
import pagination.HomeContent
import pagination.PaginationMetadata

class PaginationResponseWrapperTest {
    @Test
    fun pagesAppendUntilAShortPageEndsPaging() {
        val item = object : HomeContent<String> {}
        val first = PaginationMetadata(limit = 2).appendPage(5L, "k", listOf(item, item))
        assertTrue(first.hasNextPage)
        val last = first.appendPage(null, null, listOf(item))
        assertFalse(last.hasNextPage)
        assertEquals(3, last.cachedList.size)
        assertNull(last.cursor)
    }
}
