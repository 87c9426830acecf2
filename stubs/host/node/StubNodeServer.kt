// Stands in for the app's node server, which is not available here: serves the API that
// core/api/service (ItemService, UserService) calls, from a JSON data file, and the images the
// items name (generated solid-colour PNGs). Bound to the loopback address only.
package stubs.node

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.Json
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import javax.imageio.ImageIO

/**
 * Items are JSON objects in the dto field names (core/api/dto); `"type": "local"` marks the items
 * of this node. [itemFilter] keeps only some items, for a second server with other data.
 */
class StubNodeServer(
    dataFile: String = "stubs/host/node/data.json",
    itemFilter: (JsonObject) -> Boolean = { true },
) {
    private val text = File(dataFile).readText()
    private val data = Json.parseToJsonElement(text).jsonObject
    private val items = data.getValue("items").jsonArray.map { it.jsonObject }.filter(itemFilter)
    private val users = data.getValue("users").jsonArray.map { it.jsonObject }
    private val images = Regex("\"(img/[^\"]+\\.png)\"").findAll(text).map { it.groupValues[1] }.toSet()
    private var server: HttpServer? = null
    private var executor: ExecutorService? = null
    private var base = ""

    /** Starts on [port] (0: a free one) and returns the base URL "http://127.0.0.1:PORT/". */
    fun start(port: Int = 0): String {
        val s = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        executor = Executors.newFixedThreadPool(4).also { s.executor = it }
        s.createContext("/") { exchange -> exchange.use { handle(it) } }
        s.start()
        server = s
        base = "http://${s.address.address.hostAddress}:${s.address.port}/"
        return base
    }

    fun stop() {
        server?.stop(0)
        executor?.shutdownNow()
        server = null
    }

    private fun handle(exchange: HttpExchange) {
        // The app's base URL is "<node>/api/"; plain "v1/..." paths are answered too
        val path = exchange.requestURI.path.split('/').filter { it.isNotEmpty() }
            .let { if (it.firstOrNull() == "api") it.drop(1) else it }
        val query = exchange.requestURI.rawQuery.orEmpty().split('&').filter { '=' in it }
            .associate { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
        val skip = query["skip"]?.toIntOrNull() ?: 0
        val body: Any? = when {
            path.size == 2 && path[0] == "img" && path.joinToString("/") in images ->
                png(path[1])
            path.size < 3 || path[0] != "v1" -> null
            path[1] == "user" && path.size == 3 -> users.find { it.str("id") == path[2] }
            path[1] != "item" -> null
            path.size == 4 && path[2] == "by_user" -> JsonArray(items.filter { it.str("user") == path[3] })
            path.size != 3 -> null
            path[2] == "local" -> page(items.filter { it.str("type") == "local" }, skip)
            path[2] == "any" -> page(items, skip)
            path[2] == "search" -> page(items.filter { it.matches(query["q"].orEmpty()) }, skip)
            else -> items.find { it.str("id") == path[2] }
        }
        when (body) {
            null -> exchange.sendResponseHeaders(404, -1)
            is ByteArray -> send(exchange, "image/png", body)
            else -> send(exchange, "application/json; charset=utf-8", absolute(body as JsonElement).toString().toByteArray())
        }
    }

    private fun send(exchange: HttpExchange, type: String, bytes: ByteArray) {
        exchange.responseHeaders.add("Content-Type", type)
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    private fun page(list: List<JsonObject>, skip: Int) = JsonArray(list.drop(skip).take(PAGE_SIZE))

    private fun JsonObject.str(key: String) = (get(key) as? JsonPrimitive)?.content

    /** Case-insensitive match of the query in the name, the description's text or a tag. */
    private fun JsonObject.matches(q: String): Boolean {
        val tags = (get("tags") as? JsonArray).orEmpty().map { it.jsonPrimitive.content }
        val description = str("description_html").orEmpty().replace(Regex("<[^>]*>"), " ")
        return (tags + str("name").orEmpty() + description).any { it.contains(q, ignoreCase = true) }
    }

    /** Image paths in the data are relative to this server; the client gets absolute URLs. */
    private fun absolute(e: JsonElement): JsonElement = when (e) {
        is JsonObject -> JsonObject(e.mapValues { (key, v) ->
            if (key in IMAGE_KEYS && v is JsonPrimitive && v.isString && "://" !in v.content) JsonPrimitive(base + v.content)
            else absolute(v)
        })
        is JsonArray -> JsonArray(e.map { absolute(it) })
        else -> e
    }

    private fun png(name: String): ByteArray {
        val image = BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB)
        image.createGraphics().apply {
            color = Color(name.hashCode() and 0xFFFFFF)
            fillRect(0, 0, 64, 64)
            dispose()
        }
        return ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
    }

    private companion object {
        const val PAGE_SIZE = 10
        val IMAGE_KEYS = setOf("api_url", "avatar")
    }
}
