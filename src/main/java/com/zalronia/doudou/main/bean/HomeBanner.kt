/*
 * A home-list row wrapping a list of banners, exposed to the multi-item adapter through itemType,
 * which defaults to TYPE_BANNER. It is parcelled as a count, then each BannerBean written inline,
 * then itemType.
 */
package com.zalronia.doudou.main.bean

import android.os.Parcel
import android.os.Parcelable
import com.chad.library.adapter.base.entity.MultiItemEntity

data class HomeBanner(
    val bannerList: List<BannerBean> = listOf(),
    override val itemType: Int = TYPE_BANNER
) : MultiItemEntity, Parcelable {
    companion object CREATOR : Parcelable.Creator<HomeBanner> {
        override fun createFromParcel(parcel: Parcel): HomeBanner {

            // The count is read first and decides how many BannerBean records are consumed before
            // itemType, so a mismatch with writeToParcel misaligns itemType.
            val bannerListSize = parcel.readInt()
            val bannerList = ArrayList<BannerBean>(bannerListSize)
            for (i in 0 until bannerListSize) {
                bannerList.add(BannerBean.createFromParcel(parcel))
            }
            val itemType = parcel.readInt()

            return HomeBanner(bannerList, itemType)
        }

        override fun newArray(size: Int): Array<HomeBanner?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(bannerList.size)
        for (banner in bannerList) {
            // Banners are written straight into this parcel rather than as nested Parcelables, so
            // no class name or null marker is stored.
            banner.writeToParcel(parcel, flags)
        }

        parcel.writeInt(itemType)

    }
}
