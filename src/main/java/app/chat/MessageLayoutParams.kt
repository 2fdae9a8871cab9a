/*
 * Mutable size and layout settings for a message, stored in the render context's renderMeta map.
 * The size fields start at -1f and the counts start at 1.
 */
package app.chat

class MessageLayoutParams {
    private var minHeight = -1f
    /**
     * setMaxWidth writes this field and getMinWidth reads it, so both refer to the same value.
     */
    private var width = -1f
    private var padding = 1
    private var columns = 1
    private var maxLines = 1

    fun getMinWidth(): Float {
        return width
    }

    fun getMaxLines(): Int {
        return maxLines
    }

    fun getColumns(): Int {
        return columns
    }

    fun getMinHeight(): Float {
        return minHeight
    }

    fun getPadding(): Int {
        return padding
    }

    fun setMaxWidth(width: Float) {
        this.width = width
    }

    fun setMaxLines(maxLines: Int) {
        this.maxLines = maxLines
    }

    fun setColumns(columns: Int) {
        this.columns = columns
    }

    fun setMinHeight(minHeight: Float) {
        this.minHeight = minHeight
    }

    fun setPadding(padding: Int) {
        this.padding = padding
    }
}
