// Stand-in for Glide's DataSource (com.bumptech.glide.load.DataSource), same constants.
package b.b.a.o;

public enum a_2 {
    LOCAL, REMOTE, DATA_DISK_CACHE, RESOURCE_DISK_CACHE, MEMORY_CACHE
}
