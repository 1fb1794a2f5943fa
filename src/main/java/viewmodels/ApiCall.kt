/*
 * Holds the request plumbing the view models share. callApi runs a Retrofit call on the IO
 * dispatcher and returns its body. launchShowingErrors runs a block in a coroutine and turns any
 * exception into a log entry and a long toast; it rethrows CancellationException, so cancelling
 * the scope still ends the coroutine. launchRequest sets the loading flag before launching and
 * clears it only on failure, so a successful block must clear the flag itself.
 */
package viewmodels

import android.util.Log
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.AppGlobals
import java.io.IOException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Call

/** An answer whose code is not 200; the message is the server's. */
class ApiError(message: String) : Exception(message)

/** Sends the request off the main thread and returns the answer; an HTTP error or an empty body throws. */
internal suspend fun <T> callApi(call: Call<T>): T =
    withContext(Dispatchers.IO) {
        val response = call.execute()
        /**
         * Retrofit leaves body() null for non-2xx answers, so a failed status becomes an
         * IOException such as "HTTP 500 Internal Server Error".
         */
        response.body() ?: throw IOException("HTTP ${response.code()} ${response.message()}")
    }

/** Shows why a request failed. Runs on the main thread. */
internal fun showError(tag: String, e: Exception) {
    Log.e(tag, "Request failed", e)
    // Falls back to toString() when the exception carries no message.
    Toast.makeText(AppGlobals.context(), e.message ?: e.toString(), Toast.LENGTH_LONG).show()
}

/**
 * Sets [isLoading] and runs [block] in the view model's scope; a failure ends loading and shows
 * its error, so nothing after the failing step (storing, revealing) runs.
 */
internal fun ViewModel.launchRequest(isLoading: MutableState<Boolean>, tag: String, block: suspend () -> Unit) {
    isLoading.value = true
    viewModelScope.launchShowingErrors(tag, { isLoading.value = false }, block)
}

/** Runs [block] in this scope; a failure runs [onFailure] and shows its error. */
internal fun CoroutineScope.launchShowingErrors(tag: String, onFailure: () -> Unit = {}, block: suspend () -> Unit) {
    launch {
        try {
            block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            onFailure()
            showError(tag, e)
        }
    }
}
