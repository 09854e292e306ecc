// Stands in for the 3D model engine's GL view: a plain view that draws the scene and passes touches on.
package org.andresoviedo.android_3d_model_engine.view;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;

import org.andresoviedo.android_3d_model_engine.controller.TouchController;
import org.andresoviedo.android_3d_model_engine.services.SceneLoader;
import org.andresoviedo.util.event.EventListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A plain Canvas View rather than the engine's GLSurfaceView: size changes stand in for surface
 * changes and fire SURFACE_CHANGED to listeners and the renderer, while drawing goes to the
 * scene's wireframe.
 */
public class ModelSurfaceView extends View {
    private final SceneLoader scene;
    private final ModelRenderer renderer = new ModelRenderer();
    private final List<EventListener> listeners = new ArrayList<>();
    private TouchController touchController;

    public ModelSurfaceView(Activity activity, float[] backgroundColor, SceneLoader scene) {
        super(activity);
        this.scene = scene;
        float[] c = backgroundColor;
        setBackgroundColor(Color.argb((int) (c[3] * 255), (int) (c[0] * 255), (int) (c[1] * 255), (int) (c[2] * 255)));
    }

    public void addListener(EventListener listener) {
        listeners.add(listener);
    }

    public ModelRenderer getModelRenderer() {
        return renderer;
    }

    public void setTouchController(TouchController touchController) {
        this.touchController = touchController;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        ModelRenderer.ViewEvent event = new ModelRenderer.ViewEvent(this, ModelRenderer.ViewEvent.Code.SURFACE_CHANGED, w, h);
        for (EventListener listener : new ArrayList<>(listeners)) {
            listener.onEvent(event);
        }
        renderer.fire(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        scene.draw(canvas, getWidth(), getHeight());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return touchController != null && touchController.onTouchEvent(event);
    }
}
