package org.seldetec.rocketinspace.lanrinex.core.notifications

/**
 * Marker for the events sent through the [NotificationCenter].
 */
interface NotificationCenterEvent
