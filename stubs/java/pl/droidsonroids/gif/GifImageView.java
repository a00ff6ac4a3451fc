// Stand-in for android-gif-drawable (served, but its decoder is native code that cannot load on the
// JVM): a plain ImageView, so a GIF shows whatever first frame the drawable system gives it.
package pl.droidsonroids.gif;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatImageView;

public class GifImageView extends AppCompatImageView {
    public GifImageView(Context context) {
        super(context);
    }

    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
