/*
 * Sets up the photo editing screen for the bitmap that the crop screen leaves in
 * CropDefaults.croppedBitmap. onCreate looks up every view, starts undo and redo disabled, and
 * wires a global layout listener and click listeners, each built with this activity. The public
 * static helpers give any caller holding the activity the private views and the tab and slider
 * setup; setupTabs needs hoverView to be set first. updateUndoState and updateRedoState copy
 * hoverView's history state onto the two buttons, and resetMagic returns the magic threshold to
 * zero in both the slider and the view.
 */
package com.weltedor.christmasphotoeditor;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AppCompatActivity;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import unnamed.AdManager;
import unnamed.CropDefaults;
import unnamed.EditorTabSelectedListener;
import unnamed.RedoClickListener;
import unnamed.ResetClickListener2;
import unnamed.EditorLayoutRunnable;
import unnamed.CircleSpaceSeekListener;
import unnamed.EraseOffsetSeekListener;
import unnamed.EraseSmoothSeekListener;
import unnamed.MagicThresholdSeekListener;
import unnamed.EditorLayoutListener;
import unnamed.OpenColorsClickListener;
import unnamed.CancelEditClickListener;
import unnamed.UndoClickListener2;
import unnamed.GestureHandler;

public class ImageEditorActivity1 extends AppCompatActivity {

    private TextView headerText;

    /**
     * setupTabs, updateUndoState, updateRedoState and resetMagic all dereference this view, so it
     * has to be set before any of them runs.
     */
    public HoverView hoverView;
    public int selectedTab = 0;
    private LinearLayout circlePanel;
    private TextView spaceValueText, smoothValueText;
    private SeekBar spaceSeekBar, smoothSeekBar;


    public int viewWidth, viewHeight;
    public int scaledWidth;
    private LinearLayout panelA, panelB;
    /**
     * Screen density in pixels per dp, filled only by initBottomBar; it stays 0.0 until then.
     */
    private double density;

    private RelativeLayout canvasContainer;
    private LinearLayout bottomBar, offsetPanel,smoothPanel;
    public GestureHandler gestureHandler = null;
    private TextView offsetLabel, offsetValueText,magicValueText;
    private SeekBar magicSeekBar, offsetSeekBar;

    private ImageView undoButton,redoButton, saveButton;
    public AdManager adManager;
    private TabLayout toolTabs;


    /**
     * This and the other static getters below return the activity's private views to any caller
     * holding the activity; each returns null if called before onCreate has done its findViewById
     * lookups.
     */
    public static TextView getHeaderText(ImageEditorActivity1 activity) {
        return activity.headerText;
    }

    /**
     * SRC_ATOP keeps each layer's alpha shape and replaces its colour. Only the progress layer
     * gets progressColor; the secondary layer, background and thumb are always white. Throws if
     * the progress drawable is not a LayerDrawable or a layer id is missing; setupTabs catches
     * that.
     */
    @TargetApi(16)
    private static void tintSeekBar(SeekBar seekBar, int progressColor, int thumbColor, int trackColor) {
        PorterDuff.Mode mode = PorterDuff.Mode.SRC_ATOP;
        LayerDrawable progressDrawable = (LayerDrawable) seekBar.getProgressDrawable();
        Drawable progressFill = progressDrawable.findDrawableByLayerId(android.R.id.progress);
        Drawable secondary = progressDrawable.findDrawableByLayerId(android.R.id.secondaryProgress);
        Drawable background = progressDrawable.findDrawableByLayerId(android.R.id.background);
        Drawable thumb = seekBar.getThumb();
        progressFill.setColorFilter(progressColor, mode);
        secondary.setColorFilter(Color.WHITE, mode);
        background.setColorFilter(Color.WHITE, mode);
        thumb.setColorFilter(Color.WHITE, mode);
        progressDrawable.setDrawableByLayerId(android.R.id.progress, progressFill);
        progressDrawable.setDrawableByLayerId(android.R.id.secondaryProgress, secondary);
        progressDrawable.setDrawableByLayerId(android.R.id.background, background);
    }

    public static LinearLayout getCirclePanel(ImageEditorActivity1 activity) {
        return activity.circlePanel;
    }

    public static LinearLayout getOffsetPanel(ImageEditorActivity1 activity) {
        return activity.offsetPanel;
    }

    public static LinearLayout getSmoothPanel(ImageEditorActivity1 activity) {
        return activity.smoothPanel;
    }

    public static TextView getMagicValueText(ImageEditorActivity1 activity) {
        return activity.magicValueText;
    }

    public static TextView getSpaceValueText(ImageEditorActivity1 activity) {
        return activity.spaceValueText;
    }

    public static TextView getOffsetValueText(ImageEditorActivity1 activity) {
        return activity.offsetValueText;
    }

    public static TextView getSmoothValueText(ImageEditorActivity1 activity) {
        return activity.smoothValueText;
    }

    public static TextView getOffsetLabel(ImageEditorActivity1 activity) {
        return activity.offsetLabel;
    }

    public static RelativeLayout getCanvasContainer(ImageEditorActivity1 activity) {
        return activity.canvasContainer;
    }

    /**
     * Reads the density first, then queues EditorLayoutRunnable on canvasContainer's message
     * queue, so the runnable runs later on the UI thread instead of inside this call.
     */
    public static void initBottomBar(ImageEditorActivity1 activity) {
        activity.density = activity.getResources().getDisplayMetrics().density;
        activity.canvasContainer.post(new EditorLayoutRunnable(activity));
    }

    public static ImageView getUndoButton(ImageEditorActivity1 activity) {
        return activity.undoButton;
    }

    /**
     * Adds four tabs, selects the second one, attaches the tab listener and the four slider
     * listeners, and seeds the sliders and hoverView. An exception anywhere in the try, for
     * example from tintSeekBar, is printed and skips the remaining steps in it.
     */
    public static void setupTabs(ImageEditorActivity1 activity) {
        try {
            TabLayout.Tab magicTab = activity.toolTabs.newTab();
            magicTab.setText(activity.getResources().getString(R.string.erase1));
            magicTab.setIcon(R.drawable.ic_tab_erase);
            activity.toolTabs.addTab(magicTab);
            TabLayout.Tab eraserTab = activity.toolTabs.newTab();
            eraserTab.setText(activity.getString(R.string.circle_tab));
            eraserTab.setIcon(R.drawable.ic_slider_circle);
            activity.toolTabs.addTab(eraserTab);
            // The eraser tab is selected before the tab listener is attached at the end, so this
            // selection fires no listener. The mode is therefore set on hoverView directly below.
            eraserTab.select();
            TabLayout.Tab repairTab = activity.toolTabs.newTab();
            repairTab.setText(activity.getString(R.string.offset_tab));
            repairTab.setIcon(R.drawable.ic_tab_magic);
            activity.toolTabs.addTab(repairTab);
            TabLayout.Tab zoomTab = activity.toolTabs.newTab();
            zoomTab.setText(activity.getString(R.string.smooth_tab));
            zoomTab.setIcon(R.drawable.ic_slider_blur);
            activity.toolTabs.addTab(zoomTab);
            activity.hoverView.setMode(0);
            activity.toolTabs.setOnTabSelectedListener(new EditorTabSelectedListener(activity));
            activity.spaceSeekBar.setOnSeekBarChangeListener(new CircleSpaceSeekListener(activity));
            activity.offsetSeekBar.setOnSeekBarChangeListener(new EraseOffsetSeekListener(activity));
            activity.smoothSeekBar.setOnSeekBarChangeListener(new EraseSmoothSeekListener(activity));
            activity.magicSeekBar.setOnSeekBarChangeListener(new MagicThresholdSeekListener(activity));
            // The seek listeners are already attached, so these calls also reach
            // EraseOffsetSeekListener and EraseSmoothSeekListener whenever the progress actually
            // changes; the two lines below push the values to hoverView either way.
            activity.offsetSeekBar.setProgress(50);
            activity.smoothSeekBar.setProgress(5);
            activity.hoverView.setEraseOffset(activity.offsetSeekBar.getProgress());
            activity.hoverView.setEraseSmooth(activity.smoothSeekBar.getProgress());
            // Labels show half the progress with integer division: offset progress 50 shows 25,
            // and smooth progress 5 shows 2.
            activity.offsetValueText.setText(activity.offsetSeekBar.getProgress() / 2 + "");
            // The space slider keeps whatever progress the layout gave it; only the offset and
            // smooth sliders get explicit starting values.
            activity.hoverView.setCircleSpace(activity.spaceSeekBar.getProgress());
            activity.spaceValueText.setText(activity.spaceSeekBar.getProgress() / 2 + "");
            activity.smoothValueText.setText(activity.smoothSeekBar.getProgress() / 2 + "");
            tintSeekBar(activity.smoothSeekBar, activity.getResources().getColor(R.color.white), Color.WHITE, Color.WHITE);
            tintSeekBar(activity.spaceSeekBar, activity.getResources().getColor(R.color.white), Color.WHITE, Color.WHITE);
            tintSeekBar(activity.offsetSeekBar, activity.getResources().getColor(R.color.white), Color.WHITE, Color.WHITE);
            tintSeekBar(activity.magicSeekBar, activity.getResources().getColor(R.color.white), Color.WHITE, Color.WHITE);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Kept outside the try so the magic slider and threshold are zeroed even when setup failed
        // partway; it still needs magicSeekBar and hoverView to be non-null.
        activity.resetMagic();
    }

    /**
     * The button is enabled at full opacity exactly when hoverView.canUndo() is true; otherwise it
     * is disabled at 0.3 opacity.
     */
    public final void updateUndoState() {
        if (hoverView.canUndo()) {
            undoButton.setEnabled(true);
            undoButton.setAlpha(1.0F);
        } else {
            undoButton.setEnabled(false);
            undoButton.setAlpha(0.3F);
        }

    }

    /**
     * Example: with three history entries, indices 0 and 1 enable redo, while index 2, the last
     * one, disables it; a null or empty history also disables it.
     */
    public final void updateRedoState() {
        // redo is possible while the current history index is before the last entry
        if (hoverView.history != null && hoverView.history.size() > 0
                && hoverView.historyIndex < hoverView.history.size() - 1) {
            redoButton.setEnabled(true);
            redoButton.setAlpha(1.0F);
        } else {
            redoButton.setEnabled(false);
            redoButton.setAlpha(0.3F);
        }

    }


    /**
     * The slider change may also reach MagicThresholdSeekListener. The direct setMagicThreshold(0)
     * still sets hoverView to 0 when the progress was already 0 and no change fired.
     */
    public final void resetMagic() {
        magicSeekBar.setProgress(0);
        hoverView.setMagicThreshold(0);
    }
    /**
     * Read from the static CropDefaults.croppedBitmap in onCreate, so it holds whatever the crop
     * screen stored last; that is null when the crop screen had no bitmap to crop.
     */
    public Bitmap sourceBitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_imageeditor);
        adManager = new AdManager(this);
        this.sourceBitmap = CropDefaults.croppedBitmap;
        headerText = (TextView) findViewById(R.id.header_text);
        circlePanel = (LinearLayout) findViewById(R.id.circlePanel);
        this.spaceValueText = (TextView) findViewById(R.id.circleSpaceValue);
        this.smoothValueText = (TextView) findViewById(R.id.smoothValue);
        this.spaceSeekBar = (SeekBar) findViewById(R.id.sb_space);
        this.panelA = (LinearLayout) findViewById(R.id.panelA);
        this.panelB = (LinearLayout) findViewById(R.id.panelB);
        this.canvasContainer = (RelativeLayout) findViewById(R.id.canvasContainer);
        this.bottomBar = (LinearLayout) findViewById(R.id.bottomBar);
        this.offsetPanel = (LinearLayout) findViewById(R.id.offsetPanel);
        this.offsetLabel = (TextView) findViewById(R.id.offLabel);
        this.magicSeekBar = (SeekBar) findViewById(R.id.sb_magic);
        this.smoothPanel = (LinearLayout) findViewById(R.id.smoothPanel);
        this.offsetValueText = (TextView) findViewById(R.id.offsetValue);
        this.offsetSeekBar = (SeekBar) findViewById(R.id.sb_offset);
        this.smoothSeekBar = (SeekBar) findViewById(R.id.sb_smooth);
        this.undoButton = (ImageView) findViewById(R.id.undoButton);
        this.redoButton = (ImageView) findViewById(R.id.redoButton);
        this.saveButton = (ImageView) findViewById(R.id.saveButton);
        this.toolTabs = (TabLayout) findViewById(R.id.toolTabs);
        this.magicValueText = (TextView) findViewById(R.id.magicValue);

        // Both buttons start disabled at 0.3 opacity, the same look updateUndoState and
        // updateRedoState give them when no step is available.
        undoButton.setEnabled(false);
        undoButton.setAlpha(0.3f);
        redoButton.setEnabled(false);
        redoButton.setAlpha(0.3f);
        ViewTreeObserver viewTreeObserver = this.canvasContainer.getViewTreeObserver();
        // Adding a listener to an observer that is no longer alive throws IllegalStateException,
        // hence the check; EditorLayoutListener gets this activity and is called on layout passes
        // of the view tree.
        if(viewTreeObserver.isAlive()) {
            viewTreeObserver.addOnGlobalLayoutListener(new EditorLayoutListener(this));
        }

        this.panelB.setOnClickListener(new OpenColorsClickListener(this));
        this.panelA.setOnClickListener(new CancelEditClickListener(this));
        this.undoButton.setOnClickListener(new UndoClickListener2(this));
        this.redoButton.setOnClickListener(new RedoClickListener(this));
        saveButton.setOnClickListener(new ResetClickListener2(this));
    }
    public int containerHeight = 0;
}
