/*
 * Shows a tool's stored exchanges followed by a live chat. The stored pairs and this visit's
 * messages are joined and sent with each new question. Answers are appended only after the request
 * returns code 200. The chat list lives in remember, so it is lost when the screen leaves the
 * composition, while the stored messages come from the caller.
 */
package app.support

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Send
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.chat.SettingsBarComposables
import com.seldatro.english.grammar.R
import com.seldatro.english.grammar.api.ApiClient
import com.seldatro.english.grammar.api.History
import com.seldatro.english.grammar.api.HistoryItem
import com.seldatro.english.grammar.models.Message
import com.zipoapps.premiumhelper.d_2
import java.util.Locale
import viewmodels.ApiError
import viewmodels.MainViewModel
import viewmodels.callApi
import viewmodels.launchShowingErrors

/**
 * The AI chat of one tool: the tool's stored requests and answers ([messages]) as message
 * bubbles, oldest first, then this visit's chat. A question goes to the chat endpoint with the
 * stored items and the chat so far as its history. [onClear] empties the tool's history.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ChatHistoryScreen(messages: List<Pair<String, String>>, mainViewModel: MainViewModel, navController: NavController, onClear: () -> Unit) {
    val scope = rememberCoroutineScope()
    // Always holds whole user/answer pairs, because the only add appends both at once.
    val chat = remember { mutableStateListOf<Message>() }
    val question = remember { mutableStateOf("") }
    Column(modifier = Modifier.fillMaxSize()) {
        // The delete action empties the local chat and calls onClear. The stored messages list is
        // whatever the caller passes back.
        TopAppBar(
            title = { Text(stringResource(R.string.history), color = Color.White) },
            navigationIcon = {
                IconButton(onClick = { navController.navigateUp() }, content = SettingsBarComposables.backArrowLambda)
            },
            actions = {
                IconButton(onClick = { chat.clear(); onClear() }) {
                    Icon(Icons.Filled.Delete, contentDescription = "Clear all", tint = Color.White)
                }
            },
            colors = TopAppBarDefaults.topAppBarColors(containerColor = MaterialTheme.colorScheme.primary),
        )
        LazyColumn(modifier = Modifier.weight(1f)) {
            // chunked(2) turns the chat into pairs after the stored ones: four messages become two
            // pairs. This relies on the chat only ever growing by whole pairs.
            items(messages + chat.chunked(2).map { it[0].text to it[1].text }) { (input, answer) ->
                MessageCard(input, answer, null, mainViewModel)
            }
        }
        Row(modifier = Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            OutlinedTextField(
                value = question.value,
                onValueChange = { question.value = it },
                modifier = Modifier.weight(1f),
                placeholder = { Text(stringResource(R.string.chat_placeholder)) },
            )
            // The field is cleared before the request. If the call throws, nothing is appended, so
            // the question disappears from view.
            IconButton(onClick = {
                val text = question.value
                question.value = ""
                scope.launchShowingErrors("ChatHistoryScreen") {
                    // Turns are built oldest first, with the new question last. Two stored pairs
                    // plus one chat pair give 4 + 2 + 1 = 7 turns.
                    val turns = messages.flatMap { listOf(HistoryItem(true, it.first), HistoryItem(false, it.second)) } +
                        chat.map { HistoryItem(it.isUser, it.text) } + HistoryItem(true, text)
                    // The device locale tag and d_2.c() ride along with the turns.
                    val history = History(turns.toTypedArray(), Locale.getDefault().toLanguageTag(), d_2.c())
                    val answer = callApi(ApiClient.rest.historyRequest(history))
                    // Any code other than 200 throws ApiError with the message, or with an empty
                    // string, which skips the append below.
                    if (answer.code != 200) throw ApiError(answer.msg.orEmpty())
                    // Question and answer go in as one change, so the list never holds half a pair.
                    chat += listOf(Message(text, true), Message(answer.msg.orEmpty(), false))
                }
            }) {
                Icon(Icons.Filled.Send, contentDescription = "Send")
            }
        }
    }
}
