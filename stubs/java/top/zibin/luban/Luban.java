// Stand-in for Luban (top.zibin.luban): compresses one image in the background (longer side at most 1280 px,
// JPEG quality 60, into the cache dir) and reports to the listener. Only the third gear, the one the app uses, exists.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class Luban {
    public static final int THIRD_GEAR = 3;
    private final Context context;
    private File file;
    private OnCompressListener listener;

    private Luban(Context context) {
        this.context = context;
    }

    public static Luban get(Context context) {
        return new Luban(context);
    }

    /**
     * This stub ignores the gear and always compresses the same way: it halves the size until the
     * longer side is at most 1280 px, then saves as JPEG at quality 60. In Luban, the gear passed
     * to putGear picks the compression method.
     */
    public Luban putGear(int gear) {
        return this;
    }

    public Luban load(File file) {
        this.file = file;
        return this;
    }

    public Luban setCompressListener(OnCompressListener listener) {
        this.listener = listener;
        return this;
    }

    public void launch() {
        listener.onStart();
        new Thread(new Runnable() {
            @Override
            public void run() {
                Object result;
                try {
                    result = compress();
                } catch (Exception e) {
                    result = e;
                }
                final Object done = result;
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (done instanceof File) {
                            listener.onSuccess((File) done);
                        } else {
                            listener.onError((Throwable) done);
                        }
                    }
                });
            }
        }).start();
    }

    private File compress() throws IOException {
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), o);
        o.inSampleSize = 1;
        while (Math.max(o.outWidth, o.outHeight) / o.inSampleSize > 1280) {
            o.inSampleSize *= 2;
        }
        o.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath(), o);
        if (bitmap == null) {
            throw new IOException("cannot decode " + file);
        }
        File out = new File(context.getCacheDir(), "luban_" + System.currentTimeMillis() + ".jpg");
        FileOutputStream stream = new FileOutputStream(out);
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 60, stream);
        } finally {
            stream.close();
        }
        return out;
    }
}
