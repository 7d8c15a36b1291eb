/*
 * Gson-mapped user record; the display_name and created_at JSON keys bind to camelCase properties.
 */
package planb

import com.google.gson.annotations.SerializedName

data class UserDto(
    val id: String,
    val email: String,
    @SerializedName("display_name") val displayName: String,
    @SerializedName("created_at") val createdAt: String,
)
