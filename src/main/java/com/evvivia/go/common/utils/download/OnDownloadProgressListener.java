/*
 * Download events: start, percent 0–100, finish with the saved file's absolute path, or failure
 * text.
 */
package com.evvivia.go.common.utils.download;

public interface OnDownloadProgressListener {

    void onProgress(int percent);

    void onStart();

    void onFinish(String path);

    void onFail(String errorInfo);
}
