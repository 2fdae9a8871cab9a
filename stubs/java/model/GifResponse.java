// Stand-in for the GIF search SDK's list response (not served): one page of GIFs and where it sits.
package model;

import com.giphy.sdk.core.models.Media;
import com.giphy.sdk.core.models.Pagination;

import java.util.List;

public class GifResponse {
    private List<Media> data;
    private Pagination pagination;

    public List<Media> getMedia() {
        return data;
    }

    public Pagination getPagination() {
        return pagination;
    }
}
