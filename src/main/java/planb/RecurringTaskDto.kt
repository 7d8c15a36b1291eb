/*
 * Carries a recurring task with an id and an active flag, using the same snake_case JSON key
 * mapping as the create request.
 */
package planb

import com.google.gson.annotations.SerializedName

/**
 * Here the day lists are nullable, and no first days or end date appear; built by constructor,
 * color defaults to #7B838F.
 */
data class RecurringTaskDto(
    val id: String,
    val title: String,
    @SerializedName("period_type") val periodType: String,
    @SerializedName("monthly_days") val monthlyDays: List<Int>? = null,
    @SerializedName("weekly_days") val weeklyDays: List<String>? = null,
    @SerializedName("bi_weekly") val biWeekly: Boolean = false,
    @SerializedName("custom_count") val customCount: Int? = null,
    @SerializedName("custom_unit") val customUnit: String? = null,
    val tag: String = "",
    val color: String = "#7B838F",
    val active: Boolean = true,
)
