package org.seldetec.rocketinspace.lanrinex.domain.usecase

import androidx.compose.ui.platform.UriHandler

/**
 * Adds no members, so it is simply a UriHandler under its own type.
 */
interface CustomUriHandler : UriHandler
