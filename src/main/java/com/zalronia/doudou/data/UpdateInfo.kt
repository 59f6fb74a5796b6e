package com.zalronia.doudou.data

/**
 * Answer of /app/version/check: the new version, its notes, the APK link and MD5; status 3 means
 * the update is forced.
 */
data class UpdateInfo(
    val version: String,
    val versionDesc: String,
    val downloadLink: String,
    val fileMd5: String?,
    val status: Int,
)
