/*
 * Holds nothing: the constructor takes a Context and ignores it.
 */
package unnamed;

import android.content.Context;

public final class AppContextHolder {
  public AppContextHolder( Context context ) {
  }
}
