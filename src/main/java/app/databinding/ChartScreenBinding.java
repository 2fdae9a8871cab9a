/*
 * Holds the views of a screen with three text labels, a ScatterChart and a note TextView. It
 * stores whatever views a subclass passes in and forwards localFieldCount to ViewDataBinding. The
 * fields are public and final, so callers read the views directly instead of looking them up.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.ScatterChart;

public abstract class ChartScreenBinding extends ViewDataBinding {

	@NonNull
	public final TextView titleText;
	@NonNull
	public final TextView subtitleText;
	@NonNull
	public final TextView valueText;
	@NonNull
	public final ScatterChart chart;
	@NonNull
	public final TextView noteText;

	protected ChartScreenBinding(Object bindingComponent, View root, int localFieldCount
			, TextView titleText, TextView subtitleText, TextView valueText, ScatterChart chart
			, TextView noteText) {
		super(bindingComponent, root, localFieldCount);
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.valueText = valueText;
		this.chart = chart;
		this.noteText = noteText;
	}
}
