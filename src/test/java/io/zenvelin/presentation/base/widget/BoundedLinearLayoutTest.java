/*
 * Checks that the layout clamps its measured size to the maxWidth and maxHeight attributes passed
 * to its constructor.
 */
package io.zenvelin.presentation.base.widget;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.util.AttributeSet;
import android.view.View.MeasureSpec;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BoundedLinearLayoutTest {

    @Test
    public void capsTheSizeAtTheMaxWidthAndMaxHeightOfItsXmlAttributes() {
        // The attrs are read through the fixed numbers in StyleableIds.pairAttrs.
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(io.zenvelin.R.attr.maxWidth, "120px")
                .addAttribute(io.zenvelin.R.attr.maxHeight, "80px")
                .build();
        BoundedLinearLayout layout = new BoundedLinearLayout(ApplicationProvider.getApplicationContext(), attrs);

        // Both specs are EXACTLY, so without the bound the layout would take 500 by 50.
        layout.measure(MeasureSpec.makeMeasureSpec(500, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(50, MeasureSpec.EXACTLY));

        // 500 is over the 120px limit, so the width is clamped to 120.
        assertEquals(120, layout.getMeasuredWidth());
        // 50 is already under the 80px limit, so the height keeps the spec's 50: the bound only
        // ever lowers a size.
        assertEquals(50, layout.getMeasuredHeight());
    }
}
