package app.datastore

import androidx.datastore.preferences.core.MutablePreferences as PreferencesState

/**
 * Hands a mutable copy of [value]'s preferences to [upstream] and returns that copy.
 */
suspend fun copyPreferences(value: PreferencesState, upstream: suspend (PreferencesState) -> PreferencesState): PreferencesState {
    // Copying into a LinkedHashMap keeps entry order and leaves value's own map untouched by
    // upstream.
    val state = value.toMutablePreferences()
    // The state upstream returns is dropped; only changes made to this copy are kept.
    upstream(state)
    return state
}
