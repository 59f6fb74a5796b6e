@file:JvmName("IMMessageHelperKt")

package com.zalronia.doudou.message.im

/**
 * Fixed account IDs for built-in sessions; the _TEST variants are a separate set with the same
 * roles.
 */
const val OFFICIAL_COMMUNICATION = "90310696"

const val SYSTEM_MESSAGES = "90310697"

const val LITTLE_ASSISTANT = "90310698"

const val GUILD_ASSISTANT = "90310699"

const val OFFICIAL_COMMUNICATION_TEST = "90310023"

const val SYSTEM_MESSAGES_TEST = "90310024"

const val GUILD_ASSISTANT_TEST = "90310025"

const val LITTLE_ASSISTANT_TEST = "90310026"
