/*
 * Serializable wallpaper record filled by Gson from the JSON keys named in each SerializedName,
 * with orderings for lists of them. The natural order runs ascending by itemId, and three static
 * comparators sort descending by views, downloads or favourites.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Comparator;
import java.util.List;

public class Wallpaper implements Serializable,Comparable<Wallpaper>{

    @SerializedName("id")
    public Integer itemId;
    @SerializedName("imageName")
    public String imageName;
    @SerializedName("favCount")
    public int favCount;
    @SerializedName("viewCount")
    public int viewCount;
    @SerializedName("downloadCount")
    public int downloadCount;

    @SerializedName("imagePath")
    public String imagePath;
    @SerializedName("categoryIds")
    public List<Integer> categoryIds;

    // Descending by view count.
    public static Comparator<Wallpaper> viewCountOrder = new Comparator<Wallpaper>() {

        // Returns second minus first, so the higher count sorts first: views 10 and 4 give 4 - 10
        // = -6, which places the 10-view wallpaper ahead.
        public int compare(Wallpaper ob1, Wallpaper ob2) {
            return ob2.viewCount - ob1.viewCount;
        }};

    // Descending by download count.
    public static Comparator<Wallpaper> downloadCountOrder = new Comparator<Wallpaper>() {

        public int compare(Wallpaper ob1, Wallpaper ob2) {
            // Same subtraction as viewCountOrder, read through getDownloadCount.
            return ob2.getDownloadCount() - ob1.getDownloadCount();
        }};

    // Descending by favourite count.
    public static Comparator<Wallpaper> favCountOrder = new Comparator<Wallpaper>() {

        public int compare(Wallpaper ob1, Wallpaper ob2) {
            return ob2.getFavCount() - ob1.getFavCount();
        }};

    @Override
    public int compareTo(Wallpaper o) {
        // Delegates to Integer.compareTo, so both itemId values must be non-null; ids 3 and 7 give
        // a negative result and 3 sorts first.
        return itemId.compareTo(o.itemId);
    }


    public int getDownloadCount() {
        return downloadCount;
    }

    public void setDownloadCount(int downloadCount) {
        this.downloadCount = downloadCount;
    }

    public void setItemId(Integer _id) {
        this.itemId = _id;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public int getFavCount() {
        return favCount;
    }

    public void setFavCount(int favCount) {
        this.favCount = favCount;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setViewCount(int viewCount) {
        this.viewCount = viewCount;
    }
}
