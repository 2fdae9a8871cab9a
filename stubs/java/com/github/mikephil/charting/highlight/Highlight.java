// Stand-in for MPAndroidChart's highlight (not served on Maven Central): the type that a value-selected listener receives.
package com.github.mikephil.charting.highlight;

public class Highlight {
}
