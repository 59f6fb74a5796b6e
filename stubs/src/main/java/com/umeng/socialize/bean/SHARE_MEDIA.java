/** Stand-in for Umeng's SHARE_MEDIA: the share / login platforms. */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA { QQ, QZONE, WEIXIN, WEIXIN_CIRCLE }
