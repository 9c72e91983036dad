package unnamed;

import com.weltedor.christmasphotoeditor.ColorsView;

/**
 * Declares no members; the ColorsView argument is ignored.
 */
public final class PlaceholderAdListener implements com.facebook.ads.a {
  public PlaceholderAdListener( ColorsView colorsView ) {}
}
