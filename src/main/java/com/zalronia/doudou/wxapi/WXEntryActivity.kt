/*
 * Subclasses Umeng's WeChat callback activity unchanged, so every callback is handled by inherited
 * code.
 */
package com.zalronia.doudou.wxapi

import com.umeng.socialize.weixin.view.WXCallbackActivity

class WXEntryActivity : WXCallbackActivity()
