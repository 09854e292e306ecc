/*
 * Uploads local files with the Qiniu SDK to the app's own endpoint and reports results on the main
 * thread. One lazily created instance holds an UploadManager built from BaseApi.BASE_API. upload
 * returns a Task whose listener gets the stored key or the error text.
 */
package com.evvivia.nftea.util;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.evvivia.go.common.app.BaseApi;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;

import java.util.UUID;

/**
 * 七牛上传: form upload (multipart: token, key, file) to BaseApi.BASE_API + "upload".
 */
public class Qiniu {

    private static Qiniu instance;

    private final UploadManager uploadManager;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private Qiniu() {
        // The only zone host is the authority of BASE_API, and every request URL is replaced by
        // BASE_API + "upload". A put threshold of Integer.MAX_VALUE keeps each file below
        // chunking, so it goes as one form post.
        String host = Uri.parse(BaseApi.BASE_API).getAuthority();
        Configuration config = new Configuration.Builder()
                .zone(new FixedZone(new String[]{host}))
                .putThreshhold(Integer.MAX_VALUE)
                .urlConverter(url -> BaseApi.BASE_API + "upload")
                .build();
        uploadManager = new UploadManager(config);
    }

    public static synchronized Qiniu get() {
        if (instance == null) {
            instance = new Qiniu();
        }
        return instance;
    }

    /**
     * Starts the upload; the result goes to the listener set on the returned task.
     */
    public Task upload(String filePath, String token) {
        Task task = new Task();
        int dot = filePath.lastIndexOf('.');
        // The key is 32 hex chars from a random UUID, plus the extension only when the last dot
        // follows the last slash. "/d/a.b/p.jpg" keeps ".jpg", while "/d/a.b/p" gets none.
        String key = UUID.randomUUID().toString().replace("-", "")
                + (dot > filePath.lastIndexOf('/') ? filePath.substring(dot) : "");
        // post always defers the result to a later main-thread message, so a listener set right
        // after upload on the main thread is in place in time. Success reports the response's key
        // field, falling back to the local key.
        uploadManager.put(filePath, key, token, (k, info, response) -> mainHandler.post(() -> {
            if (info.isOK()) {
                task.finish(true, response != null ? response.optString("key", k) : k);
            } else {
                task.finish(false, info.error);
            }
        }), null);
        return task;
    }

    public static class Task {
        private OnUploadListener listener;

        public void setUploadListener(OnUploadListener listener) {
            this.listener = listener;
        }

        private void finish(boolean ok, String value) {
            // With no listener set, the result is dropped.
            if (listener == null) {
                return;
            }
            if (ok) {
                listener.success(value);
            } else {
                listener.failed(value);
            }
        }
    }

    public interface OnUploadListener {
        void failed(String error);

        void success(String fileName);
    }
}
