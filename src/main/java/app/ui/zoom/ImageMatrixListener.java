package app.ui.zoom;

import gesture.ZoomListener;
import gesture.ZoomState;

/**
 * Keeps the view's image in sync with the zoom state, both on reset and on every state change.
 */
public class ImageMatrixListener implements ZoomListener.Listener
{
    public final ZoomImageView view;

    /**
     * Creates a new {@link ZoomListener.Listener} that updates the view's image matrix with the
     * matrix stored in the state object.
     */
    public ImageMatrixListener(ZoomImageView view)
    {
        this.view = view;
    }

    @Override
    public void onStateReset(ZoomState state)
    {
        // Copies into the view's single reused imageMatrix, so no new Matrix is allocated per
        // change.
        view.imageMatrix.set(state.matrix);
        view.setImageMatrix(view.imageMatrix);
    }

    @Override
    public void onStateChanged(ZoomState oldState, ZoomState newState)
    {
        view.imageMatrix.set(newState.matrix);
        view.setImageMatrix(view.imageMatrix);
    }
}
