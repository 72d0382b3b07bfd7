/*
 * Gson model of a user record, with install and update times kept as raw nullable strings and A/B
 * test data as a group name plus a string map.
 */
package kr.mimevik.heydealer.legacy.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Java serialization of an instance also needs the map it holds to be serializable.
 */
data class User(@SerializedName("hash_id") val hashId : String,
                @SerializedName("user_name") val userName: String,
                @SerializedName("installed_at") val installedAt: String?,
                @SerializedName("updated_at") val updatedAt: String?,
                @SerializedName("ab_test_group") val abTestGroup: String,
                @SerializedName("ab_test") val abTest: Map<String, String>,
                @SerializedName("is_verified") val isVerified: Boolean): Serializable
