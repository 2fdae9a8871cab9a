/*
 * Line chart data built from per-index maps of LinePoints, with a zero-Y level and an opacity that
 * defaults to 1.
 */
package chartdata

class LineChartData(private val pointInfo: List<Map<Float, LinePoint>>, val zeroY: Float, val opacity: Float = 1f) : ChartData<LineChartData.LinePoint>(pointInfo) {
    class LinePoint(val value: Float) : ChartData.Point {
        /**
         * Points are equal by value alone, so hashCode uses only the value's hash to stay
         * consistent.
         */
        override fun equals(other: Any?): Boolean =
            this === other || (other is LinePoint && value == other.value)

        override fun hashCode(): Int {
            return value.hashCode()
        }
    }

    override fun equals(other: Any?): Boolean = this === other || (other is LineChartData && pointInfo == other.pointInfo
            && zeroY == other.zeroY && opacity == other.opacity)

    /**
     * Combines the same three fields that equals compares, using the usual multiplier of 31.
     */
    override fun hashCode(): Int = (pointInfo.hashCode() * 31 + zeroY.hashCode()) * 31 + opacity.hashCode()
}
