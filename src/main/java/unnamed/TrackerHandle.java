package unnamed;

/** Marker interface ObjectTracker implements; the files use no member of it. */
public interface TrackerHandle {
}
