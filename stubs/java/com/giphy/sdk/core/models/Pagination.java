// Stand-in for the GIF search SDK's paging model (com.giphy.sdk, not served): where a page sits in the results.
package com.giphy.sdk.core.models;

import com.google.gson.annotations.SerializedName;

public class Pagination {
    @SerializedName("total_count")
    private int totalCount;
    private int count;
    private int offset;

    public int getTotalCount() {
        return totalCount;
    }

    public int getCount() {
        return count;
    }

    public int getOffset() {
        return offset;
    }
}
