package unnamed;

import com.weltedor.christmasphotoeditor.ColorsView;

/**
 * Declares no members; the ColorsView argument is ignored.
 */
public final class PlaceholderAdCallback implements com.facebook.ads.a {
  public PlaceholderAdCallback( ColorsView colorsView ) {}
}
