/*
 * Holds a Text label and an Icon for each of three contact options: Telegram, WhatsApp and mail.
 * Each is stored as a composable lambda on a singleton object, so callers can pass the label and
 * icon straight into slot parameters. Every icon comes from a drawable resource and is drawn at a
 * fixed 30 dp.
 */
package app.support

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.seldatro.english.grammar.R

/**
 * Because the lambdas are object properties, every caller shares one instance of each lambda.
 */
internal object SupportContactComposables {
    val telegramLabel: @Composable () -> Unit =

        {
                Text(
                    "Telegram"
                )
            }

    /**
     * The 30 dp size is a fixed constant and does not follow the theme's typography.
     */
    val telegramIcon: @Composable () -> Unit =

        {
                Icon(
                    painter = painterResource(id = R.drawable.telegram_img),
                    contentDescription = "Telegram",
                    modifier = Modifier.size(30.dp)
                )
            }

    /**
     * The label text is a literal, not a string resource, so it is not translated.
     */
    val whatsappLabel: @Composable () -> Unit =

        {
                Text(
                    "Whatsapp"
                )
            }

    val whatsappIcon: @Composable () -> Unit =

        {
                Icon(
                    painter = painterResource(id = R.drawable.whatsapp_img),
                    contentDescription = "Whatsapp",
                    modifier = Modifier.size(30.dp)
                )
            }

    val mailLabel: @Composable () -> Unit =

        {
                Text(
                    "Mail Us"
                )
            }

    /**
     * The contentDescription is the text accessibility services announce for this icon.
     */
    val mailIcon: @Composable () -> Unit =

        {
                Icon(
                    painter = painterResource(id = R.drawable.ic_mail_us),
                    contentDescription = "Mail",
                    modifier = Modifier.size(30.dp)
                )
            }

}
