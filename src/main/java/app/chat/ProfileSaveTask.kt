/*
 * Saves a profile to the local database. A null profile, the EMPTY_PROFILE marker or a missing
 * database makes the task do nothing.
 */
package app.chat

import com.dravanex.model.server.model.profile.Profile

class ProfileSaveTask(
    val profile: Profile?,
    val setAsCurrent: Boolean,
    val onSaved: (() -> Unit)?
) : () -> Unit {

    override fun invoke() {
        AppDatabaseHolder.database?.also { database ->
            profile?.also {
                if (it != Profile.EMPTY_PROFILE) {
                    if (setAsCurrent) {
                        // The current user id is stored before the insert is started, so it is set
                        // even if the write later fails.
                        PreferencesStore.currentUserId = it.id
                    }
                    database.profileDao()
                        .insert(it)
                        .subscribe(OptionalActionRunner(onSaved))
                }
            }
        }
    }

}
