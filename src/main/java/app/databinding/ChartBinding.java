/*
 * Binds a six-slot layout: a root LinearLayout found by its tag, plus four TextViews and a
 * ScatterChart found by id, with no includes and no local fields. Construction maps the tree once,
 * assigns the superclass fields, tags the root and requests a rebind. Since nothing is bound,
 * executeBindings only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.ScatterChart;

public class ChartBinding extends ChartScreenBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  // views
  @NonNull
  private final LinearLayout rootLayout;

  // status bits
  private long mDirtyFlags = -1L;

  static {
    // Slots 1 to 5 are located by id, while slot 0, the root, is located through its layout tag,
    // which is cleared below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(AppResources.Ids.chartFirstText, 1);
    sViewsWithIds.put(AppResources.Ids.chartSecondText, 2);
    sViewsWithIds.put(AppResources.Ids.chartThirdText, 3);
    sViewsWithIds.put(AppResources.Ids.chartFourthText, 4);
    sViewsWithIds.put(AppResources.Ids.scatterChart, 5);
  }

  public ChartBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ChartBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields. The casts follow the superclass parameter order, so slots 3 and 4 are
    // passed before slot 1.
    super(bindingComponent, root, 0
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[1]
        , (ScatterChart) bindings[5]
        , (TextView) bindings[2]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Invalidate, requesting a binding update.
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
 public void invalidateAll() {
   synchronized(this) {
       // With no local fields the invalidate bit is bit 0, giving 0x1. hasPendingBindings stays
       // true until executeBindings resets the flags to 0.
       mDirtyFlags = 0x1L;
   }
  requestRebind();
 }

}
