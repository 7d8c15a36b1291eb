/*
 * Holds the access and refresh tokens in memory and in an auth file in a .planb folder under the
 * user's home, loading them once on first use. save and clear always update both copies together.
 */
package planb

import java.io.File

object TokenStore {
    private val dir = File(System.getProperty("user.home"), ".planb").apply { mkdirs() }
    private val file = File(dir, "auth")
    var access: String? = null
        private set
    var refresh: String? = null
        private set

    init {
        // Первая строка файла — access-токен, вторая — refresh-токен
        if (file.exists()) {
            val parts = file.readLines()
            // A missing or blank line leaves that token null, so isLoggedIn turns on the first
            // line alone.
            access = parts.getOrNull(0)?.takeIf { it.isNotBlank() }
            refresh = parts.getOrNull(1)?.takeIf { it.isNotBlank() }
        }
    }

    fun save(a: String, r: String) {
        access = a
        refresh = r
        file.writeText("$a\n$r")
    }

    fun clear() {
        access = null
        refresh = null
        file.delete()
    }

    val isLoggedIn get() = !access.isNullOrBlank()
}
