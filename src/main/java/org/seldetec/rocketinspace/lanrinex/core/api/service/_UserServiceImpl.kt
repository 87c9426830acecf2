/*
 * Implements UserService with a single hand-built GET. It records User as the expected TypeData,
 * joins the escaped id to baseUrl plus v1/user/, and awaits KtorfitConverterHelper.suspendRequest
 * to send the request and convert the response.
 */
package org.seldetec.rocketinspace.lanrinex.core.api.service

import de.jensklingenberg.ktorfit.Ktorfit
import de.jensklingenberg.ktorfit.converter.TypeData
import de.jensklingenberg.ktorfit.internal.KtorfitConverterHelper

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpMethod
import io.ktor.http.encodeURLPath
import io.ktor.http.takeFrom
import io.ktor.util.reflect.TypeInfo

import kotlin.reflect.KType
import kotlin.reflect.typeOf

import org.seldetec.rocketinspace.lanrinex.core.api.dto.User

public class _UserServiceImpl(
  private val _ktorfit: Ktorfit,
) : UserService {
  private val _helper: KtorfitConverterHelper = KtorfitConverterHelper(_ktorfit)

  override suspend fun getById(id: String): User {
    // The reified type is optional; it stays null where it cannot be built
    val type: KType? = try { typeOf<User>() } catch (e: Throwable) { null }
    val typeData = TypeData.createTypeData(typeInfo = TypeInfo(User::class, type))
    val _ext: HttpRequestBuilder.() -> Unit = {
      this.method = HttpMethod.parse("GET")
      this.url{
        // baseUrl must end with a slash, since the path is simply concatenated onto it.
        takeFrom(_ktorfit.baseUrl + "v1/user/" + id.encodeURLPath())
      }
    }
    val _result = _helper.suspendRequest<User>(
    typeData,
    _ext,
    )
    // A null converted result fails here with a NullPointerException rather than reaching callers.
    return _result!!
  }
}

public fun Ktorfit.createUserService(): UserService = _UserServiceImpl(this)
