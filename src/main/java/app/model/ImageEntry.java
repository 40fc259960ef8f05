/*
 * Serializable record of one image that Gson fills from the keys id, physicalPath and sortOrder;
 * sortOrder is boxed, so it stays null when absent.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ImageEntry implements Serializable {
    @SerializedName("id")
    public int imageId;
    @SerializedName("physicalPath")
    public String physicalPath;
    @SerializedName("sortOrder")
    public Integer sortOrder;

    public int getImageId() {
        return imageId;
    }

    public Integer getSortOrder() {
        return sortOrder;
    }
}
