package eldetia.game.browser.video;

import android.graphics.Bitmap;
import android.view.Surface;

/**
 * A surface that the engine's video player draws into and reads frames back from.
 */
public interface RenderTarget {
    void setLoopMode(int loopMode);

    void setScaleMode(int scaleMode);

    void setWidth(int w);

    void setHeight(int h);

    Surface getSurface();

    Bitmap captureFrame();

    void dispose();

    /**
     * In TextureViewTarget, true once a frame has arrived since the last captureFrame.
     */
    boolean isReady();

    void addListener(RenderTargetListener listener);
}
