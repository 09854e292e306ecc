// Stands in for the 3D model engine's scene: loads an OBJ model (vertices, faces, material colour) in the
// background, draws it as a wireframe and broadcasts "model.loading.status.change" when done or failed.
package org.andresoviedo.android_3d_model_engine.services;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.Log;
import android.view.View;

import org.andresoviedo.util.android.ContentUtils;
import org.andresoviedo.util.event.EventListener;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URI;
import java.util.ArrayList;
import java.util.EventObject;
import java.util.List;

public class SceneLoader implements EventListener {
    private final Activity activity;
    private final URI uri;
    private final float fill;
    /** Camera: yaw and pitch in degrees, zoom factor. */
    private final float[] camera = {30, 20, 1};
    private final List<EventListener> guiObjects = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private View view;
    private float[] vertices;
    private int[] lines;

    /**
     * @param type model type; 0 is OBJ, the only one read here
     * @param fill share of the view's shorter side, in percent, that the model spans
     */
    public SceneLoader(Activity activity, URI uri, int type, View view, float fill) {
        this.activity = activity;
        this.uri = uri;
        this.view = view;
        this.fill = fill;
        paint.setColor(Color.DKGRAY);
    }

    public void setView(View view) {
        this.view = view;
    }

    public float[] getCamera() {
        return camera;
    }

    /** GUI objects are told (an event from this scene) when loading has ended. */
    public void addGUIObject(EventListener gui) {
        guiObjects.add(gui);
    }

    public void init() {
        new Thread(this::load).start();
    }

    private void load() {
        List<Float> v = new ArrayList<>();
        List<Integer> e = new ArrayList<>();
        String status = "loaded";
        int color = Color.DKGRAY;
        try {
            String mtl = read(ContentUtils.getInputStream(uri), v, e);
            if (mtl != null) {
                color = materialColor(ContentUtils.getRelated(uri, mtl), color);
            }
        } catch (IOException | RuntimeException ex) {
            Log.e("SceneLoader", "model not loaded: " + uri, ex);
            status = "failed";
        }
        final float[] vs = normalize(v);
        final int[] ls = new int[e.size()];
        for (int i = 0; i < ls.length; i++) {
            ls[i] = e.get(i);
        }
        final int c = color;
        final String s = status;
        activity.runOnUiThread(() -> {
            vertices = vs;
            lines = ls;
            paint.setColor(c);
            if (view != null) {
                view.invalidate();
            }
            for (EventListener gui : guiObjects) {
                gui.onEvent(new EventObject(this));
            }
            activity.sendBroadcast(new Intent("model.loading.status.change").putExtra("status", s)
                    .setPackage(activity.getPackageName()));
        });
    }

    /** Reads "v" lines into xyz triples and each "f" line's edges into index pairs; returns the mtllib name. */
    private static String read(InputStream in, List<Float> v, List<Integer> e) throws IOException {
        String mtl = null;
        try (BufferedReader r = new BufferedReader(new InputStreamReader(in))) {
            for (String line; (line = r.readLine()) != null; ) {
                String[] p = line.trim().split("\\s+");
                if (p[0].equals("v")) {
                    for (int i = 1; i <= 3; i++) {
                        v.add(Float.parseFloat(p[i]));
                    }
                } else if (p[0].equals("f")) {
                    int n = v.size() / 3;
                    for (int i = 1; i < p.length; i++) {
                        e.add(index(p[i], n));
                        e.add(index(p[i % (p.length - 1) + 1], n));
                    }
                } else if (p[0].equals("mtllib") && mtl == null) {
                    mtl = line.trim().substring(7).trim();
                }
            }
        }
        return mtl;
    }

    private static int index(String ref, int count) {
        int i = Integer.parseInt(ref.split("/")[0]);
        return i < 0 ? count + i : i - 1;
    }

    /** The first "Kd r g b" of the material file, or the fallback. */
    private static int materialColor(InputStream in, int fallback) throws IOException {
        try (BufferedReader r = new BufferedReader(new InputStreamReader(in))) {
            for (String line; (line = r.readLine()) != null; ) {
                String[] p = line.trim().split("\\s+");
                if (p[0].equals("Kd") && p.length >= 4) {
                    return Color.rgb((int) (Float.parseFloat(p[1]) * 255), (int) (Float.parseFloat(p[2]) * 255),
                            (int) (Float.parseFloat(p[3]) * 255));
                }
            }
        }
        return fallback;
    }

    /** Centres the model and scales it into -1..1. */
    private static float[] normalize(List<Float> v) {
        float[] min = {Float.MAX_VALUE, Float.MAX_VALUE, Float.MAX_VALUE};
        float[] max = {-Float.MAX_VALUE, -Float.MAX_VALUE, -Float.MAX_VALUE};
        for (int i = 0; i < v.size(); i++) {
            min[i % 3] = Math.min(min[i % 3], v.get(i));
            max[i % 3] = Math.max(max[i % 3], v.get(i));
        }
        float size = Math.max(max[0] - min[0], Math.max(max[1] - min[1], max[2] - min[2])) / 2;
        float[] out = new float[v.size()];
        for (int i = 0; i < out.length; i++) {
            out[i] = size > 0 ? (v.get(i) - (min[i % 3] + max[i % 3]) / 2) / size : 0;
        }
        return out;
    }

    /** Draws the wireframe, turned by the camera's yaw and pitch. */
    public void draw(Canvas canvas, int width, int height) {
        if (vertices == null || lines.length == 0) {
            return;
        }
        double yaw = Math.toRadians(camera[0]);
        double pitch = Math.toRadians(camera[1]);
        float scale = Math.min(width, height) * fill / 200f * camera[2];
        float[] points = new float[lines.length * 2];
        for (int i = 0; i < lines.length; i++) {
            int k = lines[i] * 3;
            if (k < 0 || k + 2 >= vertices.length) {
                continue;
            }
            float x = vertices[k];
            float y = vertices[k + 1];
            float z = vertices[k + 2];
            double x1 = x * Math.cos(yaw) + z * Math.sin(yaw);
            double z1 = z * Math.cos(yaw) - x * Math.sin(yaw);
            double y1 = y * Math.cos(pitch) - z1 * Math.sin(pitch);
            points[i * 2] = (float) (width / 2f + x1 * scale);
            points[i * 2 + 1] = (float) (height / 2f - y1 * scale);
        }
        canvas.drawLines(points, paint);
    }

    /** Touch and collision events redraw the scene. */
    @Override
    public boolean onEvent(EventObject event) {
        if (view != null) {
            view.invalidate();
        }
        return true;
    }
}
