package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The float window's view: PlaybackService puts the web player in it. It asks the component for
 * its fields when constructed.
 */
public class FloatPlaybackView extends FrameLayout {
  MediaRepository mediaRepository;

  public FloatPlaybackView(Context context, AttributeSet attrs) {
    super(context, attrs);
    ((AppComponent) Components.get(context.getApplicationContext())).inject(this);
  }
}
