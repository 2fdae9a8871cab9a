// Stand-in for MPAndroidChart's data point (not served on Maven Central): the type that a value-selected listener receives.
package com.github.mikephil.charting.data;

public class Entry {
}
