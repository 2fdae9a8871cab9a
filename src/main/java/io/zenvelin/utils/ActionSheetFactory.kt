/*
 * Builds a BetterLinkMovementMethod that hands each clicked link in its text to the given
 * listener.
 */
package io.zenvelin.utils

import me.saket.bettermovementmethod.BetterLinkMovementMethod

fun createSheet(listener: BetterLinkMovementMethod.OnLinkClickListener): BetterLinkMovementMethod {
    return BetterLinkMovementMethod.newInstance().apply {
        setOnLinkClickListener(listener)
    }
}
