/*
 * Switches the editor between four tools when a tab is picked. Positions 0 to 3 put the HoverView
 * into magic mode, mode 0, repair mode and move mode, and each case shows or hides the header text
 * and the circle, offset and smooth panels to match. Every handled case first asks the ad manager
 * to load an interstitial. Reselecting or leaving a tab does nothing.
 */
package unnamed;

import android.support.design.widget.TabLayout;
import android.view.View;

import com.weltedor.christmasphotoeditor.HoverView;
import com.weltedor.christmasphotoeditor.ImageEditorActivity1;

public final class EditorTabSelectedListener implements TabLayout.OnTabSelectedListener {
    private ImageEditorActivity1 activity;

    public EditorTabSelectedListener(ImageEditorActivity1 activity) {
        this.activity = activity;
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {}

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        switch (tab.getPosition()) {
            // Positions outside 0 to 3 return before any ad load or mode change.
            default:
                return;
            // Magic tab: the header asks for a color to erase, only the offset panel is shown, and
            // resetMagic runs only after the mode is set.
            case 0:
                activity.adManager.loadInterstitial();
                activity.hoverView.setMode(HoverView.MODE_MAGIC);
                activity.resetMagic();
                ImageEditorActivity1.getHeaderText(activity).setVisibility(View.VISIBLE);
                ImageEditorActivity1.getHeaderText(activity).setText("Select Color to Erase");
                ImageEditorActivity1.getCirclePanel(activity).setVisibility(View.GONE);
                ImageEditorActivity1.getOffsetPanel(activity).setVisibility(View.VISIBLE);
                ImageEditorActivity1.getSmoothPanel(activity).setVisibility(View.GONE);
                return;
            // Eraser tab, mode 0. CircleSpaceSeekListener resizes the brush only in this mode or
            // in repair mode, so both of these tabs show the circle panel and set the size label.
            case 1:
                activity.adManager.loadInterstitial();
                activity.hoverView.setMode(0);
                ImageEditorActivity1.getHeaderText(activity).setVisibility(View.GONE);
                ImageEditorActivity1.getCirclePanel(activity).setVisibility(View.VISIBLE);
                ImageEditorActivity1.getOffsetPanel(activity).setVisibility(View.GONE);
                ImageEditorActivity1.getSmoothPanel(activity).setVisibility(View.VISIBLE);
                ImageEditorActivity1.getMagicValueText(activity).setText("Eraser Brush Size :");
                return;
            // Repair tab: the panels match the eraser tab, and only the mode and the label text
            // differ.
            case 2:
                activity.adManager.loadInterstitial();
                activity.hoverView.setMode(HoverView.MODE_REPAIR);
                ImageEditorActivity1.getHeaderText(activity).setVisibility(View.GONE);
                ImageEditorActivity1.getCirclePanel(activity).setVisibility(View.VISIBLE);
                ImageEditorActivity1.getOffsetPanel(activity).setVisibility(View.GONE);
                ImageEditorActivity1.getSmoothPanel(activity).setVisibility(View.VISIBLE);
                ImageEditorActivity1.getMagicValueText(activity).setText("Repair Brush Size :");
                return;
            // Move tab: the circle and offset panels are hidden, and the header reads "Zoom &
            // Move".
            case 3:
                activity.adManager.loadInterstitial();
                activity.hoverView.setMode(HoverView.MODE_MOVE);
                ImageEditorActivity1.getHeaderText(activity).setVisibility(View.VISIBLE);
                ImageEditorActivity1.getCirclePanel(activity).setVisibility(View.GONE);
                ImageEditorActivity1.getOffsetPanel(activity).setVisibility(View.GONE);
                ImageEditorActivity1.getSmoothPanel(activity).setVisibility(View.VISIBLE);
                ImageEditorActivity1.getHeaderText(activity).setVisibility(View.VISIBLE);
                ImageEditorActivity1.getHeaderText(activity).setText("Zoom & Move");
                return;
		}
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }
}
