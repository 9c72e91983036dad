/*
 * Like ColorsViewRefreshListener: refresh hides all ColorsView controls through the static helper.
 */
package unnamed;

import com.weltedor.christmasphotoeditor.ColorsView;

public final class ColorsViewUpdateListener implements CompletionCallback {
  private ColorsView colorsView;


  public ColorsViewUpdateListener(ColorsView cv){
    colorsView = cv;
  }

  @Override
  public final void refresh() {
    ColorsView.hideAllControls( colorsView );
  }
}
