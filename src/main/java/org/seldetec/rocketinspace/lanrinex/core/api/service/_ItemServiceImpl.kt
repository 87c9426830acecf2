/*
 * Implements ItemService by building each GET request by hand and passing it to
 * KtorfitConverterHelper, which sends it through the Ktorfit client and converts the response.
 * Every method follows the same path. It records the expected return type as TypeData, builds a
 * request lambda that sets the method and URL, and then awaits suspendRequest. One helper is
 * created per instance from the same Ktorfit, so all calls share its client and converters.
 */
package org.seldetec.rocketinspace.lanrinex.core.api.service

import de.jensklingenberg.ktorfit.Ktorfit
import de.jensklingenberg.ktorfit.converter.TypeData
import de.jensklingenberg.ktorfit.internal.KtorfitConverterHelper

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.http.HttpMethod
import io.ktor.http.encodeURLPath
import io.ktor.http.takeFrom
import io.ktor.util.reflect.TypeInfo

import kotlin.reflect.KType
import kotlin.reflect.typeOf

import org.seldetec.rocketinspace.lanrinex.core.api.dto.Item

public class _ItemServiceImpl(
  private val _ktorfit: Ktorfit,
) : ItemService {
  private val _helper: KtorfitConverterHelper = KtorfitConverterHelper(_ktorfit)

  override suspend fun getLocal(skip: Int): List<Item> {
    // The reified type is optional; it stays null where it cannot be built
    val type: KType? = try { typeOf<List<Item>>() } catch (e: Throwable) { null }
    // TypeInfo pairs the erased List class with the full KType when one exists, so the converter
    // can still see the Item element type.
    val typeData = TypeData.createTypeData(typeInfo = TypeInfo(List::class, type))
    val _ext: HttpRequestBuilder.() -> Unit = {
      this.method = HttpMethod.parse("GET")
      this.url{
        // The endpoint is appended to baseUrl by plain concatenation, so baseUrl must end with a
        // slash. A base ending in api/ gives api/v1/item/local, but without the slash it would
        // become apiv1/item/local.
        takeFrom(_ktorfit.baseUrl + "v1/item/local")
        // skip is always sent, even when it is the default 0.
        parameter("skip", skip.toString())
      }
    }
    val _result = _helper.suspendRequest<List<Item>>(
    typeData,
    _ext,
    )
    // The helper's result is nullable, and the assertion turns a null result into a
    // NullPointerException instead of returning null.
    return _result!!
  }

  override suspend fun getAll(skip: Int): List<Item> {
    val type: KType? = try { typeOf<List<Item>>() } catch (e: Throwable) { null }
    val typeData = TypeData.createTypeData(typeInfo = TypeInfo(List::class, type))
    val _ext: HttpRequestBuilder.() -> Unit = {
      this.method = HttpMethod.parse("GET")
      this.url{
        takeFrom(_ktorfit.baseUrl + "v1/item/any")
        parameter("skip", skip.toString())
      }
    }
    val _result = _helper.suspendRequest<List<Item>>(
    typeData,
    _ext,
    )
    return _result!!
  }

  override suspend fun search(query: String?, skip: Int): List<Item> {
    val type: KType? = try { typeOf<List<Item>>() } catch (e: Throwable) { null }
    val typeData = TypeData.createTypeData(typeInfo = TypeInfo(List::class, type))
    val _ext: HttpRequestBuilder.() -> Unit = {
      this.method = HttpMethod.parse("GET")
      this.url{
        takeFrom(_ktorfit.baseUrl + "v1/item/search")
        // Only a null query is omitted; an empty string is still sent as q=.
        if (query != null) {
        parameter("q", query)
        }
        parameter("skip", skip.toString())
      }
    }
    val _result = _helper.suspendRequest<List<Item>>(
    typeData,
    _ext,
    )
    return _result!!
  }

  override suspend fun getById(id: String): Item {
    val type: KType? = try { typeOf<Item>() } catch (e: Throwable) { null }
    val typeData = TypeData.createTypeData(typeInfo = TypeInfo(Item::class, type))
    val _ext: HttpRequestBuilder.() -> Unit = {
      this.method = HttpMethod.parse("GET")
      this.url{
        // encodeURLPath escapes characters that are not allowed in a URL path before id is joined
        // to the path; for example, a space becomes %20.
        takeFrom(_ktorfit.baseUrl + "v1/item/" + id.encodeURLPath())
      }
    }
    val _result = _helper.suspendRequest<Item>(
    typeData,
    _ext,
    )
    return _result!!
  }

  override suspend fun getByUser(userId: String): List<Item> {
    val type: KType? = try { typeOf<List<Item>>() } catch (e: Throwable) { null }
    val typeData = TypeData.createTypeData(typeInfo = TypeInfo(List::class, type))
    val _ext: HttpRequestBuilder.() -> Unit = {
      this.method = HttpMethod.parse("GET")
      this.url{
        takeFrom(_ktorfit.baseUrl + "v1/item/by_user/" + userId.encodeURLPath())
      }
    }
    val _result = _helper.suspendRequest<List<Item>>(
    typeData,
    _ext,
    )
    return _result!!
  }
}

/**
 * Calling ktorfit.createItemService() returns a new implementation bound to that Ktorfit instance.
 */
public fun Ktorfit.createItemService(): ItemService = _ItemServiceImpl(this)
