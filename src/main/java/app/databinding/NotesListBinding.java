/*
 * Binds a notes list screen with a root FrameLayout, a SwipeRefreshLayout with a RecyclerView, two
 * ProgressBars and a dim view. It also holds a floating action menu with two buttons, a load-more
 * layout and an included layout that has its own binding. mapBindings fills eleven slots, with
 * slot 1 holding the included binding. This class chains that child into each step: it registers
 * it as contained, invalidates it with itself, runs its bindings after its own and counts its
 * pending work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

import app.resources.R2;

public class NotesListBinding extends FabListBinding3 {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(11);
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		// Declares slot 1 as an include inside the root at slot 0. mapBindings therefore stores a
		// binding object there instead of a View, which is why the constructor casts it to
		// ListItemBinding.
		sIncludes.setIncludes(0, new String[] {"view_empty_notes_list"}, new int[] {1}, new int[] {R2.LayoutIds.viewEmptyNotesList});
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R2.ResourceIds.notesSwipeRefresh, 2);
		sViewsWithIds.put(R2.ResourceIds.notesRecycler, 3);
		sViewsWithIds.put(R2.ResourceIds.progressBar, 4);
		sViewsWithIds.put(R2.ResourceIds.notesDimView, 5);
		sViewsWithIds.put(R2.ResourceIds.notesFabMenu, 6);
		sViewsWithIds.put(R2.ResourceIds.notesFabPrimary, 7);
		sViewsWithIds.put(R2.ResourceIds.notesFabSecondary, 8);
		sViewsWithIds.put(R2.ResourceIds.notesLoadMoreLayout, 9);
		sViewsWithIds.put(R2.ResourceIds.notesLoadMoreProgress, 10);
	}
	// views
	@NonNull
	private final FrameLayout root;
	private long mDirtyFlags = -1;

	public NotesListBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
	}

	private NotesListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// localFieldCount is 1 here, while the other bindings pass 0. This sizes ViewDataBinding's
		// table of observed fields to one entry.
		super(bindingComponent, root, 1, (View) bindings[5], (FloatingActionButton) bindings[7]
				, (FloatingActionButton) bindings[8], (FloatingActionMenu) bindings[6]
				, (ProgressBar) bindings[4], (RelativeLayout) bindings[9], (ProgressBar) bindings[10]
				, (RecyclerView) bindings[3], (SwipeRefreshLayout) bindings[2], (ListItemBinding) bindings[1]);
		this.root = (FrameLayout) bindings[0];
		this.root.setTag(null);
		// Registers the included binding as a child so that it shares this binding's settings,
		// such as the lifecycle owner.
		setContainedBinding(toolbarBinding);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			mDirtyFlags = 0;
		}
		// the included layout binds together with this one
		executeBindingsOn(toolbarBinding);
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		// The screen counts as pending while the included layout still has unapplied changes, even
		// after this binding's own flag is cleared.
		if (toolbarBinding.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Uses 0x2 where the single-view bindings use 0x1. Any non-zero value is enough for
			// hasPendingBindings.
			mDirtyFlags = 0x2L;
		}
		toolbarBinding.invalidateAll();
		requestRebind();
	}
}
