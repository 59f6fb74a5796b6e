package com.zalronia.doudou.base.mmkv

import com.tencent.mmkv.MMKV

/**
 *@Description: 搜索
 */
class SearchData(override var mmkv: MMKV) : MMKVImpl(mmkv) {


}
