package io.github.velvivex.charts.internal

/**
 * Marks API that is internal to the charts library: a caller must opt in to use it.
 */
@RequiresOptIn(message = "This is internal charts API and may change without notice.")
@Retention(AnnotationRetention.BINARY)
annotation class InternalChartsApi
