/*
 * Downloads a URL to a file with one shared OkHttp client and reports start, percent progress,
 * finish and failure to a listener. download enqueues the call and returns a Task at once;
 * OkHttp's callback thread writes the file, and each event is posted to the main looper through
 * Task.post, which reads the listener only when the event runs, so a listener set right after
 * download returns still sees events.
 */
package com.evvivia.go.common.utils.download;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class DownloadUtil {

    private static final DownloadUtil INSTANCE = new DownloadUtil();

    private final OkHttpClient client = new OkHttpClient();
    private final Handler main = new Handler(Looper.getMainLooper());

    public static DownloadUtil get() {
        return INSTANCE;
    }

    /** Starts the download at once; events reach the listener on the main thread. */
    public Task download(String url, String savePath) {
        Task task = new Task();
        // enqueue runs the call on OkHttp's dispatcher threads, so download never blocks.
        client.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                task.post(l -> l.onFail(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) {
                // try-with-resources closes the body on every path, including the early failure
                // return.
                try (ResponseBody body = response.body()) {
                    // A non-2xx status or missing body counts as failure, reported as text such as
                    // "HTTP 404".
                    if (!response.isSuccessful() || body == null) {
                        task.post(l -> l.onFail("HTTP " + response.code()));
                        return;
                    }
                    task.post(OnDownloadProgressListener::onStart);
                    File file = new File(savePath);
                    File parent = file.getParentFile();
                    if (parent != null) {
                        // If the folder cannot be made, FileOutputStream throws and the catch
                        // below reports it through onFail.
                        parent.mkdirs();
                    }
                    // contentLength is -1 when the server sends no length; progress then stays 0
                    // until the final 100.
                    long total = body.contentLength();
                    long done = 0;
                    int last = -1;
                    byte[] buf = new byte[8192];
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                        int n;
                        while ((n = in.read(buf)) != -1) {
                            out.write(buf, 0, n);
                            done += n;
                            // 2.6 MB done of 5 MB gives 52; percent is a new variable each pass,
                            // so the lambda can capture it.
                            int percent = total > 0 ? (int) (done * 100 / total) : 0;
                            // Posts only when the whole percent changes, so at most about 101
                            // progress events instead of one per 8 KB read.
                            if (percent != last) {
                                last = percent;
                                task.post(l -> l.onProgress(percent));
                            }
                        }
                    }
                    // Guarantees a 100 event before onFinish, for instance when the length was
                    // unknown.
                    if (last != 100) {
                        task.post(l -> l.onProgress(100));
                    }
                    task.post(l -> l.onFinish(file.getAbsolutePath()));
                } catch (IOException e) {
                    // Read or write errors arrive as onFail, possibly after onStart and some
                    // progress events.
                    task.post(l -> l.onFail(e.getMessage()));
                }
            }
        });
        return task;
    }

    public class Task {

        /**
         * volatile so a listener set on one thread is seen by the runnables on the main thread.
         */
        private volatile OnDownloadProgressListener listener;

        public void setDownloadListener(OnDownloadProgressListener listener) {
            this.listener = listener;
        }

        /**
         * Events whose runnable finds no listener are dropped, not queued.
         */
        private void post(Event event) {
            main.post(() -> {
                if (listener != null) {
                    event.on(listener);
                }
            });
        }
    }

    /**
     * Shape of one event, applied to the listener inside Task.post.
     */
    private interface Event {
        void on(OnDownloadProgressListener listener);
    }
}
