/*
 * Backs InputSourceProvider with a snapshot state holder built by H1.a_2.O and reads the int back
 * from the InputSource it stores.
 */
package app.input

import androidx.compose.runtime.ParcelableSnapshotMutableState
import d0.D0_2

/**
 * Holds the current [InputSource] in snapshot state.
 */
class InputSourceState(initialSource: Int) : InputSourceProvider {
    val state: ParcelableSnapshotMutableState = H1.a_2.O(InputSource(initialSource), D0_2.c)

    override val source: Int get() = (state.value as InputSource).value
}
