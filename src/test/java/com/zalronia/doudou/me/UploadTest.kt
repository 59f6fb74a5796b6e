package com.zalronia.doudou.me

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.zalronia.doudou.R
import com.zalronia.doudou.activity.MainActivity
import com.zalronia.doudou.base.audio.AudioPlayRecordManager
import com.zalronia.doudou.login.net.LoginRepository
import com.zalronia.doudou.me.activity.AboutHelpActivity
import com.zalronia.doudou.me.activity.AlbumActivity
import com.zalronia.doudou.me.activity.DataEditActivity
import com.zalronia.doudou.me.activity.HomepageActivity
import com.zalronia.doudou.me.activity.ReportActivity
import com.zalronia.doudou.me.bean.HomepageBean
import com.zalronia.doudou.me.fragment.MeFragment
import com.zalronia.doudou.me.popup.VoicePopup
import com.zalronia.doudou.me.vm.HomepageVM
import com.zalronia.doudou.me.vm.MeVM
import doudou.server.ServerStore
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.URL
import java.util.Random
import java.util.zip.ZipInputStream

/** Uploads: avatar, album, voice intro, report picture and upload log, from their screens (user 10001). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // Luban decodes and compresses real pictures
class UploadTest : MeTestBase() {

    private val app get() = RuntimeEnvironment.getApplication()

    private fun Activity.clickRow(list: Int, row: Int, id: Int? = null) {
        val item = findViewById<RecyclerView>(list).getChildAt(row)
        (if (id == null) item else item.findViewById(id)).performClick()
        settle()
    }

    private fun Activity.views(): Sequence<View> = generateSequence(listOf(window.decorView)) { level ->
        level.filterIsInstance<ViewGroup>().flatMap { g -> (0 until g.childCount).map { g.getChildAt(it) } }.ifEmpty { null }
    }.flatten()

    private fun toast() = ShadowToast.getTextOfLatestToast()

    /** A noisy 800x800 PNG (about 2 MB) in the host's storage, as a camera roll holds. */
    private fun picture(seed: Long): File {
        val random = Random(seed)
        val bitmap = Bitmap.createBitmap(800, 800, Bitmap.Config.ARGB_8888)
        bitmap.setPixels(IntArray(800 * 800) { random.nextInt() or -0x1000000 }, 0, 800, 0, 0, 800, 800)
        return File(app.cacheDir, "roll_$seed.png").apply { outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } }
    }

    /** The host's part: answers the picker the app started with the picture. */
    private fun Activity.pick(picture: File) {
        val asked = shadowOf(this).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, asked.intent.action)
        shadowOf(this).receiveResult(asked.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        settle()
    }

    private fun uploaded(link: String): ServerStore.StoredFile = store.fileByPath(URL(link).path)

    private fun homepage(): HomepageBean {
        val home = launch(HomepageActivity::class.java, Intent(app, HomepageActivity::class.java).putExtra("targetUid", 10001L))
        return ViewModelProvider(home)[HomepageVM::class.java].homepageData.value!!
    }

    @Test
    fun avatarIsCompressedUploadedAndReadBack() {
        val picture = picture(1)
        val edit = launch(DataEditActivity::class.java)
        edit.click(R.id.data_ll_avatar)
        edit.click(R.id.photos_album)
        edit.pick(picture)
        val file = uploaded(me.avatar)
        assertEquals(10001L, file.uid)
        assertTrue(file.bytes.size < picture.length() / 2 && file.bytes[0] == 0xFF.toByte()) // a JPEG, smaller
        assertArrayEquals(file.bytes, URL(me.avatar).readBytes())

        val main = launch(MainActivity::class.java)
        main.findViewById<TabLayout>(R.id.main_table_layout).getTabAt(2)!!.select()
        settle()
        val mePage = main.supportFragmentManager.fragments.filterIsInstance<MeFragment>().single()
        assertEquals(me.avatar, ViewModelProvider(mePage)[MeVM::class.java].meData.value!!.avatar)
        assertEquals(me.avatar, homepage().avatar)
    }

    @Test
    fun albumAddsTwoPhotosDeletesOneAndTheHomepageShowsTheRest() {
        val album = launch(AlbumActivity::class.java)
        for (seed in 2L..3L) {
            album.clickRow(R.id.album_rv, 0) // the add tile
            album.click(R.id.photos_album)
            album.pick(picture(seed))
            assertEquals("上传成功", toast())
        }
        assertEquals(2, me.photos.size)
        album.views().filterIsInstance<TextView>().single { it.text.toString() == "编辑" }.performClick() // edit mode
        settle()
        album.clickRow(R.id.album_rv, 1, R.id.album_iv_del)
        assertEquals("删除成功", toast())
        assertEquals(2, album.findViewById<RecyclerView>(R.id.album_rv).adapter!!.itemCount) // add tile + 1
        val left = me.photos.single()
        assertEquals(10001L, uploaded(left.attach).uid)
        assertEquals(listOf(left.attach), homepage().photos.map { it.attach })
        assertEquals("1/6", launch(DataEditActivity::class.java).findViewById<TextView>(R.id.data_tv_album).text.toString())
    }

    @Test
    fun voiceIntroUnder5sIsRefusedPast5sUploadedAndAttached() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(6000, 0) }
        val sound = ByteArray(4096) { it.toByte() }
        val edit = launch(DataEditActivity::class.java)
        edit.click(R.id.data_tv_microphone)
        edit.record(0, sound)
        assertEquals("录音不能低于5秒哦~", toast())
        edit.record(5200, sound)
        edit.click(R.id.voice_ll_submit)
        val voice = me.voiceIntro!!
        assertTrue(voice.duration.toInt() >= 5)
        assertArrayEquals(sound, uploaded(voice.attach).bytes)
        assertEquals("${voice.duration}''", edit.findViewById<TextView>(R.id.data_tv_voice_length).text.toString())
        assertEquals(voice.attach, homepage().voice.attach)
        assertEquals(voice.attach, runBlocking { LoginRepository.getUserInfo() }.voice.attach) // the edit screen's source
    }

    /** Taps the microphone, lets the microphone fill the file the app gave the recorder, taps again after the time. */
    private fun Activity.record(millis: Long, sound: ByteArray) {
        findViewById<View>(R.id.voice_iv_microphone).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val popup = views().filterIsInstance<VoicePopup>().single()
        val recorder = VoicePopup::class.java.getDeclaredField("audioManager").apply { isAccessible = true }.get(popup)
        (AudioPlayRecordManager::class.java.getDeclaredField("mAudioFile").apply { isAccessible = true }.get(recorder) as File)
            .writeBytes(sound)
        Thread.sleep(millis) // the recorder times itself by the wall clock
        findViewById<View>(R.id.voice_iv_microphone).performClick()
        settle()
    }

    @Test
    fun reportPictureAndUploadLogReachTheServer() {
        val report = launch(ReportActivity::class.java, Intent(app, ReportActivity::class.java)
            .putExtra("uid", 10003L).putExtra("nike", "阿杰").putExtra("avatar", ""))
        var reason: View = report.views().filterIsInstance<TextView>().single { it.text.toString() == "昵称违规" }
        while (reason.parent !is RecyclerView) reason = reason.parent as View
        reason.performClick() // shows the picture proof
        settle()
        report.clickRow(R.id.report_rv_picture, 0)
        report.pick(picture(4))
        report.findViewById<EditText>(R.id.report_et).setText("骚扰")
        report.click(R.id.report_submit)
        assertEquals(10001L, uploaded(store.reports.single()["attach"]!!).uid)

        val help = launch(AboutHelpActivity::class.java)
        help.click(R.id.help_update_log)
        assertEquals("上传成功", toast())
        val log = store.files.values.last()
        assertTrue(log.name, log.name.matches(Regex("10001_\\d{4}(_\\d\\d){5}\\.zip")))
        assertEquals("nim.log", ZipInputStream(log.bytes.inputStream()).nextEntry!!.name)
    }
}
