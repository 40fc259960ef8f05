// Stand-in for PRDownloader's Status enum (b.d.j_2).
package b.d;

public enum j_2 {
    QUEUED, RUNNING, COMPLETED, CANCELLED, FAILED
}
