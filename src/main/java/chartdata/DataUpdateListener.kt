package chartdata

/**
 * Interface to listen to chart data updates.
 *
 * Implementing this interface allows receiving updated chart data.
 * The implementing class defines how to process the new data.
 *
 * @param T The type of data points.
 * @param R The type of chart data being updated.
*/
fun interface DataUpdateListener<T : ChartData.Point, in R : ChartData<T>> {
    /**
     * Both the previous and the new data arrive together, so implementations can work from the
     * pair.
     */
    fun setData(old: R, new: R)
}
