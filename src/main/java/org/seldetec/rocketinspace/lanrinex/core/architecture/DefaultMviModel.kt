package org.seldetec.rocketinspace.lanrinex.core.architecture

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * This is basically a way of implementing the MVI architecture for the model. The main
 * part of this class is the [reduce] function, this is where all the intents should be implemented.
 *
 * @param Intent The intent object to be consumed by the model
 * @param State The state object to be produced by the model. Use the [updateState] function to
 * alter the [uiState]
 * @property uiState The StateFlow to emit the states. Update this state by calling the [updateState] function with a
 * lambda to be used for updating the latest state.
 * @property events The SharedFlow to emit the events. Use the [emitEffect] function to emit an event
 */
abstract class DefaultMviModel<Intent, State, Effect>(
    initialState: State
) : MviModel<Intent, State, Effect> {

    override val uiState: MutableStateFlow<State> = MutableStateFlow(initialState)

    /**
     * With no replay or buffer, emit suspends until every current collector takes the effect, and
     * an effect emitted with no collector is lost.
     */
    override val events: MutableSharedFlow<Effect> = MutableSharedFlow()

    private val mutex = Mutex()

    suspend fun emitEffect(value: Effect) {
        events.emit(value)
    }

    /**
     * Concurrent updateState calls run one at a time, so each block sees the previous call's
     * result and is not retried by update because of another updateState. The block gets the
     * state both as receiver and as parameter, so `{ copy(...) }` and `{ it.copy(...) }` both work.
     */
    suspend fun updateState(block: State.(State) -> State) {
        mutex.withLock {
            uiState.update { block(it, it) }
        }
    }

    /**
     * By default every intent is ignored; subclasses override this to handle them.
     */
    override fun reduce(intent: Intent) {}
}
