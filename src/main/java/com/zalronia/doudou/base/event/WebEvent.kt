package com.zalronia.doudou.base.event

/**
 * Result from a web page bridge call.
 * type 0: face verification, status 2 passed / -1 given up / 1 failed, data the certify id.
 * type 1: voice recorded and uploaded, data the url.
 */
class WebEvent(val type: Int, val status: Int, val data: String)
