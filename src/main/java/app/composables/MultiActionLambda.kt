package app.composables

import androidx.compose.foundation.ScrollState
import app.chat.LaunchScrollAction
import kotlinx.coroutines.CoroutineScope

/** The scope in which the corrector's result actions run. */
typealias ResultLauncher = CoroutineScope

/** The corrector's scroll-to-top action (kind 1; no other kind is called). */
@Suppress("UNUSED_PARAMETER")
fun MultiActionLambda(kind: Int, scope: ResultLauncher, scrollState: ScrollState): () -> Unit =
    LaunchScrollAction(scope, scrollState)
