/*
 * Fixes tr to the Russian strings and checks each day and month list by its first entry and size,
 * so weeks start on Monday, years on January, and no entry goes missing.
 */
package planb

import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class StringsTest {
    @Test
    fun `tr gives the Russian strings, days from Monday and months from January`() {
        assertEquals(StringsRU, tr)
        assertEquals("PLAN B", tr.appName)
        assertEquals("организуй свой день", tr.welcome)
        val lists = listOf(tr.daysShort, tr.daysFull, tr.monthsShort, tr.monthsGenitive)
        assertEquals(listOf("Пн", "ПОНЕДЕЛЬНИК", "янв", "января"), lists.map { it.first() })
        assertEquals(listOf(7, 7, 12, 12), lists.map { it.size })
    }
}
