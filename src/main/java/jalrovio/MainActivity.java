package jalrovio;

import android.app.Activity;
import android.os.Bundle;
import android.widget.AbsoluteLayout;

import oppo.OppoManager;

/**
 * The launcher: its AbsoluteLayout is the layout the engine hands to TextureViewTarget.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The tests find this layout as the first child of android.R.id.content.
        setContentView(new AbsoluteLayout(this));
        ADManager.init(this);
        OppoManager.init();
    }
}
