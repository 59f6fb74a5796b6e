package com.zalronia.doudou.download

import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Downloads url into file, reporting the percentage as it goes, then Success (or Error).
 */
object DownloadHelper {

    private val client by lazy { OkHttpClient() }

    fun download(url: String, file: File): Flow<DownloadState> = flow {
        val response = client.newCall(Request.Builder().url(url).build()).execute()
        response.use {
            if (!it.isSuccessful) throw IOException("HTTP ${it.code}")
            val body = it.body ?: throw IOException("empty body")
            val total = body.contentLength()
            file.parentFile?.mkdirs()
            var lastProcess = -1
            body.byteStream().use { input ->
                file.outputStream().use { output ->
                    val buffer = ByteArray(8192)
                    var read = 0L
                    while (true) {
                        val n = input.read(buffer)
                        if (n < 0) break
                        output.write(buffer, 0, n)
                        read += n
                        if (total > 0) {
                            val process = (read * 100 / total).toInt()
                            if (process != lastProcess) {
                                lastProcess = process
                                emit(DownloadState.Downloading(process))
                            }
                        }
                    }
                }
            }
        }
        emit(DownloadState.Success(file))
    }.catch { emit(DownloadState.Error(it)) }.flowOn(Dispatchers.IO)
}
