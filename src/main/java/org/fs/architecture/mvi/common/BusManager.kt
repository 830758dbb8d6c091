package org.fs.architecture.mvi.common

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.subjects.PublishSubject

/**
 *
 * A singleton event bus implementation.
 */
class BusManager private constructor() {

    private val rx: PublishSubject<Event> by lazy {
        PublishSubject.create<Event>()
    }

    /**
     * Sends an [Event] to all registered listeners.
     */
    private fun <T : Event> post(event: T) {
        // Only observers registered at this moment receive the event; if none are, it is dropped,
        // not buffered.
        rx.onNext(event)
    }

    /**
     * Subscribes the observer to the event bus and returns the [Disposable] of that subscription.
     */
    private fun register(observer: Consumer<Event>): Disposable {
        // Disposing the returned handle ends delivery to this observer only.
        return rx.subscribe(observer)
    }

    companion object {

        /**
         * Static singleton instance of BusManager.
         */
        private var instance: BusManager? = null

        /**
         * Either returns the current [BusManager] instance, or creates a new one in a thread-safe manner.
         */
        @JvmStatic
        fun shared(): BusManager {
            if (instance == null) {
                // check once more, using a synchronized block
                synchronized(this) {
                    // Checked again under the lock so two threads that both passed the outer check
                    // create only one instance.
                    if (instance == null) {
                        instance = BusManager()
                    }
                }
            }
            return instance!!
        }

        @JvmStatic
        fun <T : Event> send(event: T) {
            BusManager.shared().post(event)
        }

        /**
         * Adds a listener to be called on [Event].
         */
        @JvmStatic
        fun add(observer: Consumer<Event>): Disposable {
            return BusManager.shared().register(observer)
        }

    }

}
