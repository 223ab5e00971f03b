/*
 * Shows the two axis label layouts around an empty 300 x 200 dp frame: Y labels go in a 40 dp
 * column to the left, and month labels tilted by 30 degrees go in a 40 dp row underneath. Tick
 * centres are pixel positions inside each layout, so they are worked out from the same dp sizes
 * that the frame and layouts use. The bottom row starts with a 40 dp spacer so that its labels sit
 * under the frame and not under the Y column.
 */
package io.github.velvivex.charts.example

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Window
import androidx.compose.ui.window.application
import io.github.velvivex.charts.ChartsPreviewLightDark
import io.github.velvivex.charts.internal.InternalChartsApi
import io.github.velvivex.charts.internal.common.axis.AxisXLabelsLayout
import io.github.velvivex.charts.internal.common.axis.AxisXLayoutTick
import io.github.velvivex.charts.internal.common.axis.AxisYLabelsLayout
import io.github.velvivex.charts.internal.common.axis.AxisYLayoutTick

/** A 300 x 200 dp chart frame with Y labels 0..100 on its left and tilted month labels under it. */
@OptIn(InternalChartsApi::class)
@ChartsPreviewLightDark
@Composable
fun AxisLabelsExample() {
    // Tick centres are in pixels, so the dp sizes are converted with the current density; at
    // density 1 this gives 300 and 200.
    val (width, height) = with(LocalDensity.current) { 300.dp.toPx() to 200.dp.toPx() }
    val months = listOf("Jan", "Feb", "Mar", "Apr", "May", "Jun")
    Column(Modifier.padding(16.dp)) {
        Row {
            // Tick i shows i * 25 at height - i * height / 4, so "0" sits at the bottom (y 200 at
            // density 1) and "100" sits at the top (y 0).
            AxisYLabelsLayout(
                ticks = (0..4).map { AxisYLayoutTick("${it * 25}", height - it * height / 4) },
                color = Color.Gray,
                fontSize = 12.sp,
                modifier = Modifier.size(40.dp, 200.dp),
            )
            // The bordered spacer has the same height as the Y column, so each Y tick lines up
            // with its point on the frame.
            Spacer(Modifier.size(300.dp, 200.dp).border(1.dp, Color.Gray))
        }
        Row {
            Spacer(Modifier.size(40.dp, 40.dp))
            // Each month is centred in its own sixth of the width: index i goes at (i + 0.5) *
            // width / 6, so at density 1 Jan is at 25 and Jun is at 275.
            AxisXLabelsLayout(
                ticks = months.mapIndexed { i, month -> AxisXLayoutTick(month, (i + 0.5f) * width / months.size) },
                color = Color.Gray,
                fontSize = 12.sp,
                tiltDegrees = 30f,
                modifier = Modifier.size(300.dp, 40.dp),
            )
        }
    }
}

/**
 * Opens the same preview composable in a desktop window, which closes the application when it is
 * closed.
 */
fun main() = application {
    Window(onCloseRequest = ::exitApplication, title = "charts-core: axis labels") {
        AxisLabelsExample()
    }
}
