package eldetia.game.browser.video;

/**
 * Told when a render target's surface has been created.
 */
public interface RenderTargetListener {
    /**
     * TextureViewTarget calls this from onSurfaceTextureAvailable.
     */
    void onRenderTargetCreated();
}
