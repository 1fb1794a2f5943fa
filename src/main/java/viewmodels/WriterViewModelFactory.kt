package viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.seldatro.english.grammar.room.DatabaseRepository

/**
 * Builds a WriterViewModel around the given repository when the requested class is WriterViewModel
 * or one of its supertypes. Any other class throws IllegalArgumentException.
 */
class WriterViewModelFactory(private val repository: DatabaseRepository) :
    ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(WriterViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return WriterViewModel(repository) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
