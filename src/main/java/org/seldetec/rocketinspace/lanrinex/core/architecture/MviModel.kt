/*
 * Contract for a model that consumes intents via reduce and publishes state and event flows.
 */
package org.seldetec.rocketinspace.lanrinex.core.architecture

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

interface MviModel<Intent, State, Event> {

    val uiState: StateFlow<State>

    val events: SharedFlow<Event>

    fun reduce(intent: Intent)
}
