/*
 * Downloads an update APK and reports everything through downloadProcess. Download percentages
 * arrive first, then 100 when the file is complete, then 101 if its MD5 matches the server value
 * or -1 if it does not. apkPath is set only after a match.
 */
package com.zalronia.doudou.vm

import android.app.Application
import android.widget.Toast
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zalronia.doudou.base.util.MD5Util
import com.zalronia.doudou.download.DownloadHelper
import com.zalronia.doudou.download.DownloadState
import java.io.File
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class UpdateVM(application: Application) : AndroidViewModel(application) {
    /**
     * Values above 100 or below 0 are status codes, not percentages.
     */
    val downloadProcess = MutableLiveData<Int>()
    var apkPath = File("")

    fun startDownload(url: String, netMd5: String?, file: File) {
        // Collection is tied to viewModelScope, so it is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            DownloadHelper.download(url, file).collect {
                when (it) {

                    is DownloadState.Success -> {
                        downloadProcess.value = 100
                        checkApkMd5(netMd5, it.file)
                    }

                    is DownloadState.Downloading -> {
                        downloadProcess.value = it.process
                    }

                    is DownloadState.Error -> {
                        // Errors only show a toast; downloadProcess keeps its last percentage.
                        Toast.makeText(getApplication(), it.toString(), Toast.LENGTH_SHORT).show()
                    }

                }
            }
        }
    }

    private fun checkApkMd5(netMd5: String?, file: File) {
        // Without a server hash the check is skipped: progress stays at 100 and apkPath is not
        // updated.
        if (netMd5 == null) return
        val md5 = MD5Util.getFileMD5String(file)
        // This is exact string equality, so a hash in different letter case counts as a mismatch.
        if (md5 == netMd5) {
            apkPath = file
            downloadProcess.value = 101
        } else {
            downloadProcess.value = -1
        }
    }

}
