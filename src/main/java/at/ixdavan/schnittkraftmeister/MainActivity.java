package at.ixdavan.schnittkraftmeister;

import android.app.Activity;
import android.os.Bundle;

/** The launcher activity: opens the game screen. */
public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.game);
    }
}
