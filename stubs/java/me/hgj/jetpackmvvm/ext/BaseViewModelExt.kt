// Replaces JetpackMvvm's request helpers (me.hgj.jetpackmvvm.ext request, parseState): run a server
// call off the main thread and hand its outcome to a ResultState LiveData or to callbacks.
package me.hgj.jetpackmvvm.ext

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import java.io.IOException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.network.BaseResponse
import me.hgj.jetpackmvvm.state.ResultState
import retrofit2.HttpException

/**
 * Runs [block] and posts Loading, then Success with the answer's data or Error, to [resultState].
 * With [isShowDialog] the screen shows [loadingMessage] in its loading dialog meanwhile.
 */
fun <T> BaseViewModel.request(
    block: suspend () -> BaseResponse<T>,
    resultState: MutableLiveData<ResultState<T>>,
    isShowDialog: Boolean = false,
    loadingMessage: String = "请求网络中..."
): Job {
    return viewModelScope.launch {
        if (isShowDialog) loadingChange.showDialog.value = loadingMessage
        resultState.value = ResultState.onAppLoading<T>(loadingMessage)
        val result = execute(block)
        if (isShowDialog) loadingChange.dismissDialog.value = false
        resultState.value = result
    }
}

/**
 * Runs [block] and calls [success] with the answer's data, or [error] when the server refuses or the
 * call fails. Both run on the main thread.
 */
fun <T> BaseViewModel.request(
    block: suspend () -> BaseResponse<T>,
    success: (T) -> Unit,
    error: (AppException) -> Unit = {}
): Job {
    return viewModelScope.launch {
        val result = execute(block)
        when (result) {
            is ResultState.Success -> success(result.data)
            is ResultState.Error -> error(result.error)
            is ResultState.Loading -> Unit
        }
    }
}

/**
 * Hands a ResultState to the callback that matches it.
 */
fun <T> Fragment.parseState(
    resultState: ResultState<T>,
    onSuccess: (T) -> Unit,
    onError: ((AppException) -> Unit)? = null
) {
    when (resultState) {
        is ResultState.Loading -> Unit
        is ResultState.Success -> onSuccess(resultState.data)
        is ResultState.Error -> onError?.invoke(resultState.error)
    }
}

private suspend fun <T> execute(block: suspend () -> BaseResponse<T>): ResultState<T> {
    return try {
        val response = withContext(Dispatchers.IO) { block() }
        if (response.isSucces()) {
            ResultState.onAppSuccess(response.getResponseData())
        } else {
            ResultState.onAppError(AppException(response.getResponseMsg()))
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        ResultState.onAppError(e.toAppException())
    }
}

private fun Throwable.toAppException(): AppException = when (this) {
    is HttpException -> AppException("网络请求失败(${code()})")
    is IOException -> AppException("网络连接异常，请稍后重试")
    else -> AppException("请求失败")
}
