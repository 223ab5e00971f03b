/*
 * Roots this module's resource accessors in Res, which has one nested object per resource kind.
 * Its two helpers put the module's composeResources folder in front of a relative path, then read
 * the bytes or resolve a URI. The expect properties declare per-kind maps from names to resources,
 * and each platform's actual definition provides the values. The file-wide opt-in allows calls to
 * the internal resource API.
 */
@file:OptIn(InternalResourceApi::class)

package zendeno.charts_core.generated.resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.FontResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.PluralStringResource
import org.jetbrains.compose.resources.StringArrayResource
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.getResourceUri
import org.jetbrains.compose.resources.readResourceBytes

public object Res {
  /**
   * The nested objects have no members here; each names one resource kind.
   */
  public object string

  public object drawable

  public object array

  public object plurals

  public object font

  /**
   * The path is appended under a fixed prefix: "files/a.png" reads
   * "composeResources/zendeno.charts_core.generated.resources/files/a.png".
   */
  public suspend fun readBytes(path: String): ByteArray =
      readResourceBytes("composeResources/zendeno.charts_core.generated.resources/$path")

  /**
   * Uses the same prefix as readBytes, so both resolve a given path to the same resource, but this
   * call does not suspend.
   */
  public fun getUri(path: String): String =
      getResourceUri("composeResources/zendeno.charts_core.generated.resources/$path")
}

/**
 * Every expect property needs a matching actual definition on each target.
 */
public expect val Res.allDrawableResources: Map<String, DrawableResource>

public expect val Res.allStringResources: Map<String, StringResource>

public expect val Res.allStringArrayResources: Map<String, StringArrayResource>

public expect val Res.allPluralStringResources: Map<String, PluralStringResource>

public expect val Res.allFontResources: Map<String, FontResource>
