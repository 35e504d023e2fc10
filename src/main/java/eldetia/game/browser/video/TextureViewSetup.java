package eldetia.game.browser.video;

import android.view.TextureView;
import android.view.TextureView.SurfaceTextureListener;
import android.widget.AbsoluteLayout;

/**
 * Run on the UI thread: creates the target's TextureView and adds it to the target's layout at
 * 0,0 in the target's size.
 */
final class TextureViewSetup implements Runnable {
    private final TextureViewTarget target;
    private final SurfaceTextureListener listener;

    TextureViewSetup(TextureViewTarget target, SurfaceTextureListener listener) {
        this.target = target;
        this.listener = listener;
    }

    @Override
    public void run() {
        this.target.textureView = new TextureView(this.target.context);
        // The listener is set before addView, so it is already in place when the attached view
        // first gets its texture.
        this.target.textureView.setSurfaceTextureListener(this.listener);
        this.target.layout.addView(this.target.textureView,
                new AbsoluteLayout.LayoutParams(this.target.width, this.target.height, 0, 0));
    }
}
