package com.zalronia.doudou.base.event

/**
 * Cross-module event posted on EventBus; map carries extras such as "message".
 */
class ModuleEvent(val eventType: ModuleEventType, val map: Map<String, Any>? = null)
