package com.zalronia.doudou.room.bean

import android.os.Parcel
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Wealth ranks as the server sends them, the empty-board placeholder, and the parcel round trip. */
@RunWith(RobolectricTestRunner::class)
class RoomWealthRankTest {

    @Test
    fun placeholderShowsItsMessageAsNick() {
        // Only msg is given, so nick must fall back to that text for an empty board slot.
        assertEquals("虚位以待", RoomWealthRank(msg = "虚位以待").nick)
    }

    @Test
    fun readsServerJsonAndSurvivesAParcel() {
        val json = """{"list":[{"nick":"a","avatar":"x.png","gender":2,"rankScore":30,"rank":1,
            "headwear":{"pic":"p","effect":"e"},"level":{"charm":{"url":"c"},"wealth":{"url":"w"}}}],"myRank":null}"""
        val bean = Gson().fromJson(json, RoomWealthBean::class.java)
        val rank = bean.list[0]
        assertEquals("a", rank.nick)
        assertEquals(30, rank.rankScore)
        assertEquals("w", rank.level?.wealth?.url)
        assertNull(bean.myRank)

        val parcel = Parcel.obtain()
        bean.writeToParcel(parcel, 0)
        // Writing leaves the position at the end of the data; it must go back to 0 before CREATOR
        // reads.
        parcel.setDataPosition(0)
        val back = RoomWealthBean.CREATOR.createFromParcel(parcel)
        parcel.recycle()
        // Compared with equals, so every field must survive the parcel, including the nested level
        // and the null myRank.
        assertEquals(bean, back)
    }
}
