/*
 * Checks with a default Gson that the models read the API's snake_case JSON and that a
 * recurring-task request writes it back. Reading gathers each field into a list inside `with`, so
 * one assertEquals compares them all and its message shows every mismatch together. Writing
 * compares the whole JSON text, so key order, default values and left-out nulls all count.
 */
package planb

import com.google.gson.Gson
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class GsonTest {
    /**
     * No naming policy is set, so the mapping of snake_case keys to camelCase properties has to
     * come from the model classes themselves.
     */
    private val gson = Gson()

    @Test
    fun `reads the API's snake_case JSON into the models`() {
        val habit = gson.fromJson("""{"id":"h1","title":"Бег","done_today":true,"done_count":3,"habit_kind":"limit",
            "period_type":"weekly","weekly_days":["mon"],"monthly_days":[1],"paused_until":5,"usage_minutes":7,
            "duration_min":20,"app_package":"p","app_label":"l","target_count":2,"bi_weekly":true,"custom_count":4,
            "custom_unit":"km"}""", HabitDto::class.java)
        // The expected values keep the order of the list built below; changing one list without
        // the other fails the test.
        assertEquals(listOf(true, 3, "limit", "weekly", listOf("mon"), listOf(1), 5, 7, 20, "p", "l", 2, true, 4, "km"),
            with(habit) {
                listOf(doneToday, doneCount, habitKind, periodType, weeklyDays, monthlyDays, pausedUntil, usageMinutes,
                    durationMin, appPackage, appLabel, targetCount, biWeekly, customCount, customUnit)
            })

        val task = gson.fromJson("""{"id":"t1","title":"T","list_name":"L","day":3,"done":true,
            "created_at":"c","updated_at":"u","archived_at":"a","deleted_at":"d","checklist_count":2,
            "share_token":"s","completed_by":"b"}""", TaskDto::class.java)
        assertEquals(listOf("L", 3, "c", "u", "a", "d", 2, "s", "b"), with(task) {
            listOf(listName, day, createdAt, updatedAt, archivedAt, deletedAt, checklistCount, shareToken, completedBy)
        })

        val recurring = gson.fromJson("""{"id":"r1","title":"R","period_type":"monthly","monthly_days":[1,15],
            "weekly_days":["fri"],"bi_weekly":true,"custom_count":2,"custom_unit":"d"}""", RecurringTaskDto::class.java)
        assertEquals(listOf("monthly", listOf(1, 15), listOf("fri"), true, 2, "d"), with(recurring) {
            listOf(periodType, monthlyDays, weeklyDays, biWeekly, customCount, customUnit)
        })

        val user = gson.fromJson("""{"id":"u1","email":"e","display_name":"Аня","created_at":"2026"}""",
            UserDto::class.java)
        // Compared by equality with a value built from positional arguments, so this also fixes
        // the constructor's parameter order.
        assertEquals(UserDto("u1", "e", "Аня", "2026"), user)

        val tag = gson.fromJson("""{"name":"Работа","color":"#fff","keywords":["отчёт"],"sort_order":1,
            "base_score":2,"done_count":3}""", UserTagDto::class.java)
        assertEquals(UserTagDto("Работа", "#fff", listOf("отчёт"), 1, 2, 3), tag)
    }

    @Test
    fun `writes a recurring-task request with snake_case keys, empty lists and no nulls`() {
        val json = gson.toJson(RecurringCreateReq("Gym", "weekly", weeklyDays = listOf("mon", "thu")))
        // Fields left unset come out as empty lists, false and empty strings, and no key is null.
        // A default Gson leaves null fields out, so a null would drop its key rather than write
        // null.
        assertEquals("""{"title":"Gym","period_type":"weekly","monthly_days":[],"weekly_days":["mon","thu"],""" +
            """"bi_weekly":false,"first_days":[],"tag":"","color":""}""", json)
    }
}
