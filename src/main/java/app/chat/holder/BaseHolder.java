/*
 * Base RecyclerView holder for one chat row, typed by the ChatItem subtype it shows; each subclass
 * fills its views in bind.
 */
package app.chat.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.chat.ui2.ChatMessageAdapter;

import model.ChatItem;

public abstract class BaseHolder<T extends ChatItem> extends RecyclerView.ViewHolder {


    public BaseHolder(View itemView) {
        super(itemView);
    }

    public abstract void bind(T chatItem, ChatMessageAdapter.ChatAdapterConfig config);
}
