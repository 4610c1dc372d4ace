/*
 * Models a refund questionnaire as a Gson-mapped object, with each property bound to a fixed JSON
 * key through @SerializedName, so renaming a Kotlin property does not change the wire name.
 * Implementing Serializable lets the object be passed wherever Java serialization is expected.
 */
package com.garnolio.fj.data.model.remote

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so callers can fill in only the answers they have; isMinor is a
 * non-null Int that falls back to 0 rather than null.
 */
data class RefundQuestionnaireDTO(
    @SerializedName("reason") val reason: String? = null,
    @SerializedName("reasonOther") val reasonOther: String? = null,
    @SerializedName("dissatisfiedFeatures") val dissatisfiedFeatures: List<String>? = null,
    @SerializedName("dissatisfiedOther") val dissatisfiedOther: String? = null,
    @SerializedName("privilegeUsage") val privilegeUsage: String? = null,
    @SerializedName("customerServiceStatus") val customerServiceStatus: String? = null,
    @SerializedName("customerServiceRemark") val customerServiceRemark: String? = null,
    @SerializedName("suggestion") val suggestion: String? = null,
    @SerializedName("inputUserId") val inputUserId: String? = null,
    @SerializedName("isMinor") val isMinor: Int = 0,
    @SerializedName("idCardNo") val idCardNo: String? = null
) : Serializable
