/*
 * Draws the filled KeyboardArrowUp icon, with "arrowUp" as its content description, from a shared
 * singleton.
 */
package app.chat

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

object ArrowUpIconLambda {

    @Composable
    operator fun invoke() {
            Icon(Icons.Filled.KeyboardArrowUp, "arrowUp")
    }
}
