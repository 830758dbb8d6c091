package org.fs.architecture.mvi.common

// Base of the states a model can be in
abstract class SyncState
