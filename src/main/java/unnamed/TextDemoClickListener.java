/*
 * Text button: hides controls, triggers an interstitial, hides the filter strip and opens
 * TextDemoActivity, whose result returns to ColorsView with request code 101.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.weltedor.christmasphotoeditor.ColorsView;
import com.weltedor.christmasphotoeditor.TextDemoActivity;

public final class TextDemoClickListener implements View.OnClickListener {
  private ColorsView colorsView;

  public TextDemoClickListener(ColorsView cv  ) {
    colorsView = cv;
  }

  @Override
  public final void onClick( View v ) {
    ColorsView.hideAllControls( colorsView );
    colorsView.adManager.loadInterstitial();
    colorsView.filterScroll.setVisibility( View.INVISIBLE );
    Intent redirect = new Intent( colorsView, TextDemoActivity.class );
    colorsView.startActivityForResult( redirect, 101 );
  }
}
