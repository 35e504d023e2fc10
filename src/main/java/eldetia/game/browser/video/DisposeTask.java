package eldetia.game.browser.video;

import android.graphics.SurfaceTexture;

/**
 * Run on the UI thread: takes the target's TextureView out of its layout and releases the Surface
 * and the SurfaceTexture, which onSurfaceTextureDestroyed leaves to this code.
 */
final class DisposeTask implements Runnable {
    private final TextureViewTarget target;

    DisposeTask(TextureViewTarget target) {
        this.target = target;
    }

    @Override
    public void run() {
        // Taken before removeView, since detaching the view drops its hold on the texture and it
        // could then no longer be released here.
        SurfaceTexture texture = this.target.textureView.getSurfaceTexture();
        this.target.layout.removeView(this.target.textureView);
        if (this.target.surface != null) {
            this.target.surface.release();
        }
        if (texture != null) {
            texture.release();
        }
    }
}
