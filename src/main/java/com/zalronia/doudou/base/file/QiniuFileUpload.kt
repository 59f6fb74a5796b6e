package com.zalronia.doudou.base.file

import android.net.Uri
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.UriUtils
import com.blankj.utilcode.util.Utils
import com.zalronia.doudou.base.ext.loge
import com.zalronia.doudou.base.net.ApiFactory
import com.zalronia.doudou.base.net.BaseRepository
import com.zalronia.doudou.base.net.ResponseData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 *@Description: 文件上传: sends the file to the server's file store (POST /file/upload, part "file")
 * and hands the file's URL to the callback on the main thread. A failed upload is logged and the
 * callback is not called.
 */
object QiniuFileUpload : BaseRepository() {

    private interface Api {
        @Multipart
        @POST("/file/upload")
        suspend fun upload(@Part file: MultipartBody.Part): ResponseData<String>
    }

    private val api by lazy { ApiFactory.createService(Api::class.java) }

    /**
     * MainScope is not tied to any screen: an upload keeps running, and cb is still called, after
     * the caller has gone.
     */
    private val scope = MainScope()

    fun uploadFile(uri: Uri, cb: (url: String) -> Unit) {
        uploadFile(uri, "", cb)
    }

    /**
     * fileName: the name to store the file under; "" keeps the file's own name.
     */
    fun uploadFile(uri: Uri, fileName: String, cb: (url: String) -> Unit) {
        scope.launch {
            try {
                val url = request {
                    // Only the file read moves to IO; Retrofit's suspend call does its own network
                    // threading.
                    val part = withContext(Dispatchers.IO) { toPart(uri, fileName) }
                    api.upload(part)
                }
                cb(url)
            } catch (e: Exception) {
                loge("uploadFile $uri: $e", "QiniuFileUpload")
                ToastUtils.showShort("上传失败")
            }
        }
    }

    private fun toPart(uri: Uri, fileName: String): MultipartBody.Part {
        val resolver = Utils.getApp().contentResolver
        val bytes = resolver.openInputStream(uri)?.use { it.readBytes() }
            ?: throw IllegalArgumentException("cannot read $uri")
        // An empty fileName falls back to the file's own name, then to the URI's last segment,
        // then to "file".
        val name = fileName.ifEmpty { UriUtils.uri2File(uri)?.name ?: uri.lastPathSegment ?: "file" }
        val type = resolver.getType(uri) ?: "application/octet-stream"
        return MultipartBody.Part.createFormData("file", name, bytes.toRequestBody(type.toMediaTypeOrNull()))
    }
}
