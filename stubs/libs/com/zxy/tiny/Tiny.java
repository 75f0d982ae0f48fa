// Stand-in for Tiny (not served by any registry): scales an image file or content Uri down to a JPEG in the cache dir off the main thread and calls back on the main thread.
package com.zxy.tiny;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.zxy.tiny.callback.FileCallback;
import com.zxy.tiny.callback.FileWithBitmapCallback;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Tiny {

    private static final Tiny INSTANCE = new Tiny();
    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 76;

    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static Tiny getInstance() {
        return INSTANCE;
    }

    public FileCompressEngine source(String path) {
        return new FileCompressEngine(path, null);
    }

    public FileCompressEngine source(Uri uri) {
        return new FileCompressEngine(null, uri);
    }

    public static class FileCompressOptions {
    }

    public class FileCompressEngine {

        private final String path;
        private final Uri uri;

        FileCompressEngine(String path, Uri uri) {
            this.path = path;
            this.uri = uri;
        }

        public FileCompressEngine asFile() {
            return this;
        }

        /**
         * The options are ignored, and FileCompressOptions here carries none; the library's
         * options set quality, size and output file, while this stub always uses the fixed side
         * limit and quality above.
         */
        public FileCompressEngine withOptions(FileCompressOptions options) {
            return this;
        }

        public void compress(final FileCallback callback) {
            run(new Result() {
                @Override
                public void deliver(boolean isSuccess, Bitmap bitmap, String outfile, Throwable t) {
                    callback.callback(isSuccess, outfile, t);
                }
            });
        }

        public void compress(final FileWithBitmapCallback callback) {
            run(new Result() {
                @Override
                public void deliver(boolean isSuccess, Bitmap bitmap, String outfile, Throwable t) {
                    callback.callback(isSuccess, bitmap, outfile, t);
                }
            });
        }

        private void run(final Result result) {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    Bitmap bitmap = null;
                    String outfile = null;
                    Throwable error = null;
                    try {
                        // The app context is taken from the framework by reflection, so no setup
                        // is needed here; the library instead needs Tiny.getInstance().init with
                        // the Application before it compresses.
                        Context context = (Application) Class.forName("android.app.ActivityThread")
                                .getMethod("currentApplication").invoke(null);
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        options.inJustDecodeBounds = true;
                        decode(context, options);
                        options.inSampleSize = 1;
                        while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_SIDE) {
                            options.inSampleSize *= 2;
                        }
                        options.inJustDecodeBounds = false;
                        bitmap = decode(context, options);
                        if (bitmap == null) {
                            throw new IOException("Cannot decode image " + (path != null ? path : uri));
                        }
                        File dir = new File(context.getCacheDir(), "tiny");
                        dir.mkdirs();
                        File out = new File(dir, "tiny-" + System.nanoTime() + ".jpg");
                        OutputStream os = new FileOutputStream(out);
                        try {
                            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, os);
                        } finally {
                            os.close();
                        }
                        outfile = out.getAbsolutePath();
                    } catch (Exception e) {
                        error = e;
                    }
                    final Bitmap finalBitmap = bitmap;
                    final String finalOutfile = outfile;
                    final Throwable finalError = error;
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            result.deliver(finalOutfile != null, finalBitmap, finalOutfile, finalError);
                        }
                    });
                }
            });
        }

        private Bitmap decode(Context context, BitmapFactory.Options options) throws IOException {
            InputStream in = path != null ? new FileInputStream(path) : context.getContentResolver().openInputStream(uri);
            try {
                return BitmapFactory.decodeStream(in, null, options);
            } finally {
                in.close();
            }
        }
    }

    interface Result {
        void deliver(boolean isSuccess, Bitmap bitmap, String outfile, Throwable t);
    }
}
