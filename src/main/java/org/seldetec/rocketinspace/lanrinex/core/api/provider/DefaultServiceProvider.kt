/*
 * Builds the Ktorfit item and user services for one node, and rebuilds them whenever the node or
 * the credentials change. changeNode and setAuth only store state and then call reinitialize.
 * reinitialize derives a base URL, turns the credentials into an Authorization value and builds a
 * new HttpClient over the shared engine. item and user are lateinit, so reading them before the
 * first changeNode throws.
 */
package org.seldetec.rocketinspace.lanrinex.core.api.provider

import de.jensklingenberg.ktorfit.Ktorfit
import io.ktor.client.HttpClient
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.plugins.UserAgent
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.request.header
import io.ktor.http.HttpHeaders
import io.ktor.serialization.kotlinx.json.json
import io.ktor.util.encodeBase64
import kotlinx.serialization.json.Json
import org.kodein.di.direct
import org.kodein.di.instance
import org.seldetec.rocketinspace.lanrinex.core.api.service.ItemService
import org.seldetec.rocketinspace.lanrinex.core.api.service.UserService
import org.seldetec.rocketinspace.lanrinex.core.api.service.createItemService
import org.seldetec.rocketinspace.lanrinex.core.api.service.createUserService
import org.seldetec.rocketinspace.lanrinex.core.di.RootDI
import org.seldetec.rocketinspace.lanrinex.core.utils.appinfo.AppInfoRepository

/**
 * The engine is shared (the client does not close it), so each rebuild only creates a new client.
 */
class DefaultServiceProvider(
    private val engine: HttpClientEngine = RootDI.di.direct.instance(),
    private val appInfoRepository: AppInfoRepository,
) : ServiceProvider {
    override var currentNode: String = ""
        private set
    override lateinit var item: ItemService
        private set
    override lateinit var user: UserService
        private set
    /**
     * Kept so that a later changeNode rebuilds the client with the same credentials.
     */
    private var credentials: ServiceCredentials? = null

    override fun changeNode(value: String) {
        currentNode = value
        reinitialize()
    }

    override fun setAuth(credentials: ServiceCredentials?) {
        this.credentials = credentials
        // Without a node there is no base URL to build, so the stored credentials take effect on
        // the next changeNode.
        if (currentNode.isNotEmpty()) reinitialize()
    }

    private fun reinitialize() {
        val node = currentNode.trimEnd('/')
        // Ktorfit joins paths to the base URL by concatenation, so it must end with "/"
        val baseUrl = (if ("://" in node) node else "https://$node") + "/api/"
        // Basic sends user:pass in Base64. OAuth2 sends only the access token, never the refresh
        // token. Null leaves requests without the header.
        val authorization = when (val c = credentials) {
            is ServiceCredentials.Basic -> "Basic " + "${c.user}:${c.pass}".encodeBase64()
            is ServiceCredentials.OAuth2 -> "Bearer ${c.accessToken}"
            null -> null
        }
        val client = HttpClient(engine) {
            install(ContentNegotiation) {
                json(Json { ignoreUnknownKeys = true })
            }
            install(UserAgent) {
                agent = "lanrinex/${appInfoRepository.getVersionName()}"
            }
            defaultRequest {
                authorization?.let { header(HttpHeaders.Authorization, it) }
            }
        }
        val ktorfit = Ktorfit.Builder().baseUrl(baseUrl).httpClient(client).build()
        item = ktorfit.createItemService()
        user = ktorfit.createUserService()
    }
}
