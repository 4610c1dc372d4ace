/*
 * Holds the outcome of a single-chapter unlock request, with each property tied to its JSON key
 * through @SerializedName for Gson.
 */
package com.garnolio.fj.data.model.remote

import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable and default to null except unlocked, a non-null Boolean that defaults to
 * false when it is left out.
 */
data class SingleChapterUnlockData(
    @SerializedName("orderNo") val orderNo: String? = null,
    @SerializedName("payToken") val payToken: String? = null,
    @SerializedName("unlockPrice") val unlockPrice: Double? = null,
    @SerializedName("expireAt") val expireAt: String? = null,
    @SerializedName("remainingPaidUnlockChapters") val remainingPaidUnlockChapters: Int? = null,
    @SerializedName("packageId") val packageId: Long? = null,
    @SerializedName("packageName") val packageName: String? = null,
    @SerializedName("unlocked") val unlocked: Boolean = false
)
