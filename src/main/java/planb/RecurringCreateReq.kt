/*
 * Holds the fields for creating a recurring task, and Gson writes them under the snake_case JSON
 * keys named in the annotations.
 */
package planb

import com.google.gson.annotations.SerializedName

/**
 * Only title and periodType have to be given; the day lists default to empty, customCount,
 * customUnit and endDate to null, and tag and color to empty strings.
 */
data class RecurringCreateReq(
    val title: String,
    @SerializedName("period_type") val periodType: String,
    @SerializedName("monthly_days") val monthlyDays: List<Int> = emptyList(),
    @SerializedName("weekly_days") val weeklyDays: List<String> = emptyList(),
    @SerializedName("bi_weekly") val biWeekly: Boolean = false,
    @SerializedName("custom_count") val customCount: Int? = null,
    @SerializedName("custom_unit") val customUnit: String? = null,
    @SerializedName("first_days") val firstDays: List<Int> = emptyList(),
    @SerializedName("end_date") val endDate: Int? = null,
    val tag: String = "",
    val color: String = "",
)
