/*
 * Lists the support contacts as full-width buttons that share ContactButton's layout, plus an FAQ
 * text button. The link buttons hand a URI to the system with ACTION_VIEW through the passed
 * context. The mail button copies the support address to the clipboard and then starts the notice
 * coroutine in a scope tied to this screen.
 */
package app.support

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.seldatro.english.grammar.R
import com.seldatro.english.grammar.models.SupportURL
import kotlinx.coroutines.launch
import viewmodels.MainViewModel

/**
 * Support contacts: Telegram and WhatsApp open their links; "Mail Us" copies the support e-mail
 * and says so in a snackbar; "FAQs" opens the FAQ page.
 */
@Composable
fun SupportScreen(link: SupportURL, ctx: Context, viewModel: MainViewModel) {
    // Cancelled when the screen leaves composition, together with any notice still running.
    val scope = rememberCoroutineScope()
    Column(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        ContactButton(SupportContactComposables.telegramIcon, SupportContactComposables.telegramLabel) {
            // Uri.parse does not check the string, so whatever link.telegram holds goes to the
            // system as it is.
            ctx.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link.telegram)))
        }
        ContactButton(SupportContactComposables.whatsappIcon, SupportContactComposables.whatsappLabel) {
            ctx.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link.whatsapp)))
        }
        ContactButton(SupportContactComposables.mailIcon, SupportContactComposables.mailLabel) {
            val clipboard = ctx.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // The clip's label is "email" and its text is the support_email string resource; the
            // clip is set before the notice starts.
            clipboard.setPrimaryClip(ClipData.newPlainText("email", ctx.getString(R.string.support_email)))
            scope.launch { SupportCopyNoticeCoroutine(viewModel, ctx) }
        }
        TextButton(
            onClick = { ctx.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(ctx.getString(R.string.faq_url)))) },
            content = TextButtonComposables.faqsLabel,
        )
    }
}

/**
 * Places the icon, a 10 dp gap and the label in the button's row, so all three contact entries
 * line up the same way.
 */
@Composable
private fun ContactButton(icon: @Composable () -> Unit, label: @Composable () -> Unit, onClick: () -> Unit) {
    OutlinedButton(onClick = onClick, modifier = Modifier.fillMaxWidth()) {
        icon()
        Spacer(modifier = Modifier.width(10.dp))
        label()
    }
}
