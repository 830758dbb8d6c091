package org.fs.architecture.mvi.common

// Marker for a model holding data of type T
interface Model<T>
