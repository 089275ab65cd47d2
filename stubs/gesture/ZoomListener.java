package gesture;

/**
 * Stand-in for the GestureViews library's state listener, under the names the app uses.
 */
public interface ZoomListener {
    interface Listener {
        void onStateReset(ZoomState state);

        void onStateChanged(ZoomState oldState, ZoomState newState);
    }
}
