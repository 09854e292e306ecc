// Stands in for the 3D model engine's camera controller: turns and zooms the scene's camera on touch.
package org.andresoviedo.android_3d_model_engine.camera;

import org.andresoviedo.android_3d_model_engine.controller.TouchController;
import org.andresoviedo.util.event.EventListener;

import java.util.EventObject;

public class CameraController implements EventListener {
    private final float[] camera;

    /** @param camera yaw and pitch in degrees, zoom factor (SceneLoader.getCamera()) */
    public CameraController(float[] camera) {
        this.camera = camera;
    }

    @Override
    public boolean onEvent(EventObject event) {
        if (!(event instanceof TouchController.TouchEvent)) {
            return false;
        }
        TouchController.TouchEvent t = (TouchController.TouchEvent) event;
        camera[0] += t.yaw;
        camera[1] = Math.max(-90, Math.min(90, camera[1] + t.pitch));
        camera[2] = Math.max(0.2f, Math.min(5, camera[2] * t.zoom));
        return true;
    }
}
