package app.ui.handlers

import app.chat.PreferencesStore
import com.dravanex.model.data.dictionaries.FilterGender
import com.dravanex.viewmodel.SearchVM
import io.reactivex.functions.Consumer

class FilterGenderHandler(private val viewModel: SearchVM) : Consumer<List<FilterGender>> {
    override fun accept(genders: List<FilterGender>) {
        // The search screen names the gender of the saved search filter, as LocationFiltersConsumer
        // does its location.
        val gender = PreferencesStore.searchFilter.gender
        genders.lastOrNull { it.value == gender }?.let { viewModel.titleText.set(it.text) }
    }
}
