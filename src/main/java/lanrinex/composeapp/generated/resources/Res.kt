/*
 * Res is the root of the resource accessors: readBytes and getUri prepend the same
 * composeResources prefix to a relative path. The nested objects act only as receivers for
 * extension properties such as Res.font.
 */
package lanrinex.composeapp.generated.resources

import java.net.URISyntaxException
import org.jetbrains.compose.resources.ExperimentalResourceApi
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.MissingResourceException
import org.jetbrains.compose.resources.getResourceUri
import org.jetbrains.compose.resources.readResourceBytes

@OptIn(ExperimentalResourceApi::class)
public object Res {
  @ExperimentalResourceApi
  @OptIn(InternalResourceApi::class)
  internal suspend fun readBytes(path: String): ByteArray =
      readResourceBytes("composeResources/lanrinex.composeapp.generated.resources/" + path)

  @ExperimentalResourceApi
  @OptIn(InternalResourceApi::class)
  @Throws(URISyntaxException::class, MissingResourceException::class)
  internal fun getUri(path: String): String =
      getResourceUri("composeResources/lanrinex.composeapp.generated.resources/" + path)

  internal object drawable

  public object font

  public object string

  internal object plurals

  internal object array
}
