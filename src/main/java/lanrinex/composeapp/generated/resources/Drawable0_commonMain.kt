/*
 * Exposes one drawable as a lazily built DrawableResource, reached either through the Res.drawable
 * accessor or through a map filled by name. Both paths read the same CommonMainDrawable0 property,
 * so the resource is created at most once.
 */
@file:OptIn(InternalResourceApi::class)

package lanrinex.composeapp.generated.resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem

internal object CommonMainDrawable0 {
  public val compose_multiplatform: DrawableResource by
      lazy { init_compose_multiplatform() }
}

/**
 * Fills a map supplied by the caller. Reading the lazy property here builds the resource if no
 * accessor has built it yet.
 */
@InternalResourceApi
internal fun _collectCommonMainDrawable0Resources(map: MutableMap<String, DrawableResource>) {
  // Registers under the bare name; put replaces any earlier entry with the same key.
  map.put("compose_multiplatform", CommonMainDrawable0.compose_multiplatform)
}

internal val Res.drawable.compose_multiplatform: DrawableResource
  get() = CommonMainDrawable0.compose_multiplatform

/**
 * The resource key uses an underscore while the file path keeps the hyphen.
 */
private fun init_compose_multiplatform(): DrawableResource =
    DrawableResource("drawable:compose_multiplatform", setOf(
      ResourceItem(setOf(), "composeResources/lanrinex.composeapp.generated.resources/drawable/compose-multiplatform.xml", -1, -1),
    ))
