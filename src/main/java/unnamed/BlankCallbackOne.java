/*
 * Empty BlankCallback; the ColorsView argument is ignored.
 */
package unnamed;

import com.weltedor.christmasphotoeditor.ColorsView;

public final class BlankCallbackOne implements BlankCallback {
  public BlankCallbackOne( ColorsView colorsView ) {}
}
