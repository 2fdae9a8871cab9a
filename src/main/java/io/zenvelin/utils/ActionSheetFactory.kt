package io.zenvelin.utils

import actionsheet.ActionSheet

/**
 * Returns a new sheet on each call, with the listener already attached.
 */
fun createSheet(listener: ActionSheet.ClickListener): ActionSheet {
    return ActionSheet.newInstance().apply {
        setClickListener(listener)
    }
}
