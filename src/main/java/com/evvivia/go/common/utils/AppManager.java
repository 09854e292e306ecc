/*
 * Keeps one process-wide list of activities, filled by add and emptied by remove, and finishes
 * them by exact runtime class.
 */
package com.evvivia.go.common.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class AppManager {

    private static final AppManager INSTANCE = new AppManager();

    private final List<Activity> activities = new ArrayList<>();

    public static AppManager get() {
        return INSTANCE;
    }

    public void add(Activity activity) {
        // Adding the same instance twice is ignored, so a single remove clears it fully.
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    public void remove(Activity activity) {
        activities.remove(activity);
    }

    public void finish(Class<?> cls) {
        // Loops over a copy, so any add or remove made while finishing cannot break the iteration.
        for (Activity a : new ArrayList<>(activities)) {
            // Compares exact classes, so subclasses of cls are not matched.
            if (a.getClass() == cls) {
                a.finish();
            }
        }
    }

    public void finishWithoutTarget(Class<?> cls) {
        for (Activity a : new ArrayList<>(activities)) {
            if (a.getClass() != cls) {
                a.finish();
            }
        }
    }

    public void finishAll() {
        for (Activity a : new ArrayList<>(activities)) {
            a.finish();
        }
    }
}
