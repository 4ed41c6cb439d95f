// Stand-in for stark's downloader (com.stark.downloader): HTTP downloads into Pictures or app storage.
package com.stark.downloader;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.rxjava3.core.ObservableEmitter;
import stark.common.basic.utils.RxUtil;
import util.StorageUtil;

public final class Downloader {
    private static final AtomicInteger NEXT_ID = new AtomicInteger();

    private Downloader() {
    }

    public static Task newTask(Context context) {
        return new Task();
    }

    /** Called on the main thread. */
    public interface ICallback {
        void onStart(int requestId);

        void onProgress(long currentOffset, long totalLength, int progress);

        void onComplete(@NonNull Uri uri);

        void onFail(FailCause cause);
    }

    public static class Task {
        private String url;
        private boolean toPublic;
        private String fileName;

        public Task url(String url) {
            this.url = url;
            return this;
        }

        /** true: into the public Pictures dir; false: into the app's storage. */
        public Task saveToPublic(boolean toPublic) {
            this.toPublic = toPublic;
            return this;
        }

        public Task fileName(String fileName) {
            this.fileName = fileName;
            return this;
        }

        /** Starts the download on a background thread (call on the main thread). */
        public void start(ICallback callback) {
            callback.onStart(NEXT_ID.incrementAndGet());
            RxUtil.create(new RxUtil.Callback<Object>() {
                @Override
                public void doBackground(ObservableEmitter<Object> emitter) {
                    File dir = toPublic
                            ? Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                            : new File(StorageUtil.getDefaultPath());
                    String name = fileName != null ? fileName : Uri.parse(url).getLastPathSegment();
                    File file = new File(dir, name);
                    HttpURLConnection conn = null;
                    try {
                        conn = (HttpURLConnection) new URL(url).openConnection();
                        conn.setConnectTimeout(15000);
                        conn.setReadTimeout(30000);
                        int code = conn.getResponseCode();
                        if (code / 100 != 2) {
                            emitter.onNext(new FailCause());
                            return;
                        }
                        dir.mkdirs();
                        long total = conn.getContentLengthLong();
                        long done = 0;
                        int lastPercent = -1;
                        try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                            byte[] buffer = new byte[8192];
                            for (int n; (n = in.read(buffer)) > 0; ) {
                                out.write(buffer, 0, n);
                                done += n;
                                int percent = total > 0 ? (int) (done * 100 / total) : 0;
                                if (percent != lastPercent) {
                                    lastPercent = percent;
                                    emitter.onNext(new long[]{done, total, percent});
                                }
                            }
                        }
                        emitter.onNext(file);
                    } catch (Exception e) {
                        file.delete();
                        emitter.onNext(new FailCause());
                    } finally {
                        if (conn != null) {
                            conn.disconnect();
                        }
                    }
                }

                @Override
                public void accept(Object event) {
                    if (event instanceof long[]) {
                        long[] p = (long[]) event;
                        callback.onProgress(p[0], p[1], (int) p[2]);
                    } else if (event instanceof File) {
                        callback.onComplete(Uri.fromFile((File) event));
                    } else {
                        callback.onFail((FailCause) event);
                    }
                }
            });
        }
    }
}
