/*
 * Places tick labels for chart axes at pixel positions that each tick supplies. Y labels are
 * right-aligned and centred vertically on their tick, and X labels are centred horizontally,
 * bottom-aligned and optionally tilted. Each composable emits one Text per tick, and a remembered
 * MeasurePolicy pairs the measurables with the ticks by index, so the content order must match the
 * ticks list. Labels whose centre is not finite or falls outside the layout are composed but never
 * placed.
 */
package io.github.velvivex.charts.internal.common.axis

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import io.github.velvivex.charts.internal.InternalChartsApi
import kotlin.math.roundToInt

@InternalChartsApi
@Composable
fun AxisYLabelsLayout(
    ticks: List<AxisYLayoutTick>,
    color: Color,
    fontSize: TextUnit,
    modifier: Modifier = Modifier,
) {
    // The policy is keyed only on ticks because it reads nothing else; color and fontSize affect
    // only the content.
    val measurePolicy = remember(ticks) {
        MeasurePolicy { measurables, constraints ->
            val looseConstraints = Constraints(
                maxWidth = constraints.maxWidth,
                maxHeight = constraints.maxHeight,
            )
            val placeables = measurables.map { measurable ->
                measurable.measure(looseConstraints)
            }

            // This gap is kept between the end of each label and the layout's right edge.
            val safeRightPaddingPx = 4.dp.roundToPx()
            layout(
                width = constraints.maxWidth,
                height = constraints.maxHeight,
            ) {
                placeables.forEachIndexed { index, placeable ->
                    val tick = ticks.getOrNull(index) ?: return@forEachIndexed
                    // Ticks with a NaN or infinite centre, or with a centre outside 0..maxHeight,
                    // are skipped.
                    if (!tick.centerY.isFinite() || tick.centerY < 0f || tick.centerY > constraints.maxHeight) {
                        return@forEachIndexed
                    }

                    // For example, centerY 100 and label height 20 give y 90. The clamp keeps the
                    // label inside the layout, and if the label is taller than the layout the
                    // upper bound becomes 0, so y is 0.
                    val y = (tick.centerY - placeable.height / 2f)
                        .roundToInt()
                        .coerceIn(0, (constraints.maxHeight - placeable.height).coerceAtLeast(0))
                    // If a label is wider than the available space, x clamps to 0 and the label
                    // runs past the right edge.
                    val x = (constraints.maxWidth - placeable.width - safeRightPaddingPx)
                        .coerceAtLeast(0)

                    placeable.place(x, y)
                }
            }
        }
    }

    Layout(
        modifier = modifier,
        content = {
            ticks.forEach { tick ->
                Text(
                    text = tick.label,
                    maxLines = 1,
                    style = TextStyle(color = color, fontSize = fontSize),
                )
            }
        },
        measurePolicy = measurePolicy,
    )
}

@InternalChartsApi
@Composable
fun AxisXLabelsLayout(
    ticks: List<AxisXLayoutTick>,
    color: Color,
    fontSize: TextUnit,
    tiltDegrees: Float,
    modifier: Modifier = Modifier,
) {
    val measurePolicy = remember(ticks) {
        MeasurePolicy { measurables, constraints ->
            val looseConstraints = Constraints(
                maxWidth = constraints.maxWidth,
                maxHeight = constraints.maxHeight,
            )
            val placeables = measurables.map { measurable ->
                measurable.measure(looseConstraints)
            }

            layout(
                width = constraints.maxWidth,
                height = constraints.maxHeight,
            ) {
                placeables.forEachIndexed { index, placeable ->
                    val tick = ticks.getOrNull(index) ?: return@forEachIndexed
                    // The same validity check as for Y, applied along the width.
                    if (!tick.centerX.isFinite() || tick.centerX < 0f || tick.centerX > constraints.maxWidth) {
                        return@forEachIndexed
                    }

                    // For example, centerX 50 and width 40 give x 30. There is no clamp here, so
                    // labels near the edges may be partly cut off.
                    val x = (tick.centerX - placeable.width / 2f).roundToInt()
                    // Labels lying entirely outside the horizontal range are not placed.
                    if (x + placeable.width <= 0 || x >= constraints.maxWidth) {
                        return@forEachIndexed
                    }

                    // Labels sit on the bottom edge, or at 0 if they are taller than the layout.
                    val y = (constraints.maxHeight - placeable.height).coerceAtLeast(0)
                    placeable.place(x, y)
                }
            }
        }
    }

    Layout(
        modifier = modifier,
        content = {
            ticks.forEach { tick ->
                Text(
                    text = tick.label,
                    modifier = if (tiltDegrees <= 0f) {
                        Modifier
                    } else {
                        // graphicsLayer rotates only the drawing, so measurement and placement
                        // still use the unrotated box.
                        Modifier.graphicsLayer {
                            // The negative angle turns the text counter-clockwise about its
                            // bottom-left corner.
                            rotationZ = -tiltDegrees
                            transformOrigin = TransformOrigin(0f, 1f)
                        }
                    },
                    maxLines = 1,
                    style = TextStyle(color = color, fontSize = fontSize),
                )
            }
        },
        measurePolicy = measurePolicy,
    )
}
