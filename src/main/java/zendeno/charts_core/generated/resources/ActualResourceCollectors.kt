/*
 * Supplies the platform definitions for the expect maps declared on Res, with one String-keyed map
 * per resource kind. Each property returns a mutable map built on first read, and every later read
 * returns that same instance. Nothing in this file adds entries, so here every map stays empty and
 * is exposed only through the read-only Map type.
 */
package zendeno.charts_core.generated.resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.FontResource
import org.jetbrains.compose.resources.PluralStringResource
import org.jetbrains.compose.resources.StringArrayResource
import org.jetbrains.compose.resources.StringResource

/**
 * lazy uses synchronized initialization by default, so concurrent first reads still create only
 * one map.
 */
private val allDrawableResourcesDelegate = lazy {
    mutableMapOf<String, DrawableResource>()
}

private val allStringResourcesDelegate = lazy {
    mutableMapOf<String, StringResource>()
}

private val allStringArrayResourcesDelegate = lazy {
    mutableMapOf<String, StringArrayResource>()
}

private val allPluralStringResourcesDelegate = lazy {
    mutableMapOf<String, PluralStringResource>()
}

private val allFontResourcesDelegate = lazy {
    mutableMapOf<String, FontResource>()
}

/**
 * Reading any of these getters forces creation of its backing map.
 */
public actual val Res.allDrawableResources: Map<String, DrawableResource>
    get() = allDrawableResourcesDelegate.value

public actual val Res.allStringResources: Map<String, StringResource>
    get() = allStringResourcesDelegate.value

public actual val Res.allStringArrayResources: Map<String, StringArrayResource>
    get() = allStringArrayResourcesDelegate.value

public actual val Res.allPluralStringResources: Map<String, PluralStringResource>
    get() = allPluralStringResourcesDelegate.value

public actual val Res.allFontResources: Map<String, FontResource>
    get() = allFontResourcesDelegate.value
