/*
 * Declares the app's font resources for the common source set. Each font name gets a lazily built
 * FontResource held in CommonMainFont0, a public extension property on Res.font that returns that
 * same instance, and an entry in the name-keyed map filled by _collectCommonMainFont0Resources.
 * Each private init function builds the resource from a "font:" prefixed id and one ResourceItem
 * pointing at a .ttf under the shared composeResources prefix. Adding or renaming a font means
 * touching all three places with the same name, or lookups by property and by map key would
 * diverge.
 */
@file:OptIn(InternalResourceApi::class)

package lanrinex.composeapp.generated.resources

import org.jetbrains.compose.resources.FontResource
import org.jetbrains.compose.resources.InternalResourceApi

/**
 * Holds one instance per font, so the extension properties and the collected map hand out
 * identical objects; nothing is built until a property is first read.
 */
internal object CommonMainFont0 {
  /**
   * Kotlin's default lazy is synchronized, so concurrent first reads still call
   * init_atkinsonhyperlegible_bold only once; the other ten fields follow the same pattern.
   */
  public val atkinsonhyperlegible_bold: FontResource by
      lazy { init_atkinsonhyperlegible_bold() }

  public val atkinsonhyperlegible_italic: FontResource by
      lazy { init_atkinsonhyperlegible_italic() }

  public val atkinsonhyperlegible_regular: FontResource by
      lazy { init_atkinsonhyperlegible_regular() }

  public val exo_bold: FontResource by
      lazy { init_exo_bold() }

  public val exo_italic: FontResource by
      lazy { init_exo_italic() }

  public val exo_light: FontResource by
      lazy { init_exo_light() }

  public val exo_regular: FontResource by
      lazy { init_exo_regular() }

  public val notosans_bold: FontResource by
      lazy { init_notosans_bold() }

  public val notosans_italic: FontResource by
      lazy { init_notosans_italic() }

  public val notosans_medium: FontResource by
      lazy { init_notosans_medium() }

  public val notosans_regular: FontResource by
      lazy { init_notosans_regular() }
}

/**
 * Adds eleven entries to the caller's map, keyed by the bare file name without the "font:" prefix
 * used in the resource ids. Reading each property here forces every lazy font to be created, and
 * map.put replaces any entry already stored under the same key.
 */
@InternalResourceApi
internal fun _collectCommonMainFont0Resources(map: MutableMap<String, FontResource>) {
  map.put("atkinsonhyperlegible_bold", CommonMainFont0.atkinsonhyperlegible_bold)
  map.put("atkinsonhyperlegible_italic", CommonMainFont0.atkinsonhyperlegible_italic)
  map.put("atkinsonhyperlegible_regular", CommonMainFont0.atkinsonhyperlegible_regular)
  map.put("exo_bold", CommonMainFont0.exo_bold)
  map.put("exo_italic", CommonMainFont0.exo_italic)
  map.put("exo_light", CommonMainFont0.exo_light)
  map.put("exo_regular", CommonMainFont0.exo_regular)
  map.put("notosans_bold", CommonMainFont0.notosans_bold)
  map.put("notosans_italic", CommonMainFont0.notosans_italic)
  map.put("notosans_medium", CommonMainFont0.notosans_medium)
  map.put("notosans_regular", CommonMainFont0.notosans_regular)
}

/**
 * Public access point for code outside the object; it reads through to CommonMainFont0, so
 * repeated reads return the same FontResource.
 */
public val Res.font.atkinsonhyperlegible_bold: FontResource
  get() = CommonMainFont0.atkinsonhyperlegible_bold

/**
 * The empty qualifier set makes the single item apply to every configuration, and the -1 offset
 * and size mark it as a whole file rather than a slice of one.
 */
private fun init_atkinsonhyperlegible_bold(): FontResource =
    org.jetbrains.compose.resources.FontResource(
  "font:atkinsonhyperlegible_bold",
    setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(), "composeResources/lanrinex.composeapp.generated.resources/font/atkinsonhyperlegible_bold.ttf", -1, -1),
    )
)

public val Res.font.atkinsonhyperlegible_italic: FontResource
  get() = CommonMainFont0.atkinsonhyperlegible_italic

private fun init_atkinsonhyperlegible_italic(): FontResource =
    org.jetbrains.compose.resources.FontResource(
  "font:atkinsonhyperlegible_italic",
    setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(), "composeResources/lanrinex.composeapp.generated.resources/font/atkinsonhyperlegible_italic.ttf", -1, -1),
    )
)

public val Res.font.atkinsonhyperlegible_regular: FontResource
  get() = CommonMainFont0.atkinsonhyperlegible_regular

private fun init_atkinsonhyperlegible_regular(): FontResource =
    org.jetbrains.compose.resources.FontResource(
  "font:atkinsonhyperlegible_regular",
    setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(), "composeResources/lanrinex.composeapp.generated.resources/font/atkinsonhyperlegible_regular.ttf", -1, -1),
    )
)

public val Res.font.exo_bold: FontResource
  get() = CommonMainFont0.exo_bold

/**
 * The path must stay under the same "composeResources/lanrinex.composeapp.generated.resources/"
 * prefix that Res.readBytes and Res.getUri add. Otherwise the two ways of reaching a file would
 * disagree.
 */
private fun init_exo_bold(): FontResource =
    org.jetbrains.compose.resources.FontResource(
  "font:exo_bold",
    setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(), "composeResources/lanrinex.composeapp.generated.resources/font/exo_bold.ttf", -1, -1),
    )
)

public val Res.font.exo_italic: FontResource
  get() = CommonMainFont0.exo_italic

/**
 * As in every init function, the id suffix, the .ttf file name and the map key in
 * _collectCommonMainFont0Resources are the same string, here exo_italic.
 */
private fun init_exo_italic(): FontResource =
    org.jetbrains.compose.resources.FontResource(
  "font:exo_italic",
    setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(), "composeResources/lanrinex.composeapp.generated.resources/font/exo_italic.ttf", -1, -1),
    )
)

public val Res.font.exo_light: FontResource
  get() = CommonMainFont0.exo_light

private fun init_exo_light(): FontResource =
    org.jetbrains.compose.resources.FontResource(
  "font:exo_light",
    setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(), "composeResources/lanrinex.composeapp.generated.resources/font/exo_light.ttf", -1, -1),
    )
)

public val Res.font.exo_regular: FontResource
  get() = CommonMainFont0.exo_regular

private fun init_exo_regular(): FontResource =
    org.jetbrains.compose.resources.FontResource(
  "font:exo_regular",
    setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(), "composeResources/lanrinex.composeapp.generated.resources/font/exo_regular.ttf", -1, -1),
    )
)

public val Res.font.notosans_bold: FontResource
  get() = CommonMainFont0.notosans_bold

private fun init_notosans_bold(): FontResource =
    org.jetbrains.compose.resources.FontResource(
  "font:notosans_bold",
    setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(), "composeResources/lanrinex.composeapp.generated.resources/font/notosans_bold.ttf", -1, -1),
    )
)

public val Res.font.notosans_italic: FontResource
  get() = CommonMainFont0.notosans_italic

private fun init_notosans_italic(): FontResource =
    org.jetbrains.compose.resources.FontResource(
  "font:notosans_italic",
    setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(), "composeResources/lanrinex.composeapp.generated.resources/font/notosans_italic.ttf", -1, -1),
    )
)

public val Res.font.notosans_medium: FontResource
  get() = CommonMainFont0.notosans_medium

/**
 * Noto Sans is the only family here with a medium weight, just as exo is the only one with a light
 * weight.
 */
private fun init_notosans_medium(): FontResource =
    org.jetbrains.compose.resources.FontResource(
  "font:notosans_medium",
    setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(), "composeResources/lanrinex.composeapp.generated.resources/font/notosans_medium.ttf", -1, -1),
    )
)

public val Res.font.notosans_regular: FontResource
  get() = CommonMainFont0.notosans_regular

/**
 * Last of the eleven fonts; the eleven puts in _collectCommonMainFont0Resources must stay in step
 * with these init functions.
 */
private fun init_notosans_regular(): FontResource =
    org.jetbrains.compose.resources.FontResource(
  "font:notosans_regular",
    setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(), "composeResources/lanrinex.composeapp.generated.resources/font/notosans_regular.ttf", -1, -1),
    )
)
