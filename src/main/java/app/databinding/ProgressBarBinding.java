/*
 * Wraps a single ProgressBar and offers factories that inflate the progress bar item layout and
 * return its binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.R2;

public abstract class ProgressBarBinding extends ViewDataBinding {

    public final ProgressBar progressBar;

    protected ProgressBarBinding(Object bindingComponent, View root, int localFieldCount
        , ProgressBar progressBar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.progressBar = progressBar;
    }

    /**
     * Passes the default binding component so that callers need not supply one.
     */
    public static ProgressBarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProgressBarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
        Object component) {
        // The cast expects the binding built for this layout id to be a ProgressBarBinding; any
        // other type throws ClassCastException.
        return (ProgressBarBinding)inflateInternal(inflater, R2.LayoutIds.progressBarItem, root, attachToRoot, component);
    }

}
