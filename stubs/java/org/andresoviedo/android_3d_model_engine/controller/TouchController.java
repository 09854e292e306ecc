// Stands in for the 3D model engine's touch controller: turns drags into turns and pinches into zoom.
package org.andresoviedo.android_3d_model_engine.controller;

import android.app.Activity;
import android.view.MotionEvent;

import org.andresoviedo.util.event.EventListener;

import java.util.ArrayList;
import java.util.EventObject;
import java.util.List;

/**
 * Scales each move so a full-width drag gives 180 degrees of yaw, or sends a two-finger span ratio
 * as zoom, to every added listener; the activity argument is ignored.
 */
public class TouchController {
    private final List<EventListener> listeners = new ArrayList<>();
    private int width;
    private int height;
    private float lastX;
    private float lastY;
    private float lastSpan;

    public TouchController(Activity activity) {
    }

    public void addListener(EventListener listener) {
        listeners.add(listener);
    }

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public boolean onTouchEvent(MotionEvent e) {
        float x = e.getX();
        float y = e.getY();
        float span = e.getPointerCount() > 1 ? (float) Math.hypot(e.getX(1) - x, e.getY(1) - y) : 0;
        if (e.getActionMasked() == MotionEvent.ACTION_MOVE && width > 0 && height > 0) {
            TouchEvent event = span > 0 && lastSpan > 0
                    ? new TouchEvent(this, 0, 0, span / lastSpan)
                    : new TouchEvent(this, (x - lastX) * 180 / width, (y - lastY) * 180 / height, 1);
            for (EventListener listener : listeners) {
                listener.onEvent(event);
            }
        }
        lastX = x;
        lastY = y;
        lastSpan = span;
        return true;
    }

    /** A drag (degrees of yaw and pitch) or a pinch (zoom factor). */
    public static class TouchEvent extends EventObject {
        public final float yaw;
        public final float pitch;
        public final float zoom;

        public TouchEvent(Object source, float yaw, float pitch, float zoom) {
            super(source);
            this.yaw = yaw;
            this.pitch = pitch;
            this.zoom = zoom;
        }
    }
}
