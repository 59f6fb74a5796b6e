/*
 * Gathers the home screen's sections (an optional top banner, tags, top rooms, banners, top tags
 * and rooms) into one multi-item entry that can be parcelled. writeToParcel emits a presence flag
 * for topBanner, then a size-prefixed run for each list, then itemType. createFromParcel consumes
 * exactly that sequence, so adding or reordering a field needs the same change in both.
 */
package com.zalronia.doudou.main.bean

import android.os.Parcel
import android.os.Parcelable
import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * Defaults give a null top banner and empty lists; itemType defaults to -1, which matches none of
 * the TYPE_ constants.
 */
data class HomeView(
    val topBanner: TopBannerBean? = null,//首页顶部Banner
    val tagList: List<TagBean> = ArrayList(),
    val topRoomList: ArrayList<RoomBean> = ArrayList(),
    val bannerList: List<BannerBean> = listOf(),
    val topTagList: List<TopTagBean> = listOf(),
    val roomList: List<RoomBean> = ArrayList(),
    override val itemType: Int = -1
) : MultiItemEntity, Parcelable {
    companion object CREATOR : Parcelable.Creator<HomeView> {
        override fun createFromParcel(parcel: Parcel): HomeView {
            // Arguments are evaluated left to right, so each read block consumes the parcel in
            // constructor-parameter order.
            return HomeView(
                if (parcel.readInt() == 0) null else TopBannerBean.createFromParcel(parcel),
                (parcel.readInt().let { size -> ArrayList<TagBean>(size).let { list ->
                    for (i in 0 until size) {
                        // Each list is rebuilt by reading its size, then that many records; a size
                        // of 0 yields an empty ArrayList.
                        list.add(TagBean.createFromParcel(parcel))
                    }
                    list
                } }),
                (parcel.readInt().let { size -> ArrayList<RoomBean>(size).let { list ->
                    for (i in 0 until size) {
                        // topRoomList and roomList both decode through RoomBean.CREATOR, so they
                        // share one record layout.
                        list.add(RoomBean.CREATOR.createFromParcel(parcel))
                    }
                    list
                } }),
                (parcel.readInt().let { size -> ArrayList<BannerBean>(size).let { list ->
                    for (i in 0 until size) {
                        list.add(BannerBean.createFromParcel(parcel))
                    }
                    list
                } }),
                (parcel.readInt().let { size -> ArrayList<TopTagBean>(size).let { list ->
                    for (i in 0 until size) {
                        list.add(TopTagBean.CREATOR.createFromParcel(parcel))
                    }
                    list
                } }),
                (parcel.readInt().let { size -> ArrayList<RoomBean>(size).let { list ->
                    for (i in 0 until size) {
                        list.add(RoomBean.CREATOR.createFromParcel(parcel))
                    }
                    list
                } }),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<HomeView?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parc: Parcel, flags: Int) {
        with(parc) {
            // Writes 1 and then the banner's fields when present, or a lone 0 when null;
            // createFromParcel reads this flag to decide whether to decode a TopBannerBean.
            topBanner.let { if (it == null) writeInt(0) else let { _ -> writeInt(1);it.writeToParcel(this, flags) } }
            writeInt(tagList.size);tagList.forEach {
            it.writeToParcel(this, flags)

        }
            writeInt(topRoomList.size);topRoomList.forEach {
            it.writeToParcel(this, flags)
        }
            writeInt(bannerList.size);bannerList.forEach {
            it.writeToParcel(this, flags)
        }
            writeInt(topTagList.size);topTagList.forEach {
            it.writeToParcel(this, flags)
        }
            writeInt(roomList.size);roomList.forEach {
            it.writeToParcel(this, flags)
        }
            // itemType goes last, matching the final readInt in createFromParcel.
            writeInt(itemType)
        }
    }
}
