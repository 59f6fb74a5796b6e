/*
 * Carries one contact's profile as a Parcelable value, with every property read-only except
 * relation, which can change in place.
 */
package com.zalronia.doudou.message.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The headwear property defaults to an empty ContactWear but stays nullable, so readers still need
 * a null check.
 */
@Parcelize
data class MessageContactBean(
    val avatar: String,
    val birth: Long,
    val gender: Int,
    val isPrettyNo: Boolean,
    val isTalent: Boolean,
    val nick: String,
    var relation: Int,
    val uid: Long,
    val level: UserLevel,
    val userNo: Int,
    val userDesc: String,
    val headwear: ContactWear? = ContactWear(),
    val existsRoom: ContactExistsRoom
) : Parcelable
