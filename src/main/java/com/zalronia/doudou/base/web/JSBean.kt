/*
 * Fastjson fills these fields from page JSON before H5RouterHandler routes.
 */
package com.zalronia.doudou.base.web

class JSBean {
    var routerType: Int = 0
    var routerVal: String = ""
}
