/*
 * Renders the home feed as a multi-type list whose rows are either an image carousel or a nested
 * RecyclerView of rooms. Each HomeView's itemType selects its FragmentRoomType. Room rows get a
 * fresh HomeRoomItemAdapter and layout manager on every bind, and banner rows get a new carousel
 * adapter. Taps on a room, or on a carousel slide that points to a room, go to the single callback
 * registered through setHomeItemClick.
 */
package com.zalronia.doudou.main.adapter

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalronia.doudou.R
import com.zalronia.doudou.base.util.ImageLoadUtil
import com.zalronia.doudou.base.util.JavaUtil
import com.zalronia.doudou.base.web.AppWebActivity
import com.zalronia.doudou.main.bean.BannerBean
import com.zalronia.doudou.main.bean.HomeView
import com.zalronia.doudou.main.bean.RoomBean
import com.zalronia.doudou.main.enums.FragmentRoomType
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.RectangleIndicator

class HomeViewAdapter : BaseMultiItemQuickAdapter<HomeView, BaseViewHolder>(null) {

    /**
     * This is declared before the init block so it is already set when the three room types are
     * registered with it. Placed after init, it would still be 0 at registration.
     */
    private val itemLayoutId = R.layout.item_home_base_view

    private lateinit var baseRecyclerView: RecyclerView

    // Room的点击事件回调
    private var block: ((roomId: Long) -> Unit)? = null

    /**
     * The horizontal, vertical and card types share the generic row layout that holds a
     * RecyclerView. The banner type gets its own carousel layout.
     */
    init {
        addItemType(FragmentRoomType.FRAGMENT_HORIZONTAL.roomType)
        addItemType(FragmentRoomType.FRAGMENT_BANNER.roomType, R.layout.item_home_base_view_banner)
        addItemType(FragmentRoomType.FRAGMENT_VERTICAL.roomType)
        addItemType(FragmentRoomType.FRAGMENT_CARD.roomType)
    }

    private fun addItemType(type: Int) {
        addItemType(type, itemLayoutId)
    }

    override fun convert(holder: BaseViewHolder, item: HomeView) {

        // requireNotNull throws IllegalArgumentException with this message when itemType matches
        // no enum value.
        val fragmentRoomType =
            requireNotNull(FragmentRoomType.getByRoomType(item.itemType)) { "FragmentRoomType() 未知的枚举类型！" }

        when (fragmentRoomType) {

            // Pinned rooms come first: topRoomList is followed by roomList, and a null list counts
            // as empty. For example, 2 top rooms and 3 others give 5 cells in that order.
            FragmentRoomType.FRAGMENT_HORIZONTAL -> {
                // 小房间卡片
                // 小房间cell
                handlerRoomList(holder, item.topRoomList.orEmpty() + item.roomList.orEmpty(), fragmentRoomType)
            }

            FragmentRoomType.FRAGMENT_BANNER -> {
                // 处理轮播
                handlerBannerList(holder, item.bannerList)
            }

            // Unlike the horizontal case, only roomList is shown, and a null list is passed on as
            // null.
            FragmentRoomType.FRAGMENT_VERTICAL -> {
                // 小房间cell
                handlerRoomList(holder, item.roomList, fragmentRoomType)
            }

            FragmentRoomType.FRAGMENT_CARD -> {
                // 大房间卡片
                handlerRoomList(holder, item.roomList, fragmentRoomType)
            }

            else -> {
                //ignore
            }
        }

    }

    /**
     * @desc   设置 Home 页面item项的点击事件
     */
    fun setHomeItemClick(block: (roomId: Long) -> Unit) {
        // Click listeners read this field at tap time, so a callback set after rows are bound
        // still receives their taps. Until one is set, taps do nothing.
        this.block = block
    }

    /**
     * @desc 处理轮播图
     */
    private fun handlerBannerList(holder: BaseViewHolder, data: List<BannerBean>?) {

        // A null banner list leaves the carousel unbound.
        if (data == null) return

        val banner: Banner<BannerBean, BannerImageAdapter<BannerBean>> =
            holder.getView(R.id.item_home_base_view_banner_banner)
        banner.setAdapter(object : BannerImageAdapter<BannerBean>(data) {
            override fun onBindView(
                holder: BannerImageHolder?,
                data: BannerBean?,
                position: Int,
                size: Int
            ) {
                if (holder == null) return
                if (data == null) return
                ImageLoadUtil.loadParamsImage(data.picUrl, holder.imageView, 345F, 94F)
            }

        })
            .setIndicator(RectangleIndicator(context))
            .setOnBannerListener { any, _ ->
                val bannerBean = any as BannerBean
                // Skip type 2 parses referenceValue as a room id and reuses the room-tap callback.
                // Skip type 3 opens referenceValue as a web page. Any other value does nothing.
                val skipType = bannerBean.skipType
                when (skipType) {
                    2 -> {
                        // 跳转直播间
                        val roomId = JavaUtil.str2long(bannerBean.referenceValue)
                        block?.invoke(roomId)
                    }

                    3 -> {
                        // 打开网页
                        AppWebActivity.openUrl(context, bannerBean.referenceValue)
                    }
                }
            }

    }

    /**
     * @desc   处理房间列表
     */
    private fun handlerRoomList(
        holder: BaseViewHolder,
        data: List<RoomBean>?,
        type: FragmentRoomType
    ) {

        // The context comes from the row view and is used to build the layout managers.
        val context: Context = holder.itemView.context

        val itemLayoutId: Int
        val layoutManager: RecyclerView.LayoutManager
        when (type) {

            FragmentRoomType.FRAGMENT_HORIZONTAL -> {
                // 小屏方式的Item
                itemLayoutId = R.layout.item_home_base_view_room_h
                layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            }

            FragmentRoomType.FRAGMENT_VERTICAL -> {
                // 列表方式的Item
                itemLayoutId = R.layout.item_home_base_view_room_v
                layoutManager = LinearLayoutManager(context)
            }

            FragmentRoomType.FRAGMENT_CARD -> {
                // 卡片方式的Item
                itemLayoutId = R.layout.item_home_base_view_room_card
                // Cards are laid out two per row.
                layoutManager = GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false)
            }

            else -> {
                throw IllegalArgumentException("不支持的item类型！")
            }
        }

        val roomItemAdapter = HomeRoomItemAdapter(itemLayoutId, type)

        val recyclerView = holder.getView<RecyclerView>(R.id.item_home_base_recycler_view)
        baseRecyclerView = recyclerView
        baseRecyclerView.apply {
            // Nested scrolling is turned off so the inner list does not take part in the outer
            // list's scrolling.
            isNestedScrollingEnabled = false
            this.layoutManager = layoutManager
            adapter = roomItemAdapter
        }

        // 设置房间点击事件
        roomItemAdapter.setOnItemClickListener { adapter, _, position ->
            val room = adapter.data[position] as RoomBean
            // position indexes the inner adapter's data, so the cast reads the RoomBean that was
            // tapped.
            block?.invoke(room.roomId)
        }

        // 添加新数据，刷新
        roomItemAdapter.setNewInstance(data?.toMutableList())
    }

}
