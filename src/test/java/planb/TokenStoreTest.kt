/*
 * Checks that TokenStore writes both tokens to a file under the user's home and that a newly
 * loaded TokenStore, as on the next run, reads them back from it.
 */
package planb

import java.io.File
import java.net.URLClassLoader
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Test

class TokenStoreTest {
    private val file = File(System.getProperty("user.home"), ".planb/auth")

    /** access, refresh and isLoggedIn of a TokenStore loaded afresh, as on the client's next run. */
    private fun nextRun(): List<Any?> {
        // The loader gets TokenStore's code and the Kotlin library's, with only the platform
        // loader as parent. The class is therefore defined anew, and its state comes from the
        // file, not the copy already in memory.
        val urls = listOf(TokenStore::class.java, Unit::class.java).map { it.protectionDomain.codeSource.location }
        val store = URLClassLoader(urls.toTypedArray(), ClassLoader.getPlatformClassLoader())
            .loadClass("planb.TokenStore").getField("INSTANCE").get(null)
        return listOf("getAccess", "getRefresh", "isLoggedIn").map { store.javaClass.getMethod(it).invoke(store) }
    }

    @Test
    fun `keeps the login between runs and forgets it on clear`() {
        TokenStore.save("a1", "r1")
        assertEquals(listOf("a1", "r1"), file.readLines())
        assertEquals(listOf("a1", "r1", true), nextRun())

        // An empty access token reads back as null and is logged out, while the refresh token
        // stays.
        TokenStore.save("", "r2")
        assertEquals(listOf(null, "r2", false), nextRun())
        file.writeText("a3")
        // A one-line file gives access without refresh, and it still counts as logged in.
        assertEquals(listOf("a3", null, true), nextRun())

        TokenStore.clear()
        assertEquals(listOf(null, null, false), listOf(TokenStore.access, TokenStore.refresh, TokenStore.isLoggedIn))
        assertFalse(file.exists())
        assertEquals(listOf(null, null, false), nextRun())
    }
}
