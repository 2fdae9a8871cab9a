package app.favourites;

import android.view.View;

/**
 * Both callbacks get only the clicked view, not the item or position.
 */
public interface FavouriteItemListener {
    // Called when user clicks on the item
    void onFavouriteClicked(View v);

    //called when user clicks on the message
    void onMessageClick(View v);
}
