// Stands in for the 3D model engine's content helper: where models and their related files are read from.
package org.andresoviedo.util.android;

import android.app.Activity;
import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;

public class ContentUtils {
    private static Context assets;
    private static File currentDir;

    /** Lets android://package/assets/... URIs be opened. */
    public static void provideAssets(Activity activity) {
        assets = activity.getApplicationContext();
    }

    /** The folder in which a file model's related files (material) are found. */
    public static void setCurrentDir(File dir) {
        currentDir = dir;
    }

    public static InputStream getInputStream(URI uri) throws IOException {
        if ("android".equals(uri.getScheme())) {
            return assets.getAssets().open(uri.getPath().substring("/assets/".length()));
        }
        return uri.toURL().openStream();
    }

    /** Opens a file named by the model: from the current folder for a file model, else beside the model. */
    public static InputStream getRelated(URI model, String name) throws IOException {
        if ("file".equals(model.getScheme()) && currentDir != null) {
            return new FileInputStream(new File(currentDir, name));
        }
        return getInputStream(model.resolve(name));
    }
}
