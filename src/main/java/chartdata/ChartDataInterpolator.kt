/*
 * Keeps the old and new chart data passed to setData and pairs their points into one frame per
 * index, keyed by each point's Float key; setData stores both under a lock on the instance, then
 * rebuilds the frames.
 */
package chartdata

class ChartDataInterpolator<T : ChartData.Point, in R : ChartData<T>> : DataUpdateListener<T, R> {
    private var current: R? = null
    private var next: R? = null
    private var interpolatedFrames: List<Map<Float, PointPair<T>>> = emptyList()

    private fun buildFrames() {
        interpolatedFrames = buildList {
            // The larger size sets the frame count; for example, sizes 2 and 3 give 3 frames, and
            // the last one is filled only from next.
            for (i in 0 until (maxOf(current?.size ?: 0, next?.size ?: 0))) {
                add(LinkedHashMap<Float, PointPair<T>>().apply {
                    current?.getOrNull(i)?.forEach { (key, point) -> put(key, PointPair(point)) }
                    // A key found only in next gets a null first, and a key found only in current
                    // keeps a null second.
                    next?.getOrNull(i)?.forEach { (key, point) -> put(key, PointPair(first = get(key)?.first, second = point)) }
                })
            }
        }
    }

    override fun setData(old: R, new: R) {
        synchronized(this@ChartDataInterpolator) {
            current = old
            next = new
            buildFrames()
        }
    }

    private class PointPair<T : ChartData.Point>(val first: T?, val second: T? = null)
}
