package org.fs.architecture.mvi.common

// Marker for whatever is carried by the BusManager
interface Event
