/*
 * Declares an empty class with no properties, constructor arguments or methods.
 */
package com.zalronia.doudou.me.bean

class `UserPurse$$ExternalSyntheticBackport0`
