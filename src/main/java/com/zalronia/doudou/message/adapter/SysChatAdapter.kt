/*
 * Shows system chat messages in a multi-type list. The item type registered in init selects a
 * layout, and convert casts the message attachment to the matching attachment class to fill it.
 * Types 1205 and 2002 share one layout: their text is cut into nick, room and gift segments. Each
 * segment has its ${...} tags stripped and then coloured by showText, findTag and setRichText in
 * that order. A time label is shown on each row unless the previous item has exactly the same
 * time.
 */
package com.zalronia.doudou.message.adapter

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.Pair
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalronia.doudou.R
import com.zalronia.doudou.base.ext.loge
import com.zalronia.doudou.base.util.ImageLoadUtil
import com.zalronia.doudou.message.bean.SysChatBean
import com.zalronia.doudou.room.view.message.custom.attachment.ContentMsgAttachment
import com.zalronia.doudou.room.view.message.custom.attachment.DrawMsgAttachment
import com.zalronia.doudou.room.view.message.custom.attachment.GiftSecretaryMsgAttachment
import com.zalronia.doudou.room.view.message.custom.attachment.ImgMsgAttachment
import com.zalronia.doudou.room.view.message.custom.attachment.ImgTxtMsgAttachment
import com.zalronia.doudou.room.view.message.custom.attachment.LevelUpAttachment
import com.zalronia.doudou.room.view.message.custom.attachment.PrizePackAttachment
import java.util.regex.Matcher
import java.util.regex.Pattern

class SysChatAdapter : BaseMultiItemQuickAdapter<SysChatBean, BaseViewHolder>(null) {
    /**
     * Type codes must equal SysChatBean.itemType. Codes 1205 and 2002 share gift_secretary_msg, so
     * both branches write the same view ids.
     */
    init {
        addItemType(1601,R.layout.sys_prize_pack)
        addItemType(150,R.layout.sys_level_up)
        addItemType(1901,R.layout.sys_content_msg)
        addItemType(1903,R.layout.sys_img_txt_msg)
        addItemType(1902,R.layout.sys_img_msg)
        addItemType(1205,R.layout.gift_secretary_msg)
        addItemType(2002,R.layout.gift_secretary_msg)  //中奖秘书
    }

    override fun convert(holder: BaseViewHolder, item: SysChatBean) {
        // The time is always written, and then hidden only on an exact millisecond match with the
        // previous item. For example, times 5000 and 5000 hide it, while 5000 and 5001 show it.
        holder.setText(R.id.sys_chat_time, TimeUtils.millis2String(item.message.time))
        // Position 0 has no previous item, so its visibility is left untouched.
        if (holder.layoutPosition != 0) {
            if (data[holder.layoutPosition - 1].message.time == item.message.time) {
                holder.setGone(R.id.sys_chat_time, true)
            } else {
                holder.setGone(R.id.sys_chat_time, false)
            }
        }
        // Each branch casts with as, which throws ClassCastException on a mismatched attachment.
        // Only the 1205 and 2002 branches catch exceptions.
        when(item.itemType){
            1601->{   //礼物
                // This local shadows the bean for the rest of the branch.
                val item = item.message.attachment as PrizePackAttachment
                item.prizePackPushMsg?.let {
                    ImageLoadUtil.loadParamsImage(
                        it.pic, holder.getView<ImageView>(R.id.sys_gift_bag_iv),48f)
                    holder.setText(R.id.sys_gift_bag_title_content,it.name)
                    holder.setText(R.id.sys_gift_bag_content,it.remark)
                }
            }
            150->{   //升级
                val item = item.message.attachment as LevelUpAttachment
                item.levelUpMsg?.let {
                     ImageLoadUtil.loadParamsImage(it.url, holder.getView<ImageView>(R.id.sys_level_up_iv),48f)
                    holder.setText(R.id.sys_level_up_content,it.name)
                }

            }
            1901->{  //标题 文字
                val item = item.message.attachment as ContentMsgAttachment
                item.contentMsg?.let {
                    holder.setText(R.id.sys_content_title,it.title)
                    holder.setText(R.id.sys_content_content,it.content)
                }
            }
            1903->{  //先说图片 再说文字 图文
                val item = item.message.attachment as ImgTxtMsgAttachment
                item.imgTxtMsg?.let {
                    ImageLoadUtil.loadParamsImage(it.attach,holder.getView<ImageView>(R.id.sys_it_iv),345f,94f)
                    holder.setText(R.id.sys_it_title,it.title)
                        .setText(R.id.sys_it_content,it.content)
                }
            }
            1902->{   //图片
                val item = item.message.attachment as ImgMsgAttachment
                item.imgMsg?.let {
                    ImageLoadUtil.loadParamsImage(it.attach,holder.getView<ImageView>(R.id.sys_img_riv),345f,180f)
                }
            }
            1205->{  //礼物秘书
                val item = item.message.attachment as GiftSecretaryMsgAttachment
                try {
                    item.giftPrivateChatMsg?.let {
                        loge(">>>>>>>>>>>>>>> $it","sys")
                        ImageLoadUtil.loadParamsImage(it.gift?.picUrl.toString(),holder.getView<ImageView>(R.id.gift_secretary_iv),60f)
                        it.textContent?.let {
                            // The nick is everything before the first "在", and the room runs from
                            // "在" through the first "出" inclusive. For example, "${A}在${B}出${C}"
                            // gives nick "A", room "在${B}出" and gift "${C}". If there is no "在",
                            // substring(0, -1) throws, and the catch below prints the error.
                            var indexLeft = it.indexOf("在")
                            holder.setText(R.id.gift_secretary_nick,it.substring(0,indexLeft).replace("\${","").replace("}",""))
                            var indexRight = it.indexOf("出")
                            var roomS = it.substring(indexLeft,indexRight+1)
                            showText(roomS,holder.getView<TextView>(R.id.gift_secretary_room),"#8d8d8d")
                            var giftS = it.substring(indexRight+1)
                            showText(giftS,holder.getView<TextView>(R.id.gift_secretary_gift),"#FE85D2")
                        }
                        // Only an explicit true shows the room link views; false or a null config
                        // hides them.
                        if (it.additionalConfig?.isSkipRoom == true){  //显示房间
                           holder.setGone(R.id.gift_secretary_v,false)
                               .setGone(R.id.gift_secretary_end,false)
                               .setGone(R.id.gift_secretary_go,false)
                        }else{
                            holder.setGone(R.id.gift_secretary_v,true)
                                .setGone(R.id.gift_secretary_end,true)
                                .setGone(R.id.gift_secretary_go,true)
                        }
                    }
                }catch (e: Exception){
                    e.printStackTrace()
                }

            }
            // Uses the same layout and parsing as 1205, but the room segment ends at the last ")"
            // and the gift is coloured differently.
            2002->{  //中奖秘书
                val item = item.message.attachment as DrawMsgAttachment
                try {
                    item.message?.let {
                        loge(">>>>>>>>>>>>>>> $it","sys")
                        ImageLoadUtil.loadParamsImage(it.prizeImgUrl.toString(),holder.getView<ImageView>(R.id.gift_secretary_iv),60f)
                        it.textContent?.let {
                            var indexLeft = it.indexOf("在")
                            holder.setText(R.id.gift_secretary_nick,it.substring(0,indexLeft).replace("\${","").replace("}",""))
                            // For example, "${A}在${B}(9)${C}" gives room "在${B}(9)" and gift
                            // "${C}".
                            var indexRight = it.lastIndexOf(")")
                            var roomS = it.substring(indexLeft,indexRight+1)
                            showText(roomS,holder.getView<TextView>(R.id.gift_secretary_room),"#8d8d8d")
                            var giftS = it.substring(indexRight+1)
                            showText(giftS,holder.getView<TextView>(R.id.gift_secretary_gift),"#FFA800")
                        }
                        // The room link views are shown whenever a roomId exists, whatever its
                        // value.
                        if (it.roomId != null){  //显示房间
                            holder.setGone(R.id.gift_secretary_v,false)
                                .setGone(R.id.gift_secretary_end,false)
                                .setGone(R.id.gift_secretary_go,false)
                        }else{
                            holder.setGone(R.id.gift_secretary_v,true)
                                .setGone(R.id.gift_secretary_end,true)
                                .setGone(R.id.gift_secretary_go,true)
                        }
                    }
                }catch (e: Exception){
                    e.printStackTrace()
                }

            }
        }

    }
    /**
     * Strips tag markers from one segment and colours each tag's text. When the segment has no
     * tags, the TextView is not written at all and keeps whatever it showed before.
     */
    private fun showText(textContent:String,tv:TextView,colorStr:String){
        var matchStr = findTag(textContent)
        var label:MutableList<Pair<String,Pair<String, Any>>> = arrayListOf()
        if(matchStr.isNotEmpty()){
            // The class [${] matches a lone $ or {, so every such character is removed, not only
            // the ones in tag pairs. The next line removes every }.
            var textStr= textContent.replace("[\${]".toRegex(),"")
            var replace = textStr.replace("[}]".toRegex(), "")
            matchStr.forEach{
                // Color.parseColor throws IllegalArgumentException on a malformed colour string;
                // the callers pass fixed hex literals.
                val colorPair = Pair.create<String, Any>("text_color", Color.parseColor(colorStr))
                var pair = Pair.create<String, Pair<String, Any>>(it,colorPair)        //ForegroundColorSpan
                label.add(pair)
            }
            setRichText(replace,label,tv)
        }
    }

    /**
     * 拿到文本中所有的标签
     */
    private fun findTag(content: String):MutableList<String>{
        var tagList:MutableList<String> = arrayListOf()
        // The lazy match starts at a $ or { and ends at the nearest }. For "${ab}x${c}", the
        // matches are "${ab}" and "${c}".
        val p: Pattern = Pattern.compile("[\${].*?[}]")
        val m: Matcher = p.matcher(content)
        while (m.find()){
            val group = m.group(0)
            if (group != null){
                // Drops the first two characters and the closing brace, so "${ab}" yields "ab".
                val tagContent = group.substring(2, group.length - 1)
                tagList.add(tagContent)
            }
        }
        return tagList
    }

    /**
     * 设置一段文字中部分内容的样式
     * @param sourceText  要设置的内容
     * @param colorList 需要设置样式的内容  MutableList<Pair<String,Pair<String,Any>>> Pair<需要设置样式的内容,Pair<设置的样式,值>>
     *                 key: text_color value: 颜色值
     * @param tv 需要设置样式的 TextView
     */
    private fun setRichText(sourceText:String,colorList:MutableList<Pair<String,Pair<String, Any>>>,tv:TextView){
        val string = SpannableString(sourceText)
        colorList.forEach{
            try {
                // Pattern.quote makes tag text with regex characters match literally. Every
                // occurrence in the stripped text is coloured, so tag "A" in "A在A" colours both
                // A's.
                val findStr = Pattern.quote(it.first)
                val regex = findStr.toRegex()
                val find = regex.findAll(sourceText)
                find.forEach { result ->
                    //循环设置样式
                    val span: Any? = if (it.second.first == "text_color") {
                        ForegroundColorSpan(it.second.second as Int)
                    } else {
                        loge("scrollText: 未支持的span 类型")
                        null
                    }
                    // IntRange.last is inclusive, while setSpan's end is exclusive, hence last +
                    // 1.
                    span?.let { s->
                        string.setSpan(s, result.range.first,result.range.last+1, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                    }
                }
            }catch (e:Exception){
                // A failing tag is logged and skipped, and the remaining tags are still applied.
                e.printStackTrace()
                loge("setRichText:正则匹配失败"+ it.first + ", "+e.localizedMessage)
            }
        }
        // The text is assigned even if no span was set, so the stripped text is always shown.
        tv.text = string
    }

}
