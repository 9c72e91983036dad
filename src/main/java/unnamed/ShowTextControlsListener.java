/*
 * Click listener that shows the control items of one StickerTextView again; the ColorsView
 * argument is not kept.
 */
package unnamed;

import android.view.View;

import com.weltedor.christmasphotoeditor.ColorsView;
import com.weltedor.christmasphotoeditor.textdemo.StickerTextView;

public final class ShowTextControlsListener implements View.OnClickListener {
  private StickerTextView textView;

  public ShowTextControlsListener( ColorsView cv, StickerTextView tv ){
    textView = tv;
  }

  @Override
  public final void onClick(View v) {
    textView.setControlItemsHidden(false);
  }
}
