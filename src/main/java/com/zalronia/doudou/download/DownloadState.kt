package com.zalronia.doudou.download

import java.io.File

sealed class DownloadState {
    data class Success(val file: File) : DownloadState()

    /** process: 0..100 */
    data class Downloading(val process: Int) : DownloadState()

    data class Error(val throwable: Throwable) : DownloadState()
}
