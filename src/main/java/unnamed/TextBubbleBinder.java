/*
 * Applies the text dialog's result to a BubbleTextView, taking colour, typeface and size from
 * TextEditDialog's static getters.
 */
package unnamed;

import android.graphics.Typeface;
import android.view.View;

import com.weltedor.christmasphotoeditor.ColorsView;
import com.weltedor.christmasphotoeditor.view.BubbleTextView;

public final class TextBubbleBinder implements TextConfirmCallback {
  public TextBubbleBinder( ColorsView colorsView ) {}

  @Override
  public final void onResult( View view, String str ) {
    // Empty dialog text falls back to "Welcome"; the check reads TextEditDialog.getText(), while
    // the other branch uses str.
    if ( TextEditDialog.getText().equals( "" ) ) {
    ( (BubbleTextView) view ).setText( "Welcome" );
    } else {
      (  (BubbleTextView) view ).setText( str );
    }
    int color = TextEditDialog.getTextColor();
    Typeface typeface = TextEditDialog.getTypeface();
    float size = TextEditDialog.getTextSize();
    ( (BubbleTextView) view ).setTextcolor( color );
    ( (BubbleTextView) view ).setTextFont( typeface );
    BubbleTextView bubble = (BubbleTextView) view;
    // The size is stored on the view and also set on its textPaint, which is the paint that gets
    // the new size.
    bubble.textSize = Float.valueOf( size );
    bubble.textPaint.setTextSize( bubble.textSize );
  }
}
