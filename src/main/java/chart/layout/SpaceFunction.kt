package chart.layout

import android.graphics.RectF
import app.graphics.DensityScope
import layout.dimensions.HorizontalDimensions

/**
 * Contains information on how to setup a given space value used in a bounds object.
 */
sealed interface SpaceFunction {

    /**
     * A space function whose result is used as it is.
     */
    fun interface AbsoluteSpaceFunction : SpaceFunction {

        /**
         * The result is used directly; ofPixels ignores every argument.
         */
        fun computeAbsolute(
            context: DensityScope,
            horizontalDimensions: HorizontalDimensions,
            bounds: RectF,
            maxValue: Float
        ): Float

        companion object AbsoluteSpaceFunctions {
            fun ofPixels(pixels: Float): AbsoluteSpaceFunction =
                AbsoluteSpaceFunction { _, _, _, _ -> pixels }
        }
    }

    /**
     * A space function whose result has the resolved value subtracted from it.
     */
    fun interface OffsetSpaceFunction : SpaceFunction {

        /**
         * resolve subtracts its value from this result, so maxValue 100 with value 30 gives 70.
         */
        fun computeOffset(
            context: DensityScope,
            horizontalDimensions: HorizontalDimensions,
            bounds: RectF,
            maxValue: Float
        ): Float

        companion object OffsetSpaceFunctions {
            /**
             * Resolves to the negated value, e.g. value 30 gives -30.
             */
            val zeroFunction =
                OffsetSpaceFunction { _, _, _, _ -> 0f }

            /**
             * Resolves to maxValue minus value.
             */
            val maxValueFunction =
                OffsetSpaceFunction { _, _, _, maxValue -> maxValue }
        }
    }
}
