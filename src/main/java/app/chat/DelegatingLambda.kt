/*
 * Packs one captured value and an integer case index into a single no-argument function. Each call
 * branches on the index, casts the value to the type that case expects, and either performs a side
 * effect or returns a result. The caller must pair each index with a matching value, because a
 * mismatch throws ClassCastException only when invoked.
 */
package app.chat

import activities.ActivityActions
import android.os.SystemClock
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.State
import handles.Closeable
import providers.Provider
import results.ResultContainer
import session.SessionProvider
import sources.ResultSource
import timing.TimerOwner
import toggles.ToggleState

/** One lambda class shared by several call sites; [switchingField] selects the action. */
class DelegatingLambda(
    private val variable: Any,
    private val switchingField: Int
) : () -> Any? {

    /**
     * Shortcut for case 0: the block becomes the stored value and runs on each invoke.
     */
    constructor(block: () -> Unit) : this(block, 0)

    override fun invoke(): Any? {
        // Side-effect cases return Unit explicitly, while cases 1, 2 and 6 return the session, a
        // new ResultContainer, or the stored value itself.
        return when (switchingField) {
            0 -> {
                val block = variable as () -> Unit
                block()
                Unit
            }
            1 -> {
                val provider = variable as SessionProvider
                provider.getSession()
            }
            2 -> {
                ResultContainer(variable as ResultSource)
            }
            3 -> {
                val toggle = variable as ToggleState
                toggle.isOn.value = !toggle.isOn.value
                Unit
            }
            4 -> {
                val lambdaState = variable as State<(() -> Unit)?>
                // A null lambda in the state is skipped rather than failing.
                lambdaState.value?.invoke()
                Unit
            }
            5 -> {
                val closeable = variable as Closeable
                closeable.close()
                Unit
            }
            6 -> variable as Provider.Entry
            7 -> {
                val owner = variable as TimerOwner
                owner.timer.startedAt = SystemClock.uptimeMillis()
                Unit
            }
            else -> {
                val activity = variable as AppCompatActivity
                ActivityActions.launch(activity)
                Unit
            }
        }
    }
}
