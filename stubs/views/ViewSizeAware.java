package views;

import gesture.ZoomController;

/** Stand-in for the GestureViews library's gesture view interface: a view with a controller. */
public interface ViewSizeAware {
    ZoomController getController();
}
