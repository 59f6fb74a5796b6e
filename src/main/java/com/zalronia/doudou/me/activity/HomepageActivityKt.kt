/*
 * Declares a private key constant that is visible only within this file.
 */
package com.zalronia.doudou.me.activity

private const val ENTRY_TARGET_UID = "targetUid"
