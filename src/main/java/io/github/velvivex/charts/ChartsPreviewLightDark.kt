/*
 * Bundles a light and a dark Compose preview into one annotation, so one use renders that preview
 * in both night modes.
 */
package io.github.velvivex.charts

import android.content.res.Configuration
import androidx.compose.ui.tooling.preview.Preview

/**
 * BINARY retention keeps the annotation in compiled classes for preview tooling without exposing
 * it to reflection.
 */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.ANNOTATION_CLASS, AnnotationTarget.FUNCTION)
@Preview(name = "Light", group = "Theme", uiMode = Configuration.UI_MODE_NIGHT_NO or Configuration.UI_MODE_TYPE_NORMAL)
@Preview(name = "Dark", group = "Theme", uiMode = Configuration.UI_MODE_NIGHT_YES or Configuration.UI_MODE_TYPE_NORMAL)
annotation class ChartsPreviewLightDark
