/*
 * Completion callback whose refresh hides every ColorsView control through the static
 * hideAllControls.
 */
package unnamed;

import com.weltedor.christmasphotoeditor.ColorsView;

public final class ColorsViewRefreshListener implements CompletionCallback {
  private ColorsView colorsView;


  public ColorsViewRefreshListener(ColorsView cv){
    colorsView = cv;
  }

  @Override
  public final void refresh() {
    ColorsView.hideAllControls( colorsView );
  }
}
