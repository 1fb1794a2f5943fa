package viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.seldatro.english.grammar.room.DatabaseRepository

class TranslateViewModelFactory(private val repository: DatabaseRepository) :
    ViewModelProvider.Factory {
    /**
     * Accepts TranslatorViewModel or any supertype of it, injecting the repository; every other
     * class throws IllegalArgumentException.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(TranslatorViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return TranslatorViewModel(repository) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
