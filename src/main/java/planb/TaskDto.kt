/*
 * Describes one task for Gson's JSON mapping, where SerializedName ties snake_case keys such as
 * list_name to the camelCase properties.
 */
package planb

import com.google.gson.annotations.SerializedName

/**
 * Only id, title, day and done lack defaults and must be given when building one in code. Of
 * these, only day is nullable.
 */
data class TaskDto(
    val id: String, val title: String, val tag: String = "Входящие",
    val color: String = "#7B838F", @SerializedName("list_name") val listName: String = "",
    val day: Int?, val done: Boolean, val min: Int = 30,
    @SerializedName("created_at") val createdAt: String = "",
    @SerializedName("updated_at") val updatedAt: String = "",
    val archived: Boolean = false, @SerializedName("archived_at") val archivedAt: String? = null,
    val deleted: Boolean = false, @SerializedName("deleted_at") val deletedAt: String? = null,
    @SerializedName("checklist_count") val checklistCount: Int = 0,
    @SerializedName("share_token") val shareToken: String? = null,
    @SerializedName("completed_by") val completedBy: String? = null,
    val shared: Boolean = false,
    val owner: String? = null,
)
