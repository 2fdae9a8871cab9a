/*
 * Holds public, non-null references to a chat screen's views for subclasses that do the binding
 * work. These are an included app bar profile binding, a toolbar shadow binding, a recycler, a
 * horizontal scroll view with left and right layouts, and a SendMessageView.
 */
package app.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import io.zenvelin.presentation.chats.room.SendMessageView;

public abstract class SendMessageBinding extends ViewDataBinding {

    @NonNull
    public final AppBarProfileBinding includedLayout;
    @NonNull
    public final LinearLayout leftLayout;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final LinearLayout rightLayout;
    @NonNull
    public final HorizontalScrollView scrollView;
    @NonNull
    public final SendMessageView sendMessageView;
    @NonNull
    public final PlainViewBinding toolbarShadow;

    /**
     * Each argument is stored by position, so subclasses must follow this parameter order, which
     * differs from the order the fields are declared in.
     */
    protected SendMessageBinding(Object bindingComponent, View root, int localFieldCount, AppBarProfileBinding includedLayout, HorizontalScrollView scrollView, RecyclerView recycler, SendMessageView sendMessageView, PlainViewBinding toolbarShadow, LinearLayout leftLayout, LinearLayout rightLayout) {
        super(bindingComponent, root, localFieldCount);
        this.includedLayout = includedLayout;
        this.scrollView = scrollView;
        this.recycler = recycler;
        this.sendMessageView = sendMessageView;
        this.toolbarShadow = toolbarShadow;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
    }
}
