package org.fs.architecture.mvi.common

/**
 * [SyncState] describing an operation of a given [type] together with its [initialState]
 * (`false` by default).
 */
data class Operation(
        val type: Int,
        val initialState: Boolean = false
) : SyncState() {

    /**
     * Replaces the generated string only; equality still compares both type and initialState.
     */
    override fun toString(): String {
        return "Operation of type: $type with state: $initialState"
    }

}
