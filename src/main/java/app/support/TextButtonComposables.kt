/*
 * Holds two Text labels, "leave the app" and "FAQs", as RowScope lambdas, the receiver type
 * Material3 button content slots expect. Both strings come from resources.
 */
package app.support

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.seldatro.english.grammar.R

internal object TextButtonComposables {
    val leaveAppLabel: @Composable RowScope.() -> Unit =

        {

                Text(stringResource(R.string.leave_the_app))

            }

    val faqsLabel: @Composable RowScope.() -> Unit =

        {

                Text(stringResource(R.string.faqs))

            }

}
