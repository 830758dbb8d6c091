package org.fs.architecture.mvi.common

// Contract for models that can be copied with a new state and/or data
interface ModelFactory<M: Model<T>, T> {
    val state: SyncState
    val data: T
    fun getEmpty(): T
    /**
     * Defaults keep the current field, so copy(state = s) replaces only the state.
     */
    fun copy(state: SyncState = this.state, data: T = this.data): M
}
