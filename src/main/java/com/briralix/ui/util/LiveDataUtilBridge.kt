package com.briralix.ui.util

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

// Lets Kotlin callers use the statics of LiveDataUtilKt as the extensions they were written as.

val <T> LiveData<T>.latestValue: T
    get() = LiveDataUtilKt.getLatestValue(this)

val <T> LiveData<T>.latestValueOrNull: T?
    get() = LiveDataUtilKt.getLatestValueOrNull(this)

fun MutableLiveData<Int>.inc(): Int = LiveDataUtilKt.inc(this)

/**
 * Renamed on the JVM, because the latestValue getter above already compiles to
 * getLatestValue(LiveData).
 */
@JvmName("latestValueOf")
fun <T> LiveData<T>.getLatestValue(): T = LiveDataUtilKt.getLatestValue(this)

/**
 * Renamed because the latestValueOrNull getter takes the same JVM signature.
 */
@JvmName("latestValueOrNullOf")
fun <T> getLatestValueOrNull(liveData: LiveData<T>): T? = LiveDataUtilKt.getLatestValueOrNull(liveData)
