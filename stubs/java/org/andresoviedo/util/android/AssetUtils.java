// Stands in for the 3D model engine's asset helper.
package org.andresoviedo.util.android;

import android.content.Context;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class AssetUtils {
    /** Names of the files in an assets folder that match the regular expression. */
    public static String[] listFiles(Context context, String folder, String regex) {
        List<String> names = new ArrayList<>();
        try {
            for (String name : context.getAssets().list(folder)) {
                if (name.matches(regex)) {
                    names.add(name);
                }
            }
        } catch (IOException e) {
            return new String[0];
        }
        return names.toArray(new String[0]);
    }
}
