/*
 * Holds one habit record whose properties map to snake_case JSON keys through Gson's
 * SerializedName annotations. Being a data class, it gets value equality and copy() for changing
 * single fields without touching the others.
 */
package planb

import com.google.gson.annotations.SerializedName

/**
 * Only id and title must be passed when building it in Kotlin code. Unannotated properties (id,
 * title, color, category, tag) use their own names as JSON keys, and the nullable types let a
 * missing value stay distinct from zero or empty.
 */
data class HabitDto(
    val id: String,
    val title: String,
    val color: String = "#42D17C",
    @SerializedName("done_today")  val doneToday:  Boolean = false,
    @SerializedName("done_count")  val doneCount:  Int = 0,
    @SerializedName("icon")        val icon:       String = "",
    @SerializedName("habit_kind")  val habitKind:  String = "normal",
    @SerializedName("period_type") val periodType: String = "daily",
    @SerializedName("weekly_days") val weeklyDays: List<String>? = null,
    @SerializedName("monthly_days") val monthlyDays: List<Int>? = null,
    @SerializedName("paused_until") val pausedUntil: Int? = null,
    @SerializedName("usage_minutes") val usageMinutes: Int = 0,
    @SerializedName("duration_min") val durationMin: Int? = null,
    @SerializedName("app_package") val appPackage: String? = null,
    @SerializedName("app_label")   val appLabel:   String? = null,
    @SerializedName("platform")    val platform:   String = "",
    @SerializedName("target_count") val targetCount: Int = 1,
    @SerializedName("bi_weekly")   val biWeekly:   Boolean = false,
    @SerializedName("custom_count") val customCount: Int? = null,
    @SerializedName("custom_unit")  val customUnit:  String? = null,
    val category: String? = null,
    val tag: String? = null
)
