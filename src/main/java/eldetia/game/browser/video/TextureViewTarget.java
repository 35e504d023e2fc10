/*
 * Shows video in a TextureView and copies its frames out as bitmaps. The constructor sizes a
 * capture bitmap to the display and posts TextureViewSetup to the UI thread. Once the surface
 * texture is available, it is wrapped in a Surface and each registered listener is told. The ready
 * flag is set when the texture becomes available and on each new frame, and captureFrame clears
 * it, so it shows whether a frame has arrived since the last capture. Loop and scale modes are
 * accepted and ignored.
 */
package eldetia.game.browser.video;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.SurfaceTexture;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Surface;
import android.view.TextureView;
import android.view.TextureView.SurfaceTextureListener;
import android.view.WindowManager;
import android.widget.AbsoluteLayout;

import java.util.ArrayList;

public final class TextureViewTarget implements SurfaceTextureListener, RenderTarget {
    private boolean ready;
    Context context;
    int width;
    int height;
    Surface surface;
    TextureView textureView;
    Bitmap bitmap;
    private ArrayList<RenderTargetListener> listeners = new ArrayList<>();
    AbsoluteLayout layout = null;

    @Override
    public void setLoopMode(int loopMode) {
    }

    @Override
    public void setScaleMode(int scaleMode) {
    }

    @Override
    public void setWidth(int w) {
        if (this.width != w) {
            // Makes a new capture bitmap at the new width and the current height. For example, a
            // 1080x1920 target given setWidth(720) gets a 720x1920 bitmap; passing the same width
            // keeps the old bitmap.
            this.bitmap = Bitmap.createBitmap(w, this.height, Config.ARGB_8888);
            this.width = w;
        }

    }

    @Override
    public void setHeight(int h) {
        if (this.height != h) {
            this.bitmap = Bitmap.createBitmap(this.width, h, Config.ARGB_8888);
            this.height = h;
        }

    }

    @Override
    public Surface getSurface() {
        return this.surface;
    }

    @Override
    public Bitmap captureFrame() {
        // Clearing the flag first keeps isReady false until onSurfaceTextureUpdated reports a
        // newer frame. Every call returns the same bitmap instance, so the next capture overwrites
        // it.
        this.ready = false;
        this.textureView.getBitmap(this.bitmap);
        return this.bitmap;
    }

    @Override
    public void dispose() {
        Log.i("LayaVideo", "[Debug][Video] dispose");
        ((Activity) this.context).runOnUiThread(new DisposeTask(this));
    }

    @Override
    public boolean isReady() {
        return this.ready;
    }

    @Override
    public void addListener(RenderTargetListener listener) {
        this.listeners.add(listener);
    }

    /**
     * The context must be an Activity, because both this constructor and dispose cast it to post
     * work to the UI thread.
     */
    public TextureViewTarget(Context context, AbsoluteLayout layout) {
        this.context = context;
        this.layout = layout;
        this.ready = false;
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        this.width = metrics.widthPixels;
        this.height = metrics.heightPixels;
        this.bitmap = Bitmap.createBitmap(metrics.widthPixels, metrics.heightPixels, Config.ARGB_8888);
        ((Activity) context).runOnUiThread(new TextureViewSetup(this, this));
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        this.surface = new Surface(surface);
        this.ready = true;

        // Only listeners added before this callback are notified; a listener added later never
        // receives the creation event.
        for (int i = 0; i < this.listeners.size(); ++i) {
            this.listeners.get(i).onRenderTargetCreated();
        }

    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // Returning false tells the TextureView not to release the SurfaceTexture itself.
        return false;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
        this.ready = true;
    }
}
