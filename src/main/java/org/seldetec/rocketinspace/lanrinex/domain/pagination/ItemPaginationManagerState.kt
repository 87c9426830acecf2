/*
 * Marker type for opaque pagination snapshots passed between managers and navigation stacks.
 */
package org.seldetec.rocketinspace.lanrinex.domain.pagination

interface ItemPaginationManagerState
