/*
 * Drives a TextureViewTarget through its life inside the activity's AbsoluteLayout, calling the
 * SurfaceTextureListener callbacks by hand. The main looper is idled after construction and after
 * dispose so UI-thread work, such as adding and removing the view, has run before the layout is
 * checked.
 */
package eldetia.game.browser.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.os.Looper;
import android.view.TextureView;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;

import jalrovio.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TextureViewTargetTest {

    @Test
    public void rendersIntoLayoutCapturesFramesAndDisposes() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // setContentView puts the AbsoluteLayout under the content frame, so it is that frame's
        // first child.
        AbsoluteLayout layout = (AbsoluteLayout) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        TextureViewTarget target = new TextureViewTarget(activity, layout);
        // A one-slot array lets the lambda count calls, since a captured local must stay
        // effectively final.
        int[] created = new int[1];
        target.addListener(() -> created[0]++);
        shadowOf(Looper.getMainLooper()).idle();
        TextureView view = (TextureView) layout.getChildAt(0);
        assertSame(target, view.getSurfaceTextureListener());
        assertFalse(target.isReady());

        target.onSurfaceTextureAvailable(new SurfaceTexture(0), target.width, target.height);
        assertEquals(1, created[0]);
        assertTrue(target.isReady());
        assertNotNull(target.getSurface());

        Bitmap frame = target.captureFrame();
        assertEquals(target.width, frame.getWidth());
        assertEquals(target.height, frame.getHeight());
        // Taking a frame clears readiness, and the next onSurfaceTextureUpdated sets it again, as
        // the following asserts show.
        assertFalse(target.isReady());
        target.onSurfaceTextureUpdated(null);
        assertTrue(target.isReady());

        target.setWidth(320);
        target.setHeight(240);
        Bitmap resized = target.captureFrame();
        assertEquals(320, resized.getWidth());
        assertEquals(240, resized.getHeight());
        target.setWidth(320);
        // Setting the same width again leaves the frame bitmap as it was, so the next capture
        // returns the same object; the real size change before it gave a new one.
        assertSame(resized, target.captureFrame());
        assertNotSame(frame, resized);

        target.dispose();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, layout.getChildCount());
    }
}
