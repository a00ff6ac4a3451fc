// Stand-in for the JetpackMvvm fork (not served): only what this app calls, written from its callers.
package me.brarerex.jetpackmvvm.ext

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import me.brarerex.jetpackmvvm.base.activity.BaseVmActivity
import me.brarerex.jetpackmvvm.base.viewmodel.BaseViewModel
import me.brarerex.jetpackmvvm.network.AppException
import me.brarerex.jetpackmvvm.network.BaseResponse
import me.brarerex.jetpackmvvm.state.ResultState

private const val LOADING_MESSAGE = "请求网络中..."

/** Runs [block] with the loading dialog shown if asked; a thrown error becomes an AppException. */
private suspend fun <R> BaseViewModel.call(isShowDialog: Boolean, block: suspend () -> R): Result<R> {
    if (isShowDialog) loadingChange.showDialog.value = LOADING_MESSAGE
    return try {
        Result.success(block())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e as? AppException ?: AppException(-1, e.message ?: "网络请求失败"))
    } finally {
        if (isShowDialog) loadingChange.dismissDialog.value = false
    }
}

/** Checks the envelope: its data on success, otherwise an AppException with the server's code and message. */
private fun <T> BaseResponse<T>.data(): T =
    if (isSucces()) getResponseData() else throw AppException(getResponseCode(), getResponseMsg() ?: "")

private fun AppException.tell() {
    if (errorMsg.isNotEmpty()) ToastUtils.showShort(errorMsg)
}

/** Requests in viewModelScope; the data goes to [liveData], a failure to [onError] (and a toast). */
fun <T> BaseViewModel.async(
    block: suspend () -> BaseResponse<T>,
    liveData: MutableLiveData<in T>,
    onError: ((AppException) -> Unit)? = null,
    isShowDialog: Boolean = false
): Job = viewModelScope.launch {
    call(isShowDialog) { block().data() }
        .onSuccess { liveData.value = it }
        .onFailure { (it as AppException).tell(); onError?.invoke(it) }
}

/** The same as [async]. */
fun <T> BaseViewModel.asyncRequest(
    block: suspend () -> BaseResponse<T>,
    liveData: MutableLiveData<in T>,
    onError: ((AppException) -> Unit)? = null,
    isShowDialog: Boolean = false
): Job = async(block, liveData, onError, isShowDialog)

/** For use inside a coroutine (e.g. liveData {}): hands the data to [onSuccess] or the failure to [onFailure]. */
suspend fun <T> BaseViewModel.parse(
    request: suspend () -> BaseResponse<T>,
    onSuccess: suspend (T) -> Unit,
    onFailure: suspend (AppException) -> Unit = {},
    isShowDialog: Boolean = false
) {
    call(isShowDialog) { request().data() }
        .onSuccess { onSuccess(it) }
        .onFailure { onFailure(it as AppException) }
}

/** Posts Loading (if asked), then Success with the data or Error, to [resultState]. */
fun <T> BaseViewModel.request(
    block: suspend () -> BaseResponse<T>,
    resultState: MutableLiveData<ResultState<T>>,
    isShowDialog: Boolean = false
): Job = viewModelScope.launch {
    if (isShowDialog) resultState.value = ResultState.Loading(LOADING_MESSAGE)
    call(false) { block().data() }
        .onSuccess { resultState.value = ResultState.Success(it) }
        .onFailure { resultState.value = ResultState.Error(it as AppException) }
}

/** Like [request] but hands over the whole answer without checking it. */
fun <T> BaseViewModel.requestNoCheck(
    block: suspend () -> T,
    resultState: MutableLiveData<ResultState<T>>,
    isShowDialog: Boolean = false
): Job = viewModelScope.launch {
    if (isShowDialog) resultState.value = ResultState.Loading(LOADING_MESSAGE)
    call(false) { block() }
        .onSuccess { resultState.value = ResultState.Success(it) }
        .onFailure { resultState.value = ResultState.Error(it as AppException) }
}

/** Hands the whole answer, unchecked, to [success]; a failure to [error]. */
fun <T> BaseViewModel.requestNoCheck(
    block: suspend () -> T,
    success: (T) -> Unit,
    error: (AppException) -> Unit = {},
    isShowDialog: Boolean = false
): Job = viewModelScope.launch {
    call(isShowDialog) { block() }
        .onSuccess { success(it) }
        .onFailure { error(it as AppException) }
}

/** Shows loading for Loading, hides it and hands over the data or the error otherwise. */
fun <T> BaseVmActivity<*>.parseState(
    resultState: ResultState<T>,
    onSuccess: (T) -> Unit,
    onError: ((AppException) -> Unit)? = null
) {
    when (resultState) {
        is ResultState.Loading -> showLoading(resultState.loadingMessage, true)
        is ResultState.Success -> { dismissLoading(); onSuccess(resultState.data) }
        is ResultState.Error -> { dismissLoading(); onError?.invoke(resultState.error) }
    }
}
