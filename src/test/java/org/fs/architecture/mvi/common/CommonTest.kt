/*
 * Tests three behaviours: that BusManager delivers an event only to listeners added before it is
 * sent and not yet disposed, that Operation equality and text depend on both type and state, and
 * that ExampleModel.copy with one named field keeps the other field.
 */
package org.fs.architecture.mvi.common

import io.reactivex.functions.Consumer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

class CommonTest {

    @Test
    fun busDeliversOnlyToListenersAddedAndNotDisposed() {
        val a = mutableListOf<Event>()
        val b = mutableListOf<Event>()
        // Sent before any listener is added, so neither list should receive it.
        BusManager.send(ExampleEvent("dropped"))
        val handleA = BusManager.add(Consumer { a += it })
        val handleB = BusManager.add(Consumer { b += it })
        BusManager.send(ExampleEvent("x"))
        handleA.dispose()
        // Only handleB is still registered here, so only b gets "y".
        BusManager.send(ExampleEvent("y"))
        handleB.dispose()
        assertEquals(listOf(ExampleEvent("x")), a)
        assertEquals(listOf(ExampleEvent("x"), ExampleEvent("y")), b)
    }

    @Test
    fun operationEqualityAndText() {
        // The test expects leaving out the second argument to behave as false.
        assertEquals(Operation(2), Operation(2, false))
        assertNotEquals(Operation(2), Operation(2, true))
        assertEquals("Operation of type: 2 with state: true", Operation(2, true).toString())
    }

    @Test
    fun copyReplacesOnlyTheGivenField() {
        val model = ExampleModel(Operation(0), listOf("a"))
        val byState = model.copy(state = Operation(1))
        assertEquals(Operation(1), byState.state)
        assertEquals(listOf("a"), byState.data)
        val byData = model.copy(data = listOf("b"))
        assertEquals(Operation(0), byData.state)
        assertEquals(listOf("b"), byData.data)
    }
}
