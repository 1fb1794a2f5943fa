package app.support

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import app.chat.PreviewComposables
import com.seldatro.english.grammar.R
import viewmodels.MainViewModel

/**
 * The AI chat of one tool: the tool's stored requests and answers ([messages]) as message
 * bubbles, oldest first.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ChatHistoryScreen(messages: List<Pair<String, String>>, mainViewModel: MainViewModel, navController: NavController) {
    Column(modifier = Modifier.fillMaxSize()) {
        TopAppBar(
            title = { Text(stringResource(R.string.history), color = Color.White) },
            navigationIcon = {
                IconButton(onClick = { navController.navigateUp() }, content = PreviewComposables.backArrowLambda)
            },
            colors = TopAppBarDefaults.topAppBarColors(containerColor = MaterialTheme.colorScheme.primary),
        )
        LazyColumn {
            items(messages) { (input, answer) -> MessageCard(input, answer, null, mainViewModel) }
        }
    }
}
