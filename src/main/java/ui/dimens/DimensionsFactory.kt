/*
 * Builds a new mutable dimensions object with all four edges zero.
 */
package ui.dimens

fun zero() = MutableDimensions(0F, 0F, 0F, 0F)
