/*
 * Wraps a map from string keys to float values as one event payload.
 */
package com.zalronia.doudou.room.enums

class StreamEvent(val data: Map<String, Float>)
