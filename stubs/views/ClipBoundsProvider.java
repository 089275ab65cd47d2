package views;

/** Stand-in for the GestureViews library's clip-bounds view interface; the app calls none of its members. */
public interface ClipBoundsProvider {
}
