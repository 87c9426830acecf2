/*
 * Lets Ktorfit obtain a UserService through ClassProvider; each create call builds a new
 * _UserServiceImpl.
 */
package org.seldetec.rocketinspace.lanrinex.core.api.service

import de.jensklingenberg.ktorfit.Ktorfit
import de.jensklingenberg.ktorfit.internal.ClassProvider

public class _UserServiceProvider : ClassProvider<UserService> {
  override fun create(_ktorfit: Ktorfit): UserService = _UserServiceImpl(_ktorfit)
}
