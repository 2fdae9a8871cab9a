/*
 * Computes the pixel size of an indicator strip and which indicator is selected, from the radius,
 * padding, count, orientation and style held in ChartConfig. getSize picks width or height by
 * orientation. Along the strip, length comes from getIndicatorPosition stepped past the last item;
 * across it, getItemSize supplies the thickness. getSelectedPosition writes the new selection back
 * into the ChartConfig, so that shared state carries over between calls.
 */
package app.indicator2;

import android.util.Pair;

import app.chart.ChartConfig;
import app.chart.Orientation;
import app.indicator.IndicatorStyle;

public class IndicatorLayoutUtils {

    /*
   Orientation based indicator device's size
 */
    public static int getSize(ChartConfig chartConfig, int count) {
        // A null config yields 0 rather than throwing.
        if (chartConfig == null) {
            return 0;
        }

        // HORIZONTAL reports width; every other orientation reports height.
        if (chartConfig.getOrientation() == Orientation.HORIZONTAL) {
            return getWidthWithPadding(chartConfig, count);
        } else {
            return getHeightWithPadding(chartConfig, count);
        }
    }

    /*
        Get single indicator's position.
     */
    private static int getIndicatorPosition(ChartConfig chartConfig, int position) {
        int count = chartConfig.getCount();
        int radius = chartConfig.getRadius();
        int paddingEnd = chartConfig.getPaddingEnd();
        int paddingStart = chartConfig.getPaddingStart();

        int finalPosition;

        // Each item advances the cursor by 2*radius + paddingStart + paddingEnd. With radius 10,
        // paddingStart 4 and paddingEnd 8, the item centres fall at 14, 46, 78 and so on. A
        // position below the configured count returns that centre.
        int currentPosition = 0;
        for (int i = 0; i < count; i++) {
            int lastPosition = currentPosition + paddingEnd / 2 + radius;

            if (position == i) {
                finalPosition = lastPosition;
                return finalPosition;
            }

            currentPosition = lastPosition + paddingStart + (paddingEnd / 2) + radius;
        }

        // Reached only when position is not below the configured count. The loop has then run out,
        // giving count*(2*radius + paddingStart + paddingEnd), and DROP adds 2*radius on top. For
        // example, 3 items with the values above give 96, or 116 with DROP.
        if (chartConfig.getIndicatorStyle() == (IndicatorStyle.DROP)) {
            currentPosition += 2 * radius;
        }

        return currentPosition;
    }

    /*
        Get Selected indicator's position.
        Position is clamped between 0 and (count - 1).
     */
    public static Pair<Integer, Float> getSelectedPosition(ChartConfig chartConfig, int position, float offset, boolean isRtl) {
        int count = chartConfig.getCount();
        int selected = chartConfig.getSelectedPosition();

        Pair<Integer, Float> pair = null;
        int currentPosition = position;
        int currentSelectedPosition = selected;

        if (isRtl) {
            // RTL mirrors the index first, so with count 5, position 1 becomes 3. The clamp below
            // then keeps the result within 0..count-1.
            currentPosition = (count - 1) - currentPosition;
        }

        if (currentPosition < 0) {
            currentPosition = 0;

        } else if (currentPosition > (count - 1)) {
            currentPosition = (count - 1);
        }

        // The selection moves when the page advances past it, or in LTR when the page jumps back
        // two or more. In RTL the second test holds whenever the first fails, so the selection
        // always follows currentPosition.
        boolean selectedHasChanged = currentPosition > currentSelectedPosition;

        if (!selectedHasChanged) {

            if (isRtl) {
                selectedHasChanged = currentPosition - 1 < currentSelectedPosition;

            } else {
                selectedHasChanged = currentPosition + 1 < currentSelectedPosition;
            }
        }

        if (selectedHasChanged) {
            chartConfig.setSelectedPosition(currentPosition);
            currentSelectedPosition = currentPosition;
        }

        // When the selection is on the current page and the page is mid-swipe, the neighbour
        // becomes the target and offset is kept. Otherwise offset is inverted. LTR example with
        // selected 2 and count 5: (2, 0.3) returns (3, 0.3), while (1, 0.7) returns (1, 0.3). A
        // position of count-1 with nonzero offset can return count.
        if (currentSelectedPosition == currentPosition && offset != 0) {
            if (isRtl) {
                currentPosition--;

            } else {
                currentPosition++;
            }

        } else {
            offset = 1 - offset;
        }

        // Offset is clamped to 0..1 after the inversion.
        if (offset > 1) {
            offset = 1;

        } else if (offset < 0) {
            offset = 0;
        }

        pair = new Pair<>(currentPosition, offset);
        return pair;
    }

    /*
        Indicator's radius is 3 times bigger then normal indicator's radius in Drop animation.
     */
    private static int getItemSize(ChartConfig chartConfig) {
        int radius = chartConfig.getRadius();
        if (chartConfig.getIndicatorStyle() == (IndicatorStyle.DROP)) {
            radius *= 3;
        }
        return radius;
    }

    /*
        get horizontal indicator device's width with padding
     */
    public static int getWidthWithPadding(ChartConfig chartConfig, int count) {
        // A null config yields 0.
        if (chartConfig == null) {
            return 0;
        }
        int width;

        if (chartConfig.getOrientation() == (Orientation.HORIZONTAL)) {
            width = getIndicatorPosition(chartConfig, count);

        } else {
            width = getItemSize(chartConfig);
        }

        // For a horizontal strip this is the full run of items plus horizontal padding; otherwise
        // it is one item's thickness plus horizontal padding. For example, 3 items at radius 10,
        // paddingStart 4 and paddingEnd 8 give 96 plus the horizontal padding.
        return width += chartConfig.getHorizontalPadding();
    }

    /*
        get vertical indicator device's height with padding
     */
    public static int getHeightWithPadding(ChartConfig chartConfig, int count) {
        if (chartConfig == null) {
            return 0;
        }

        int height;

        if (chartConfig.getOrientation() == (Orientation.HORIZONTAL)) {
            height = getItemSize(chartConfig);

        } else {
            height = getIndicatorPosition(chartConfig, count);
        }

        // The mirror of getWidthWithPadding: a vertical strip measures the full run of items, and
        // a horizontal one measures a single item's thickness, plus vertical padding.
        return height += chartConfig.getVerticalPadding();
    }
}
