package org.fs.architecture.mvi.common

import io.reactivex.functions.Consumer

// An event of the example: one command-line argument
data class ExampleEvent(val value: String) : Event

// A model of the example: the values received so far
class ExampleModel(
        override val state: SyncState,
        data: List<String>? = null
) : Model<List<String>>, ModelFactory<ExampleModel, List<String>> {

    override val data = data ?: getEmpty()

    override fun getEmpty(): List<String> = emptyList()

    override fun copy(state: SyncState, data: List<String>) = ExampleModel(state, data)
}

/**
 * Sends each argument over the bus, then one more after the listener is disposed, and prints the model.
 */
fun main(args: Array<String>) {
    var model = ExampleModel(Operation(0))
    val handle = BusManager.add(Consumer {
        model = model.copy(Operation(1, true), model.data + (it as ExampleEvent).value)
    })
    args.forEach { BusManager.send(ExampleEvent(it)) }
    handle.dispose()
    BusManager.send(ExampleEvent("not delivered"))
    println("${model.state} ${model.data}")
}
