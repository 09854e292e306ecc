// Stands in for the 3D model engine's object-picking controller; this plain renderer picks nothing, so it reports nothing.
package org.andresoviedo.android_3d_model_engine.collision;

import org.andresoviedo.android_3d_model_engine.services.SceneLoader;
import org.andresoviedo.android_3d_model_engine.view.ModelSurfaceView;
import org.andresoviedo.util.event.EventListener;

import java.util.EventObject;

public class CollisionController implements EventListener {

    public CollisionController(ModelSurfaceView view, SceneLoader scene) {
    }

    public void addListener(EventListener listener) {
    }

    @Override
    public boolean onEvent(EventObject event) {
        return false;
    }
}
