/*
 * Builds reusable adapters for DigitalIdData and UserInfo from the shared moshi instance.
 */
package com.elvovia.mydidsignet.data

import com.elvovia.mydidsignet.api.moshi
import com.squareup.moshi.JsonAdapter

internal val digitalIdDataAdapter: JsonAdapter<DigitalIdData> =
    moshi.adapter(DigitalIdData::class.java)

internal val userInfoDataAdapter: JsonAdapter<UserInfo> =
    moshi.adapter(UserInfo::class.java)
