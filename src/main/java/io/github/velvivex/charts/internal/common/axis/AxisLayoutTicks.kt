package io.github.velvivex.charts.internal.common.axis

import io.github.velvivex.charts.internal.InternalChartsApi

/** A Y-axis label and the vertical centre, in layout pixels, that it is placed at. */
@InternalChartsApi
data class AxisYLayoutTick(
    val label: String,
    val centerY: Float,
)

/** An X-axis label and the horizontal centre, in layout pixels, that it is placed at. */
@InternalChartsApi
data class AxisXLayoutTick(
    val label: String,
    val centerX: Float,
)
