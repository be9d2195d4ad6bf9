package app.di

import app.report.api.ReportService
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Retrofit

class AppModuleTest {
    @Test
    fun dispatchersAreTheCoroutineDispatchers() {
        assertSame(Dispatchers.Default, AppModule.provideDefaultDispatcher())
        assertSame(Dispatchers.IO, AppModule.provideIoDispatcher())
    }

    @Test
    fun reportingServiceIsCreatedFromTheRetrofit() {
        val retrofit = Retrofit.Builder().baseUrl("https://api.example.invalid/").build()
        val service = AppModule.provideReportingService(retrofit)
        // Retrofit hands out a dynamic proxy implementing the service interface.
        assertTrue(java.lang.reflect.Proxy.isProxyClass(service.javaClass))
        assertTrue(ReportService::class.java.isInstance(service))
    }

    @Test
    fun guavaHoldersCopyTheirInput() {
        assertEquals(setOf("a", "b"), V5.W_2.m(listOf("a", null, "b", "a")))
        val map = V5.q0_2.g(2, arrayOf<Any?>("Twitter", 1, "Facebook", 2, "unused", 3), null)
        assertEquals(mapOf("Twitter" to 1, "Facebook" to 2), map)
    }
}
