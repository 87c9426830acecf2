/*
 * Resolves paths against one fixed composeResources folder and hands them to the Compose resource
 * library, returning bytes or a URI; the empty nested objects only name resource kinds.
 */
package telsario.composemultiplatformmediaplayer.generated.resources

import java.net.URISyntaxException
import org.jetbrains.compose.resources.ExperimentalResourceApi
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.MissingResourceException
import org.jetbrains.compose.resources.getResourceUri
import org.jetbrains.compose.resources.readResourceBytes

@OptIn(InternalResourceApi::class)
internal object Res {

  /**
   * Suspends while reading; path is appended to the prefix unchanged, so it must be relative.
   */
  @ExperimentalResourceApi
  suspend fun readBytes(path: String): ByteArray = readResourceBytes("composeResources/telsario.composemultiplatformmediaplayer.generated.resources/$path")

  /**
   * Uses the same prefixing, but returns a URI string without suspending.
   */
  @ExperimentalResourceApi
  @Throws(URISyntaxException::class, MissingResourceException::class)
  fun getUri(path: String): String = getResourceUri("composeResources/telsario.composemultiplatformmediaplayer.generated.resources/$path")

  object array

  object drawable

  object font

  object plurals

  object string

}
