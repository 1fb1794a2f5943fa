package app.support

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.seldatro.english.grammar.R

/**
 * Shared paste icon content. The fixed key identifies this lambda's group, so changing it makes
 * Compose treat the icon as new content.
 */
internal object PasteIconComposables {
    val LambdaObjectValue =

        composableLambdaInstance(
            key = 1637819816,
            tracked = false,
            block = @Composable {
                // The tint is fixed here and is not taken from the local content colour.
                Icon(
                    painter = painterResource(R.drawable.ic_paste),
                    contentDescription = "Paste Icon",
                    // the icon takes the font size of a theme text style as its size
                    modifier = Modifier.size(k1.m_2.c(b0.I3_2.a_6.current.e.a.b).dp),
                    tint = w0.x_2.c
                )
            }
        )

}
