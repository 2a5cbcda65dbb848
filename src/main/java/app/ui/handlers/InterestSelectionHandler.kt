/*
 * Consumer of the interests dictionary that keeps only the offered user's interests and stores
 * them in the success view model.
 */
package app.ui.handlers

import com.dravanex.model.data.dictionaries.Interest
import com.dravanex.model.server.model.call.RequestCall
import com.dravanex.model.server.model.profile.Profile
import com.dravanex.viewmodel.SearchSuccessVM
import io.reactivex.functions.Consumer

class InterestSelectionHandler(
    private val user: Profile,
    private val request: RequestCall,
    private val viewModel: SearchSuccessVM
) : Consumer<List<Interest>> {
    override fun accept(interests: List<Interest>) {
        // Shows the offered user's interests, those shared with the request first.
        val shared = request.offer.coincidences
        // The result keeps the dictionary's order, and the stable sort moves shared ones first.
        // For example, dictionary [1, 2, 5, 7], user [7, 2, 5] and shared [7] give 7, 2, 5.
        viewModel.interests.set(ArrayList(interests.filter { it.id in user.interests }
            .sortedByDescending { it.id in shared }))
    }
}
