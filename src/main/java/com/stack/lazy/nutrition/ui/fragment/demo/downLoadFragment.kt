/*
 * Downloads one file from the server into the app's files directory with the app's configured
 * OkHttp client, showing progress and a result line. initView wires the toolbar, fixes the bar's
 * range at 0..100 and starts download on a button tap. download disables the button, then reads
 * the response on a plain background thread in 8 KB chunks, posting each percentage to the bar.
 * The final text, success or failure, is posted back together with re-enabling the button.
 */
package com.stack.lazy.nutrition.ui.fragment.demo

import android.os.Bundle
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.stack.lazy.nutrition.R
import com.stack.lazy.nutrition.app.base.BaseFragment
import com.stack.lazy.nutrition.app.ext.initClose
import com.stack.lazy.nutrition.app.network.serverUrl
import com.stack.lazy.nutrition.app.network.NetworkApi
import com.stack.lazy.nutrition.databinding.FragmentDownloadBinding
import com.stack.lazy.nutrition.viewmodel.state.DemoViewModel
import java.io.File
import java.io.IOException
import kotlin.concurrent.thread
import me.hgj.jetpackmvvm.ext.nav
import okhttp3.Request

/**
 * 描述　: 下载示例：用应用自己的 OkHttp 设置把服务器上的文件下载到应用的 files 目录
 */
class downLoadFragment : BaseFragment<DemoViewModel, FragmentDownloadBinding>() {

    override fun layoutId(): Int = R.layout.fragment_download

    override fun initView(savedInstanceState: Bundle?) {
        requireView().findViewById<Toolbar>(R.id.toolbar).initClose("下载") {
            nav().navigateUp()
        }
        // With max at 100, the percentages computed in download can be set directly.
        requireView().findViewById<ProgressBar>(R.id.download_progress).max = 100
        requireView().findViewById<Button>(R.id.download_start).setOnClickListener {
            download()
        }
    }

    private fun download() {
        val start = requireView().findViewById<Button>(R.id.download_start)
        val progress = requireView().findViewById<ProgressBar>(R.id.download_progress)
        val result = requireView().findViewById<TextView>(R.id.download_result)
        val url = serverUrl + "demo/file"
        val file = File(requireContext().filesDir, "demo_file")
        // The button stays off until the result is posted, so a second download cannot write the
        // same file at the same time.
        start.isEnabled = false
        progress.progress = 0
        result.text = "下载中..."
        // The body is read off the main thread; progress and the result are posted back to it.
        thread {
            // message is the value of whichever branch finishes, so any exception, including the
            // IOException below, ends as a failure text.
            val message = try {
                NetworkApi.INSTANCE.okHttpClient.newCall(Request.Builder().url(url).build()).execute().use { response ->
                    val body = response.body()
                    // A non-2xx code or a missing body stops the download, e.g. a 404 shows a
                    // failure text with HTTP 404.
                    if (!response.isSuccessful || body == null) {
                        throw IOException("HTTP ${response.code()}")
                    }
                    // contentLength is -1 when the length is unknown; the check below then leaves
                    // the bar still until the end.
                    val total = body.contentLength()
                    var done = 0L
                    body.byteStream().use { input ->
                        file.outputStream().use { output ->
                            val buffer = ByteArray(8192)
                            var read = input.read(buffer)
                            while (read != -1) {
                                output.write(buffer, 0, read)
                                done += read
                                if (total > 0) {
                                    // Multiplying before dividing, in Long, keeps the fraction:
                                    // 4096 of 10000 bytes gives 40, not 0.
                                    val percent = (done * 100 / total).toInt()
                                    progress.post { progress.progress = percent }
                                }
                                read = input.read(buffer)
                            }
                        }
                    }
                }
                // Sets 100 after the loop, which also covers an unknown length, where the loop
                // never moved the bar.
                progress.post { progress.progress = 100 }
                "下载完成：${file.absolutePath}（${file.length()} 字节）"
            } catch (e: Exception) {
                "下载失败：${e.message}"
            }
            // Posting runs the text and button update on the main thread, which owns the views.
            result.post {
                result.text = message
                start.isEnabled = true
            }
        }
    }
}
