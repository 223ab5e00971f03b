/*
 * Checks where the Y and X axis label layouts place their texts. Each test sets the content inside
 * a Box of fixed size, then reads the root bounds of every label by its text and compares them
 * with a tolerance of one unit. Together the tests fix the expected behaviour: Y labels are
 * right-aligned and clamped inside the layout, X labels are centred and may overhang its edges,
 * and labels whose centre is NaN or outside the layout are not displayed.
 */
package io.github.velvivex.charts.internal.common.axis

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.test.assertIsNotDisplayed
import androidx.compose.ui.test.getBoundsInRoot
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.unit.DpRect
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import io.github.velvivex.charts.internal.InternalChartsApi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test

// Density is 1 under createComposeRule on desktop, so dp equals px here.
@OptIn(InternalChartsApi::class)
class AxisLabelLayoutsTest {
    @get:Rule
    val rule = createComposeRule()

    /**
     * onNodeWithText expects exactly one matching node, so every label text within a test must be
     * unique.
     */
    private fun bounds(text: String): DpRect = rule.onNodeWithText(text).getBoundsInRoot()

    /**
     * A tolerance of 1 absorbs the sub-pixel rounding of text bounds.
     */
    private fun assertNear(expected: Float, actual: Float) = assertEquals(expected, actual, 1f)

    @Test
    fun yLabelsAreRightAlignedCentredAndClamped() {
        rule.setContent {
            Box(Modifier.size(100.dp, 200.dp)) {
                AxisYLabelsLayout(
                    ticks = listOf(
                        AxisYLayoutTick("mid", 100f),
                        AxisYLayoutTick("top", 0f),
                        AxisYLayoutTick("bottom", 200f),
                        AxisYLayoutTick("wide label that does not fit", 50f),
                        AxisYLayoutTick("nan", Float.NaN),
                        AxisYLayoutTick("above", -1f),
                        AxisYLayoutTick("below", 201f),
                    ),
                    color = Color.Black,
                    fontSize = 12.sp,
                    modifier = Modifier.fillMaxSize(),
                )
            }
        }

        val mid = bounds("mid")
        // The 100-wide layout is expected to end each label 4 units short of its right edge.
        assertNear(96f, mid.right.value)
        assertNear(100f, (mid.top.value + mid.bottom.value) / 2)
        // The ticks at 0 and 200 would stick out by half a line if they were centred, so they are
        // expected to be clamped to touch the edge.
        assertNear(0f, bounds("top").top.value)
        assertNear(200f, bounds("bottom").bottom.value)
        // This text is wider than the room to the left of the gap, so it is expected to start at 0
        // and not run past the left edge.
        assertNear(0f, bounds("wide label that does not fit").left.value)
        // A NaN centre, or one just outside 0..200, is expected to leave the label undisplayed.
        listOf("nan", "above", "below").forEach { rule.onNodeWithText(it).assertIsNotDisplayed() }
    }

    @Test
    fun xLabelsAreCentredOnTheBottomEdgeAndMayOverhang() {
        rule.setContent {
            Box(Modifier.size(300.dp, 50.dp)) {
                AxisXLabelsLayout(
                    ticks = listOf(
                        AxisXLayoutTick("mid", 150f),
                        AxisXLayoutTick("edge", 0f),
                        AxisXLayoutTick("nan", Float.NaN),
                        AxisXLayoutTick("left", -1f),
                        AxisXLayoutTick("right", 301f),
                    ),
                    color = Color.Black,
                    fontSize = 12.sp,
                    tiltDegrees = 0f,
                    modifier = Modifier.fillMaxSize(),
                )
            }
        }

        val mid = bounds("mid")
        // Each label is expected to be centred on centerX, with its bottom on the layout's bottom
        // edge at 50.
        assertNear(150f, (mid.left.value + mid.right.value) / 2)
        assertNear(50f, mid.bottom.value)
        val edge = bounds("edge")
        // Unlike the Y layout, an edge tick is not clamped: it stays centred on 0, so half of it
        // lies left of the layout.
        assertTrue(edge.left.value < 0f)
        assertNear(0f, (edge.left.value + edge.right.value) / 2)
        // Centres outside 0..300 are still hidden, even though a tick at exactly 0 may overhang.
        listOf("nan", "left", "right").forEach { rule.onNodeWithText(it).assertIsNotDisplayed() }
    }

    @Test
    fun tiltRotatesAroundTheBottomLeftCorner() {
        rule.setContent {
            Box(Modifier.size(300.dp, 100.dp)) {
                // Both layouts fill the same Box, so the flat label and the tilted label share one
                // tick centre and can be compared directly.
                listOf(0f, 30f).forEach { tilt ->
                    AxisXLabelsLayout(
                        ticks = listOf(AxisXLayoutTick("tilt $tilt", 150f)),
                        color = Color.Black,
                        fontSize = 12.sp,
                        tiltDegrees = tilt,
                        modifier = Modifier.fillMaxSize(),
                    )
                }
            }
        }

        // The texts come from "tilt $tilt" with a Float, so they read "tilt 0.0" and "tilt 30.0".
        val flat = bounds("tilt 0.0")
        val tilted = bounds("tilt 30.0")
        assertNotEquals(flat, tilted)
        // The tilted box keeps the flat bottom, reaches further left and still extends past the
        // flat left edge, as expected from a turn about the bottom-left corner.
        assertNear(flat.bottom.value, tilted.bottom.value)
        assertTrue(tilted.left < flat.left && tilted.right > flat.left)
    }
}
