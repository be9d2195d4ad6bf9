package com.telberia.podcast.modules.core.data

import app.rating.data.PostAppRatingResponse
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.assertNull
import org.junit.Test
import pagination.HomeContent
import pagination.PaginationMetadata

class PaginationResponseWrapperTest {
    private val json = Json { ignoreUnknownKeys = true }

    @Test
    fun pageOfItemsDecodesWithNullPaging() {
        val serializer = PaginationResponseWrapper.serializer(ListSerializer(String.serializer()))
        val page = json.decodeFromString(serializer, """{"page":null,"limit":20,"data":["a","b"]}""")
        assertNull(page.page)
        assertEquals(20, page.limit)
        assertEquals(listOf("a", "b"), page.data)
    }

    @Test(expected = SerializationException::class)
    fun ratingResponseWithoutSuccessIsRejected() {
        json.decodeFromString(PostAppRatingResponse.serializer(), """{}""")
    }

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
