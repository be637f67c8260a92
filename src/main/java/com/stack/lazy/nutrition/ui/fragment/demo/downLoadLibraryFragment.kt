/*
 * Downloads the same server file through the Aria library and shows Aria's task events on screen.
 * initView registers the fragment with Aria and wires the button. download creates a task for a
 * file path in the app's files directory, using a length adapter that ignores header case, and
 * disables the button only when Aria returns a task id. Progress, completion and failure arrive
 * through the listener methods, which switch to the UI thread and touch the views only while the
 * fragment still has an activity and a view. onDestroyView unregisters the fragment.
 */
package com.stack.lazy.nutrition.ui.fragment.demo

import android.os.Bundle
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.arialyy.aria.core.Aria
import com.arialyy.aria.core.common.HttpOption
import com.arialyy.aria.core.download.DownloadTaskListener
import com.arialyy.aria.core.processor.IHttpFileLenAdapter
import com.arialyy.aria.core.task.DownloadTask
import com.stack.lazy.nutrition.R
import com.stack.lazy.nutrition.app.base.BaseFragment
import com.stack.lazy.nutrition.app.ext.initClose
import com.stack.lazy.nutrition.app.network.serverUrl
import com.stack.lazy.nutrition.databinding.FragmentDownloadLibraryBinding
import com.stack.lazy.nutrition.viewmodel.state.DemoViewModel
import java.io.File
import me.hgj.jetpackmvvm.ext.nav

/**
 * 描述　: 下载示例：用 Aria 下载库把服务器上的文件下载到应用的 files 目录
 *
 * The task events come through Aria's DownloadTaskListener interface, which register() accepts
 * without the classes its annotation processor would generate.
 */
class downLoadLibraryFragment : BaseFragment<DemoViewModel, FragmentDownloadLibraryBinding>(),
    DownloadTaskListener {

    override fun layoutId(): Int = R.layout.fragment_download_library

    override fun initView(savedInstanceState: Bundle?) {
        requireView().findViewById<Toolbar>(R.id.toolbar).initClose("下载库") {
            nav().navigateUp()
        }
        requireView().findViewById<ProgressBar>(R.id.download_progress).max = 100
        // Registering here, before any task is created, lets the task events reach this fragment's
        // listener methods.
        Aria.download(this).register()
        requireView().findViewById<Button>(R.id.download_start).setOnClickListener {
            download()
        }
    }

    private fun download() {
        val url = serverUrl + "demo/file"
        val path = File(requireContext().filesDir, "demo_library_file").absolutePath
        requireView().findViewById<ProgressBar>(R.id.download_progress).progress = 0
        // The file goes to the app's own directory, so no storage permission is needed; true lets
        // a new task take over the path from an earlier one.
        val taskId = Aria.download(this)
            .load(url)
            .setFilePath(path, true)
            .option(HttpOption().setFileLenAdapter(FileLenAdapter))
            .ignoreCheckPermissions()
            .create()
        // -1 means Aria created no task; the button was never disabled, so showResult only shows
        // the error.
        if (taskId == -1L) {
            showResult("下载失败：任务创建失败")
        } else {
            requireView().findViewById<Button>(R.id.download_start).isEnabled = false
            requireView().findViewById<TextView>(R.id.download_result).text = "下载中..."
        }
    }

    /**
     * Aria's own adapter looks up "Content-Length" by its exact case, which a header map that keeps
     * the server's spelling (e.g. "Content-length") misses; this one ignores the case.
     */
    object FileLenAdapter : IHttpFileLenAdapter {
        /**
         * For example, a Content-length header with value 2048 gives 2048; no matching key, an
         * empty value list or a non-numeric value gives -1, and a null key never matches.
         */
        override fun handleFileLen(headers: Map<String?, List<String>>?): Long = headers?.entries
            ?.firstOrNull { it.key.equals("Content-Length", true) }?.value?.firstOrNull()?.toLongOrNull() ?: -1
    }

    private fun showResult(text: String) {
        // runOnUiThread lets this be called from any thread; if the activity or the view is
        // already gone, nothing is shown.
        activity?.runOnUiThread {
            view?.findViewById<TextView>(R.id.download_result)?.text = text
            view?.findViewById<Button>(R.id.download_start)?.isEnabled = true
        }
    }

    override fun onTaskRunning(task: DownloadTask?) {
        // A null task is ignored; the percent value goes straight onto the bar, whose max is 100.
        val percent = task?.percent ?: return
        activity?.runOnUiThread {
            view?.findViewById<ProgressBar>(R.id.download_progress)?.progress = percent
        }
    }

    override fun onTaskComplete(task: DownloadTask?) {
        activity?.runOnUiThread {
            view?.findViewById<ProgressBar>(R.id.download_progress)?.progress = 100
        }
        // The byte count shown is the size of the file at the path Aria reports for the task.
        val path = task?.filePath ?: ""
        showResult("下载完成：$path（${File(path).length()} 字节）")
    }

    override fun onTaskFail(task: DownloadTask?, e: Exception?) {
        // When the exception or its message is missing, the text falls back to 未知错误.
        showResult("下载失败：${e?.message ?: "未知错误"}")
    }

    /**
     * Only running, completion and failure events change the screen; this and the other listener
     * events below are ignored.
     */
    override fun onWait(task: DownloadTask?) = Unit

    override fun onPre(task: DownloadTask?) = Unit

    override fun onTaskPre(task: DownloadTask?) = Unit

    override fun onTaskResume(task: DownloadTask?) = Unit

    override fun onTaskStart(task: DownloadTask?) = Unit

    override fun onTaskStop(task: DownloadTask?) = Unit

    override fun onTaskCancel(task: DownloadTask?) = Unit

    override fun onNoSupportBreakPoint(task: DownloadTask?) = Unit

    override fun onDestroyView() {
        // This pairs with the register call in initView, so a rebuilt view registers again with no
        // earlier registration left over.
        Aria.download(this).unRegister()
        super.onDestroyView()
    }
}
