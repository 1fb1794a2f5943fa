/*
 * Builds CorrectorViewModel instances around the given DatabaseRepository, since a
 * ViewModelProvider cannot supply constructor arguments itself.
 */
package viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.seldatro.english.grammar.room.DatabaseRepository

class CorrectorViewModelFactory(private val repository: DatabaseRepository) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // This passes when the requested class is CorrectorViewModel or any of its supertypes.
        if (modelClass.isAssignableFrom(CorrectorViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return CorrectorViewModel(repository) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
