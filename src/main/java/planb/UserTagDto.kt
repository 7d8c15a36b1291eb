/*
 * Gson-mapped tag record that declares defaults for color, keywords, order and scores; snake_case
 * JSON keys bind to camelCase properties.
 */
package planb

import com.google.gson.annotations.SerializedName

data class UserTagDto(
    val name: String,
    val color: String = "#7B838F",
    val keywords: List<String> = emptyList(),
    @SerializedName("sort_order") val sortOrder: Int = 0,
    @SerializedName("base_score") val baseScore: Int = 0,
    @SerializedName("done_count") val doneCount: Int = 0,
)
