package com.zalronia.doudou.base.weight.crop

import android.app.Activity
import android.content.Context
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import com.zalronia.doudou.base.util.LuBanUtil
import top.zibin.luban.OnCompressListener
import java.io.File
import java.util.concurrent.atomic.AtomicInteger

/**
 * Picture picking: from the gallery (picSelect) or the camera (openCamera, or cropFromCamera after
 * initActivity). The picked picture is handed back as a file, compressed (LuBanUtil), or null when
 * nothing was picked.
 */
object PicHandle {

    /**
     * Each registration gets a new key, so overlapping picks never share a result.
     */
    private val keys = AtomicInteger()
    private var activityCallback: ((File?) -> Unit)? = null
    private var activity: ComponentActivity? = null
    private var launchers = mutableListOf<ActivityResultLauncher<*>>()

    /**
     * Remembers the activity and the callback that cropFromCamera reports to.
     */
    fun initActivity(activity: Activity, cb: (File?) -> Unit) {
        // Any activity that is not a ComponentActivity leaves activity null, so cropFromCamera
        // then does nothing.
        this.activity = activity as? ComponentActivity
        activityCallback = cb
    }

    fun cropFromCamera() {
        // Does nothing before initActivity or after release.
        val host = activity ?: return
        openCamera(host) { activityCallback?.invoke(it) }
    }

    fun picSelect(context: Context, cb: (File?) -> Unit) {
        // Only a ComponentActivity can register for results; any other context gets null at once.
        val host = context as? ComponentActivity ?: return cb(null)
        var launcher: ActivityResultLauncher<String>? = null
        // A registration without a lifecycle owner must be unregistered by hand. The callback does
        // this on its first result.
        launcher = host.activityResultRegistry.register(
            "pic_select_${keys.incrementAndGet()}", ActivityResultContracts.GetContent()
        ) { uri: Uri? ->
            launcher?.let { it.unregister(); launchers.remove(it) }
            // A null uri means nothing was picked.
            val file = uri?.let { copyToCache(host, it) }
            if (file == null) cb(null) else compress(host, file, cb)
        }
        // Kept so release can unregister launchers whose result never came.
        launchers.add(launcher)
        launcher.launch("image/*")
    }

    fun openCamera(context: Context, cb: (File?) -> Unit) {
        val host = context as? ComponentActivity ?: return cb(null)
        val file = File(host.cacheDir, "camera_${System.currentTimeMillis()}.jpg")
        // getUriForFile throws IllegalArgumentException if no FileProvider with this authority
        // covers cacheDir.
        val uri = FileProvider.getUriForFile(host, "${host.packageName}.FileProvider", file)
        var launcher: ActivityResultLauncher<Uri>? = null
        launcher = host.activityResultRegistry.register(
            "pic_camera_${keys.incrementAndGet()}", ActivityResultContracts.TakePicture()
        ) { taken: Boolean ->
            launcher?.let { it.unregister(); launchers.remove(it) }
            // A cancelled or empty capture yields null.
            if (taken && file.length() > 0) compress(host, file, cb) else cb(null)
        }
        launchers.add(launcher)
        launcher.launch(uri)
    }

    /** Hands the picture on compressed, or as it is when it cannot be compressed. */
    private fun compress(context: Context, file: File, cb: (File?) -> Unit) {
        LuBanUtil.asynchronous(context, file, object : OnCompressListener {
            override fun onStart() {}
            override fun onSuccess(compressed: File) = cb(compressed)
            // When compression fails, the original file is passed on instead.
            override fun onError(e: Throwable) = cb(file)
        })
    }

    private fun copyToCache(context: Context, uri: Uri): File? {
        return try {
            val file = File(context.cacheDir, "pic_${System.currentTimeMillis()}.jpg")
            // If openInputStream returns null, or any read fails, the result is null.
            context.contentResolver.openInputStream(uri)?.use { input ->
                file.outputStream().use { input.copyTo(it) }
            } ?: return null
            file
        } catch (e: Exception) {
            null
        }
    }

    /**
     * After this, a pick still in flight reports nothing to activityCallback.
     */
    fun release() {
        launchers.forEach { it.unregister() }
        launchers.clear()
        activity = null
        activityCallback = null
    }
}
