// Stand-in for a video transcoder (transcode.Transcoder). No video encoder runs here: this plain
// stand-in copies the sources' bytes into the output file and reports through the callback.
package transcode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.core.ObservableEmitter;
import source.UriSource;
import stark.common.basic.utils.RxUtil;

public final class Transcoder {
    private Transcoder() {
    }

    public static class Builder {
        private static final Object STARTED = new Object();
        private static final Object DONE = new Object();

        private final String outputPath;
        public final List<UriSource> dataSources = new ArrayList<>();
        public TranscodeCallback listener;

        public Builder(String outputPath) {
            this.outputPath = outputPath;
        }

        /** Works in the background; the listener hears onStart, onProgress, then onSuccess or onError. */
        public void start() {
            RxUtil.create(new RxUtil.Callback<Object>() {
                @Override
                public void doBackground(ObservableEmitter<Object> emitter) {
                    emitter.onNext(STARTED);
                    try (OutputStream out = new FileOutputStream(outputPath)) {
                        byte[] buffer = new byte[8192];
                        for (int i = 0; i < dataSources.size(); i++) {
                            try (InputStream in = dataSources.get(i).open()) {
                                for (int n; (n = in.read(buffer)) > 0; ) {
                                    out.write(buffer, 0, n);
                                }
                            }
                            emitter.onNext((i + 1) / (double) dataSources.size());
                        }
                        emitter.onNext(DONE);
                    } catch (Exception e) {
                        new File(outputPath).delete();
                        emitter.onNext(e);
                    }
                }

                @Override
                public void accept(Object event) {
                    if (listener == null) {
                        return;
                    }
                    if (event == STARTED) {
                        listener.onStart();
                    } else if (event instanceof Double) {
                        listener.onProgress((Double) event);
                    } else if (event instanceof Throwable) {
                        listener.onError((Throwable) event);
                    } else {
                        listener.onSuccess();
                    }
                }
            });
        }
    }
}
