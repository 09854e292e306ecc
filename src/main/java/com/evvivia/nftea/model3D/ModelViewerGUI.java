package com.evvivia.nftea.model3D;

import org.andresoviedo.android_3d_model_engine.services.SceneLoader;
import org.andresoviedo.android_3d_model_engine.view.ModelSurfaceView;
import org.andresoviedo.util.event.EventListener;

import java.util.EventObject;

/**
 * GUI layer of the 3D viewer: once it has a size and is visible, scene and touch events redraw the view.
 */
public class ModelViewerGUI implements EventListener {

    private final ModelSurfaceView glView;
    private int width;
    private int height;
    private boolean visible;

    public ModelViewerGUI(ModelSurfaceView glView, SceneLoader scene) {
        this.glView = glView;
    }

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    @Override
    public boolean onEvent(EventObject event) {
        if (visible && width > 0 && height > 0 && glView != null) {
            glView.invalidate();
        }
        return true;
    }
}
