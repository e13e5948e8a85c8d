package app.datastore

/**
 * Passes [value] to [upstream] and marks the state it returns as edited.
 */
suspend fun markEdited(value: PreferencesState, upstream: suspend (PreferencesState) -> PreferencesState): PreferencesState {
    val state = upstream(value)
    // The flag is set on the state upstream returned, which need not be value.
    state.edited.set(true)
    return state
}
