/*
 * Runs a photo-decorating screen. onCreate shows CropDefaults.croppedBitmap centered in photoView,
 * builds the gesture detectors and toolbar listeners, and hides every panel until a button opens
 * one. A category tap goes to btm_onclick, which centers and highlights that button and opens
 * showIdsDialog with one of the 24 drawable-id arrays as a three-column grid. Text stickers come
 * back through onActivityResult under request 101, and camera or gallery images under request 1
 * are sampled, maybe rotated, scaled to 700 pixels and set on backgroundView. my_saveImage writes
 * canvasLayout to a JPEG, has the media scanner index it and hands a share intent to adManager.
 */
package com.weltedor.christmasphotoeditor;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.flask.colorpicker.ColorPickerView;
import com.weltedor.christmasphotoeditor.textdemo.StickerTextView;
import com.weltedor.christmasphotoeditor.view.StickerView;
import com.weltedor.christmasphotoeditor.xxx.StickerImageView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;

import unnamed.AppFolders;
import unnamed.SaveClickListener;
import unnamed.ShareClickListener;
import unnamed.UndoClickListener;
import unnamed.ShareClickListener2;
import unnamed.PanelToggleListener;
import unnamed.DialogNoOpListener;
import unnamed.ColorSelectListener;
import unnamed.BlankCallbackOne;
import unnamed.CancelDialogListener;
import unnamed.PlaceholderAdListener;
import unnamed.PlaceholderAdCallback;
import unnamed.ColorsViewRefreshListener;
import unnamed.ShowTextControlsListener;
import unnamed.StickerAddListener;
import unnamed.MediaScanListener;
import unnamed.ColorsViewUpdateListener;
import unnamed.TextBubbleBinder;
import unnamed.CanvasTouchListener;
import unnamed.ResetClickListener;
import unnamed.SaveDialogClickListener;
import unnamed.TextDemoClickListener;
import unnamed.MoveGestureListener;
import unnamed.RotateGestureListener;
import unnamed.ZoomGestureListener;
import unnamed.ScaleGestureListener;
import unnamed.CropDefaults;
import unnamed.AppContextHolder;
import unnamed.AdManager;
import unnamed.DragEvent;
import unnamed.RotationGestureDetector;
import unnamed.MoveGestureDetector;
import unnamed.ImageListAdapter;
import unnamed.CompletionCallback;
import unnamed.FontCatalog;
import unnamed.PermissionUtils;
import unnamed.TextEditDialog;
import unnamed.ColorWheelDialogBuilder;

public class ColorsView extends Activity {

	/**
	 * Display size in pixels, read in onCreate and read again on each request-1 result;
	 * onActivityResult rotates a camera photo only when both values reach 720 by 1280. Being
	 * static, the values outlive one activity instance.
	 */
	private static int screenWidth, screenHeight;
	/**
	 * Ids of sticker views added to stickerContainer, stored as boxed Integers. onActivityResult
	 * adds each text sticker's id, and hideAllControls looks every entry up again by id. Nothing
	 * in this class removes entries, so an id whose view is gone stays listed and simply finds no
	 * view.
	 */
	private ArrayList stickerIds = new ArrayList();
	/**
	 * Static and public; it stays null until onCreate looks it up, and onActivityResult sets the
	 * decoded camera or gallery image on it.
	 */
	public static ImageView backgroundView = null;

	/**
	 * The activity itself, passed to the media scanner in my_saveImage.
	 */
	private Context context = this;
	/**
	 * True after onGallery and false after onCamera; onActivityResult reads it to leave gallery
	 * images unrotated on large screens.
	 */
	private boolean fromGallery = false;
	private Animation pulseAnimation;
	public boolean editing = false;
	/**
	 * Handed to every StickerTextView built in onActivityResult. The constructor assigns it twice,
	 * so the ColorsViewRefreshListener, assigned last, is the one in use.
	 */
	private CompletionCallback stickerListener;
	/**
	 * Starts at 255, the fully opaque end of the 0 to 255 alpha range.
	 */
	public int alpha = 255;
	/**
	 * Size of the sampled bitmap decoded in onActivityResult, before any rotation; together they
	 * give the source rectangle for Bitmap.createBitmap.
	 */
	private int imageHeight;
	private int imageWidth;
	/**
	 * currentView becomes photoView in onCreate. Most of the others get click listeners at the end
	 * of onCreate; galleryIcon and cameraIcon are only passed as the view argument when a granted
	 * permission reruns onGallery or onCamera.
	 */
	private ImageView currentView, picturesButton, saveButton, colorButton,
			undoButton, galleryIcon, cameraIcon, saveAsButton, snapshotButton, textButton;
	/**
	 * Scroll offset computed in btm_onclick that puts the tapped category button's center in the
	 * middle of stickerScroll.
	 */
	private int scrollTarget;
	/**
	 * Built anew for each request-1 result; it holds either no rotation or a 90-degree one,
	 * applied when the sampled bitmap is copied.
	 */
	private Matrix rotationMatrix;
	/**
	 * Drawing cache of canvasLayout taken in my_saveImage and compressed into the saved JPEG.
	 */
	private Bitmap photoBitmapCache;
	/**
	 * Created in onCreate; my_saveImage passes it the intent for shareView instead of starting
	 * that intent itself.
	 */
	public AdManager adManager;


	/**
	 * Both are replaced each time showIdsDialog opens a new picker dialog; the grid holds the
	 * chosen category's drawables three per row.
	 */
	private RecyclerView stickerGrid;
	private ImageListAdapter imageAdapter;


	/**
	 * Last random id given to a text sticker in onActivityResult, forced to be non-negative.
	 */
	private int newStickerId;
	/**
	 * When set, my_saveImage calls setInEdit(false) on it before building the drawing cache, so
	 * the capture is taken with this sticker out of edit mode.
	 */
	public StickerView stickerView;
	/**
	 * Drawable ids for the first category, ten entries. btm_onclick pairs each tapped category
	 * view with one of the arrays ids1 to ids24 in order and passes it to showIdsDialog, where
	 * each id becomes one cell of the three-column grid: ten ids give three full rows and one cell
	 * in a fourth.
	 */
	private  int[] ids1 = {
			R.drawable.asldsa, R.drawable.asldsb, R.drawable.asldsc,
			R.drawable.asldsd, R.drawable.asldse, R.drawable.asldsf,
			R.drawable.asldsg, R.drawable.asldsh, R.drawable.asldsi,
			R.drawable.asldsdasdxx
	};
	private  int[] ids2 = {
			R.drawable.dsada, R.drawable.dsadb, R.drawable.dsadc,
			R.drawable.dsadd, R.drawable.dsade, R.drawable.dsadf,
			R.drawable.dsadg, R.drawable.dsadh, R.drawable.dsadi,
			R.drawable.dsadzdasda
	};

	/**
	 * Twenty drawables, opened by the image_btn_1_3 view; at three per row the grid shows six full
	 * rows and a seventh holding two.
	 */
	private  int[] ids3 = {
			R.drawable.asda, R.drawable.asdnewd, R.drawable.asdne,
			R.drawable.asdnf, R.drawable.asdng, R.drawable.asdnh,
			R.drawable.asdni, R.drawable.asdnj, R.drawable.asdnk,
			R.drawable.asdc, R.drawable.asdd, R.drawable.asde,
			R.drawable.asdz, R.drawable.asdg, R.drawable.asdh,
			R.drawable.asdi, R.drawable.asdj, R.drawable.asdii,
			R.drawable.saddb, R.drawable.asdnnc
	};




	private  int[] ids4 = {
			R.drawable.abc, R.drawable.abcz, R.drawable.abca,
			R.drawable.abcb, R.drawable.abcc, R.drawable.abcd,
			R.drawable.abce, R.drawable.abcf, R.drawable.abcg,
			R.drawable.abcxx
	};

	private  int[] ids5 = {
			R.drawable.asldhaa, R.drawable.asdahc, R.drawable.asdahd,
			R.drawable.asdahe, R.drawable.asdahf, R.drawable.asdahg,
			R.drawable.asdahh, R.drawable.asdahi, R.drawable.asdahj,
			R.drawable.asdahzz
	};

	private  int[] ids6 = {
			R.drawable.asldf, R.drawable.asdfa, R.drawable.asdfb,
			R.drawable.asdfc, R.drawable.asdfd, R.drawable.asdfe,
			R.drawable.asdff, R.drawable.asdfg, R.drawable.asdfh,
			R.drawable.asdfaza
	};

	private  int[] ids7 = {
			R.drawable.aasdad, R.drawable.aasda, R.drawable.aasdb,
			R.drawable.aasdc, R.drawable.aasdd, R.drawable.aasde,
			R.drawable.aasdf, R.drawable.aasdg, R.drawable.aasdh,
			R.drawable.aasdxx

	};
	private  int[] ids8 = {
			R.drawable.xcsa, R.drawable.xcsb, R.drawable.xcsc,
			R.drawable.xcsd, R.drawable.xcse, R.drawable.xcsf,
			R.drawable.xcsg, R.drawable.xcsh, R.drawable.xcsi,
			R.drawable.xcsxx
	};

	/**
	 * Twenty-two drawables, opened by image_btn_1_8: seven full rows of three and one cell in the
	 * eighth.
	 */
	private  int[] ids9 = {
			R.drawable.ids9_01, R.drawable.ids9_02, R.drawable.ids9_03,
			R.drawable.ids9_04, R.drawable.ids9_05, R.drawable.ids9_06,
			R.drawable.ids9_07, R.drawable.ids9_08, R.drawable.ids9_09,
			R.drawable.ids9_10, R.drawable.ids9_11, R.drawable.ids9_12,
			R.drawable.ids9_13, R.drawable.ids9_14, R.drawable.ids9_15,
			R.drawable.ids9_16, R.drawable.ids9_17, R.drawable.ids9_18,
			R.drawable.ids9_19, R.drawable.ids9_20, R.drawable.ids9_21,
			R.drawable.ids9_22
	};

	private  int[] ids10 = {
			R.drawable.asds, R.drawable.asdsa, R.drawable.asdsb,
			R.drawable.asdsc, R.drawable.asdsd, R.drawable.asdse,
			R.drawable.asdsf, R.drawable.asdsg, R.drawable.asdsh,
			R.drawable.asdsxzz,
	};

	private  int[] ids11 = {
			R.drawable.dsda, R.drawable.dsdaa, R.drawable.dsdab,
			R.drawable.dsdac, R.drawable.dsdad, R.drawable.dsdae,
			R.drawable.dsdaf, R.drawable.dsdag, R.drawable.dsdah,
			R.drawable.dsdaxx,
	};
	private  int[] ids12 = {
			R.drawable.dsfda, R.drawable.dsfdaa, R.drawable.dsfdab,
			R.drawable.dsfdac, R.drawable.dsfdad, R.drawable.dsfdae,
			R.drawable.dsfdaf, R.drawable.dsfdag, R.drawable.dsfdah,
			R.drawable.dsfdaxx,
	};
	private  int[] ids13 = {
			R.drawable.ids13_01, R.drawable.ids13_02, R.drawable.ids13_03,
			R.drawable.ids13_04, R.drawable.ids13_05, R.drawable.ids13_06,
			R.drawable.ids13_07, R.drawable.ids13_08, R.drawable.ids13_09,
			R.drawable.ids13_10,
	};
	private  int[] ids14 = {
			R.drawable.dsdqa, R.drawable.dsdqb, R.drawable.dsdqc,
			R.drawable.dsdqd, R.drawable.dsdqe, R.drawable.dsdqf,
			R.drawable.dsdqg, R.drawable.dsdqh, R.drawable.dsdqi,
			R.drawable.dsdqxx,

	};
	/**
	 * Only four drawables, opened by image_btn_1_e, so the grid shows one full row of three and a
	 * single cell below it.
	 */
	private  int[] ids15 = {
			R.drawable.dsdbe, R.drawable.dsdbg,
			R.drawable.dsdba, R.drawable.dsdbc,

	};

	private  int[] ids16 = {
			R.drawable.dsddfa, R.drawable.dsddfb, R.drawable.dsddfc,
			R.drawable.dsddfd, R.drawable.dsddfe, R.drawable.dsddff,
			R.drawable.dsddfg, R.drawable.dsddfh, R.drawable.dsddfi,
			R.drawable.dsddfxx,
	};
	private  int[] ids17 = {
			R.drawable.ids17_01, R.drawable.ids17_02, R.drawable.ids17_03,
			R.drawable.ids17_04, R.drawable.ids17_05, R.drawable.ids17_06,
			R.drawable.ids17_07, R.drawable.ids17_08, R.drawable.ids17_09,
			R.drawable.ids17_10,
	};
	private  int[] ids18 = {
			R.drawable.mdsdd, R.drawable.mfdsvc, R.drawable.mfdsvd,
			R.drawable.mfdswe, R.drawable.mfdsvf, R.drawable.mfdsvg,
			R.drawable.mfdsvh, R.drawable.mfdsvk, R.drawable.mfdsyu,
			R.drawable.mdsdzzz,

	};
	private  int[] ids19 = {
			R.drawable.asldk, R.drawable.asdka, R.drawable.asdkb,
			R.drawable.asdkc, R.drawable.asdkd, R.drawable.asdke,
			R.drawable.asdkf, R.drawable.asdkg, R.drawable.asdkh,
			R.drawable.asdkxx,
	};

	private  int[] ids20 = {
			R.drawable.gd, R.drawable.adzb, R.drawable.adzc,
			R.drawable.adzd, R.drawable.adze, R.drawable.adzf,
			R.drawable.adzg, R.drawable.adzh, R.drawable.adzi,
			R.drawable.adzzas,
	};

	private  int[] ids21 = {
			R.drawable.ids21_01, R.drawable.ids21_02, R.drawable.ids21_03,
			R.drawable.ids21_04, R.drawable.ids21_05, R.drawable.ids21_06,
			R.drawable.ids21_07, R.drawable.ids21_08, R.drawable.ids21_09,
			R.drawable.ids21_10,
	};

	/**
	 * Five drawables for image_btn_1_m: a row of three, then a row of two.
	 */
	private  int[] ids22 = {
			R.drawable.asdda, R.drawable.asddb, R.drawable.asddc,
			R.drawable.asddd, R.drawable.asdde,
	};
	/**
	 * Also five drawables, opened by image_btn_1_n, laid out the same way.
	 */
	private  int[] ids23 = {
			R.drawable.sadza, R.drawable.adzgb, R.drawable.adzgc,
			R.drawable.adzgd, R.drawable.adzge,
	};
	private  int[] ids24 = {
			R.drawable.adzs, R.drawable.adzsb, R.drawable.adzsc,
			R.drawable.adzsd, R.drawable.adzse, R.drawable.adzsf,
			R.drawable.adzsg, R.drawable.adzsh, R.drawable.adzsi,
			R.drawable.adszxx,
	};


	/**
	 * Created in onCreate with a TextBubbleBinder as its resultCallback.
	 */
	private TextEditDialog textEditDialog;
	/**
	 * Taken from the base context in onCreate.
	 */
	private LayoutInflater inflater;
	/**
	 * Hidden in onCreate; bgs_onclick shows it when opening the background panel, and both
	 * bgs_onclick and BackPressed hide it.
	 */
	public RelativeLayout toolPanel;
	/**
	 * Translated once in onCreate by half the screen size less a third of the cropped bitmap's
	 * size on each axis.
	 */
	private Matrix tempMatrix = new Matrix();
	/**
	 * The view with id capRatioLayout; btm_onclick scrolls it so the tapped category button sits
	 * at its horizontal center.
	 */
	public HorizontalScrollView stickerScroll;
	/**
	 * The nav_buttons row; every category tap hides it, and bgs_onclick shows it only on the
	 * branch that sets panelMode to 1.
	 */
	public LinearLayout bottomBar;
	/**
	 * Carries the highlight drawable while the background panel is open; cleared when that panel
	 * closes and on BackPressed.
	 */
	public ImageView backgroundIndicator;

	/**
	 * Static list replaced with an empty one in each onCreate.
	 */
	public static ArrayList pictureList;
	/**
	 * Target point for the photo's center, set in onCreate to display width / 2.3 and height / 2;
	 * on a 1080 by 1920 screen that is about 469.6 and 960, so the photo's center sits left of the
	 * screen's center.
	 */
	public float centerX = 0;
	public float centerY = 0;

	/**
	 * Image matrix of photoView: onCreate scales it by scale, then translates it so the drawable's
	 * center lands on (centerX, centerY).
	 */
	public Matrix imageMatrix = new Matrix();
	public float rotation = 0.0f;
	/**
	 * Starts at 1, and onCreate uses that value for the first placement of the cropped bitmap.
	 */
	public float scale = 1.0f;

	/**
	 * 0 while the panels are closed, 1 while the background panel opened by bgs_onclick is
	 * showing; bgs_onclick sets it on each of its two branches.
	 */
	public int panelMode = 0;
	/**
	 * Intrinsic size of the cropped bitmap shown in photoView, read in onCreate to center it.
	 */
	public int drawableWidth, drawableHeight;

	/**
	 * The color wheel's starting color.
	 */
	private int selectedColor = Color.WHITE;
	/**
	 * Gesture detectors built in onCreate with the application context, each paired with a
	 * listener object constructed on this activity.
	 */
	public DragEvent dragDetector;
	public RotationGestureDetector rotationDetector;
	public ScaleGestureDetector scaleDetector;


	/**
	 * A MoveGestureDetector paired with a ScaleGestureListener, created alongside the other
	 * detectors.
	 */
	public MoveGestureDetector tiltDetector;
	/**
	 * Background image from the camera or gallery: decoded at a reduced sample, possibly rotated,
	 * copied to a mutable ARGB_8888 bitmap and scaled so its longer side is 700 pixels, then shown
	 * in backgroundView.
	 */
	public Bitmap photoBitmap;
	/**
	 * Shows CropDefaults.croppedBitmap placed by imageMatrix; onClickFaceFlip mirrors whatever
	 * bitmap it currently holds.
	 */
	public ImageView photoView;
	/**
	 * photoView's parent, found in onCreate; text stickers are added here as siblings of
	 * photoView, and hideAllControls looks sticker ids up within it.
	 */
	public ViewGroup stickerContainer;
	/**
	 * Highlight targets for btm_onclick; after any category tap only the field for the tapped view
	 * carries the highlight drawable and the others have none.
	 */
	private ImageView categoryButton1, categoryButton2, categoryButton3, categoryButton4, categoryButton5,
			categoryButton6, categoryButton7, categoryButton8, categoryButton9, categoryButton10, categoryButton11,
			categoryButton12, categoryButton13, categoryButton14, categoryButton15, categoryButton16, categoryButton17,
			categoryButton18, categoryButton19, categoryButton20, categoryButton21, categoryButton22, categoryButton23;

	/**
	 * Looked up by the id topScroll and hidden in onCreate; filterScroll is found by the same id,
	 * so both fields name one view.
	 */
	private HorizontalScrollView topScroll;

	/**
	 * Runs when the activity object is created, before onCreate, so no view field is set yet.
	 * Listener objects made here and not stored are discarded; only stickerListener is kept, and
	 * its second assignment replaces the first.
	 */
	public ColorsView() {
		new CanvasTouchListener(this);
		new PlaceholderAdListener(this);
		new ColorsViewUpdateListener(this);
		stickerListener = new ColorsViewUpdateListener(this);
		new ArrayList();
		new PlaceholderAdCallback(this);
		stickerListener = new ColorsViewRefreshListener(this);
	}

	/**
	 * Hides the control items of every sticker listed in stickerIds by finding each id in
	 * stickerContainer. A lookup that finds nothing yields null, which fails both instanceof tests
	 * and is skipped; a found view of any other type is left alone. The cast to ViewGroup requires
	 * that each found view be a ViewGroup.
	 */
	public static void hideAllControls(ColorsView activity) {
		for (int i = 0; i < activity.stickerIds.size(); i++) {
			ViewGroup view = (ViewGroup) activity.stickerContainer.findViewById((Integer) activity.stickerIds.get(i));
			if (view instanceof StickerImageView) {
				((StickerImageView) view).setControlItemsHidden(true);
			}
			if (view instanceof StickerTextView) {
				((StickerTextView) view).setControlItemsHidden(true);
			}
		}
	}

	/**
	 * Opens the flower-style color wheel starting at selectedColor, white by default.
	 */
	public static void showColorPicker(ColorsView activity) {
		// Live wheel changes go to BlankCallbackOne, the OK button to ColorSelectListener and
		// cancel to DialogNoOpListener, each built on the activity passed in.
		ColorWheelDialogBuilder builder = ColorWheelDialogBuilder.with(activity)
				.initialColor(activity.selectedColor)
				.wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
				.density(12)
				.setOnColorSelectedListener(new BlankCallbackOne(activity))
				.setPositiveButton("ok", new ColorSelectListener(activity))
				.setNegativeButton("cancel", new DialogNoOpListener(activity));
		// colorEditEnabled is set directly on the builder as a field, after the chained calls and
		// before build.
		builder.colorEditEnabled = true;
		// The dialog's text color comes from R.color.wheel_text; build creates the dialog and show
		// displays it at once.
		builder.textColor(activity.getResources().getColor(R.color.wheel_text)).build().show();
	}

	// Returns 2 for portrait images and 1 otherwise.
	private static int sampleSizeFor(Uri uri) {
		// 1 is also the result whenever the bounds read throws, since the exception is swallowed
		// below.
		int inSampleSize = 1;

		BitmapFactory.Options options = new BitmapFactory.Options();
		// Only the bounds are read, so no pixels are allocated and outWidth and outHeight carry
		// the size. A 3000 by 4000 file gives 2; a 4000 by 3000 or a square one gives 1.
		options.inJustDecodeBounds = true;

		try {
			// The uri's path is used as a plain file path, which fits the file uri made by
			// createTempImageUri. onActivityResult uses the result only to choose the rotation,
			// not as the real decode sample.
			BitmapFactory.decodeFile(new File(uri.getPath()).getAbsolutePath(), options);
			if (options.outHeight > options.outWidth) {
				inSampleSize = 2;
			}
		} catch (Exception e) {  }
		return inSampleSize;
	}


	/**
	 * Layout click handler: closes the sticker strip, bottom bar and tool panel, clears both
	 * highlights, then leaves through onBackPressed, which finishes the activity.
	 */
	public void BackPressed(View v){
		stickerScroll.setVisibility(View.INVISIBLE);
		bottomBar.setVisibility(View.INVISIBLE);
		toolPanel.setVisibility(View.INVISIBLE);
		backgroundIndicator.setBackgroundResource(0);
		stickersButton.setBackgroundResource(0);
		onBackPressed();
	}

	/**
	 * Saves the composed canvasLayout as a JPEG at quality 100 in a folder named
	 * AppFolders.folderName under the public Pictures directory. It returns the file path on
	 * success, the exception's message if opening or writing the file fails, and null when the
	 * folder neither exists nor can be created.
	 */
	public final String my_saveImage() {
		// Taken out of edit mode before anything is captured.
		if (stickerView != null) {
			stickerView.setInEdit(false);
		}

		String my_filename = null;
		canvasLayout.setDrawingCacheEnabled(true);

		File my_path = new File(
				Environment
						.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
				AppFolders.folderName);

		// mkdirs runs only when the folder is missing; if it fails as well, nothing is written, no
		// scan or share starts, and null is returned.
		if (my_path.exists() || my_path.mkdirs()) {
			// Named IMG_ plus the local time as year, month, day, underscore, hours, minutes,
			// seconds. Two saves within the same second get the same name, and the second
			// FileOutputStream truncates the first file.
			File my_file = new File(
					my_path.getPath()
							+ File.separator
							+ "IMG_"
							+ new SimpleDateFormat("yyyyMMdd_HHmmss")
							.format(new Date()) + ".jpg");

			String my_pathOfOurFile = my_file.getAbsolutePath();
			my_filename = my_pathOfOurFile;

			canvasLayout.setDrawingCacheEnabled(true);
			// getDrawingCache returns a bitmap of canvasLayout as it is currently drawn, its child
			// views included.
			photoBitmapCache = canvasLayout.getDrawingCache();
 			try {

				FileOutputStream out = new FileOutputStream(my_file);

				photoBitmapCache.compress(Bitmap.CompressFormat.JPEG, 100,
						out);
				// Caching is turned off again as soon as the bitmap has been compressed into the
				// stream.
				canvasLayout.setDrawingCacheEnabled(false);
				Toast.makeText(getApplicationContext(), "Save Successfully", Toast.LENGTH_LONG).show();

				out.flush();
				out.close();

			} catch (FileNotFoundException e) {
				return e.getMessage();
			} catch (IOException e) {
				return e.getMessage();
			}

			// Registering the file with the media store lets galleries list it. A failed write
			// has returned its message above, so it is neither scanned nor shared.
			String[] paths = new String[] { my_file.getAbsolutePath() };

			// MediaScanListener receives the scan callback for this single path; passing null for
			// the mime types lets the scanner infer the type from the .jpg extension.
			MediaScannerConnection.scanFile(context, paths, null,
					new MediaScanListener(this));

			// The intent targets shareView but is not started here; adManager.showAd receives it
			// instead.
			Intent result = new Intent(getApplicationContext(), shareView.class);

			// The path travels to shareView under the "image_path" extra by way of adManager.
			result.putExtra("image_path", my_file.getAbsolutePath());
			adManager.showAd(result);

			// After a successful write, the return value is the file path.
			my_filename = my_file.getAbsolutePath();
		}
		return my_filename;
	}
	/**
	 * Replaced by each showIdsDialog call; its layout holds the cancel image and the sticker grid.
	 */
	public Dialog pickerDialog;
	/**
	 * Root view of the composition that my_saveImage captures.
	 */
	public RelativeLayout canvasLayout;
	/**
	 * Opens its panel through PanelToggleListener; bgs_onclick and BackPressed clear its
	 * highlight.
	 */
	public ImageView stickersButton;
	/**
	 * Same view as topScroll; hidden by onCreate, by both branches of bgs_onclick and by every
	 * category tap.
	 */
	public HorizontalScrollView filterScroll;
	/**
	 * Toggles the background panel: one branch shows the tool panel and bottom bar and sets
	 * panelMode to 1, the other hides every panel and sets it to 0. The sticker strip and filter
	 * strip are hidden either way.
	 */
	public void bgs_onclick(View view){
		// The highlight is set before the branch test; the closing branch clears it again.
		backgroundIndicator.setBackgroundResource(R.drawable.asdjaks);
		stickersButton.setBackgroundResource(0);
		// Opens when panels are closed and the bottom bar is hidden, or when panelMode is 1 but
		// the sticker strip is visible. From the start state, mode 0 with all hidden, a first tap
		// opens and sets mode 1; a second tap finds mode 1 with the strip hidden, so it closes and
		// returns to mode 0.
		if ((panelMode == 0 && bottomBar.getVisibility() == View.INVISIBLE) || (panelMode == 1 && stickerScroll.getVisibility() == View.VISIBLE)){
			toolPanel.setVisibility(View.VISIBLE);
			stickerScroll.setVisibility(View.INVISIBLE);
			bottomBar.setVisibility(View.VISIBLE);
			filterScroll.setVisibility(View.INVISIBLE);
			panelMode = 1;
		} else {
			toolPanel.setVisibility(View.INVISIBLE);
			stickerScroll.setVisibility(View.INVISIBLE);
			bottomBar.setVisibility(View.INVISIBLE);
			backgroundIndicator.setBackgroundResource(0);
			filterScroll.setVisibility(View.INVISIBLE);
			panelMode = 0;
		}
	}
	/**
	 * Handles all 24 category views. Each branch centers one button in stickerScroll, gives it the
	 * highlight drawable, clears the other 22 fields, hides the bottom bar and filter strip, then
	 * opens the grid dialog: the n-th id tested opens idsN. The ids are distinct, so at most one
	 * branch runs, and a view with an unlisted id changes nothing.
	 */
	public void btm_onclick(View view){
		if (view.getId() == R.id.image_btn_1_1){
			// Centers the button: its left edge, minus half the strip's width, plus half its own
			// width. With left 900, button width 100 and strip width 720: 900 - 360 + 50 = 590,
			// and 590 + 360 = 950 is the button's center. smoothScrollTo clamps offsets outside
			// the scrollable range.
			scrollTarget = categoryButton1.getLeft() - stickerScroll.getWidth() / 2 + categoryButton1.getWidth() / 2;
			stickerScroll.smoothScrollTo(scrollTarget, 0);
			categoryButton1.setBackgroundResource(R.drawable.asdjaks);
			categoryButton2.setBackgroundResource(0);
			categoryButton3.setBackgroundResource(0);
			categoryButton4.setBackgroundResource(0);
			categoryButton5.setBackgroundResource(0);
			categoryButton6.setBackgroundResource(0);
			categoryButton7.setBackgroundResource(0);
			categoryButton8.setBackgroundResource(0);
			categoryButton9.setBackgroundResource(0);
			categoryButton10.setBackgroundResource(0);
			categoryButton11.setBackgroundResource(0);
			categoryButton12.setBackgroundResource(0);
			categoryButton13.setBackgroundResource(0);
			categoryButton14.setBackgroundResource(0);
			categoryButton15.setBackgroundResource(0);
			categoryButton16.setBackgroundResource(0);
			categoryButton17.setBackgroundResource(0);
			categoryButton18.setBackgroundResource(0);
			categoryButton19.setBackgroundResource(0);
			categoryButton20.setBackgroundResource(0);
			categoryButton21.setBackgroundResource(0);
			categoryButton22.setBackgroundResource(0);
			categoryButton23.setBackgroundResource(0);
			filterScroll.setVisibility(View.INVISIBLE);
			bottomBar.setVisibility(View.INVISIBLE);
			// Ten drawables, shown as three full grid rows and one cell in a fourth.
			showIdsDialog(ids1);
		}
		if (view.getId() == R.id.image_btn_1_2){
			scrollTarget = categoryButton2.getLeft() - stickerScroll.getWidth() / 2 + categoryButton2.getWidth() / 2;
			stickerScroll.smoothScrollTo(scrollTarget, 0);
			categoryButton1.setBackgroundResource(0);
			categoryButton2.setBackgroundResource(R.drawable.asdjaks);
			categoryButton3.setBackgroundResource(0);
			categoryButton4.setBackgroundResource(0);
			categoryButton5.setBackgroundResource(0);
			categoryButton6.setBackgroundResource(0);
			categoryButton7.setBackgroundResource(0);
			categoryButton8.setBackgroundResource(0);
			categoryButton9.setBackgroundResource(0);
			categoryButton10.setBackgroundResource(0);
			categoryButton11.setBackgroundResource(0);
			categoryButton12.setBackgroundResource(0);
			categoryButton13.setBackgroundResource(0);
			categoryButton14.setBackgroundResource(0);
			categoryButton15.setBackgroundResource(0);
			categoryButton16.setBackgroundResource(0);
			categoryButton17.setBackgroundResource(0);
			categoryButton18.setBackgroundResource(0);
			categoryButton19.setBackgroundResource(0);
			categoryButton20.setBackgroundResource(0);
			categoryButton21.setBackgroundResource(0);
			categoryButton22.setBackgroundResource(0);
			categoryButton23.setBackgroundResource(0);
			bottomBar.setVisibility(View.INVISIBLE);
			filterScroll.setVisibility(View.INVISIBLE);
			showIdsDialog(ids2);
		}
		// Opens ids3, the twenty-drawable category.
		if (view.getId() == R.id.image_btn_1_3){
			scrollTarget = categoryButton3.getLeft() - stickerScroll.getWidth() / 2 + categoryButton3.getWidth() / 2;
			stickerScroll.smoothScrollTo(scrollTarget, 0);
			categoryButton1.setBackgroundResource(0);
			categoryButton2.setBackgroundResource(0);
			categoryButton3.setBackgroundResource(R.drawable.asdjaks);
			categoryButton4.setBackgroundResource(0);
			categoryButton5.setBackgroundResource(0);
			categoryButton6.setBackgroundResource(0);
			categoryButton7.setBackgroundResource(0);
			categoryButton8.setBackgroundResource(0);
			categoryButton9.setBackgroundResource(0);
			categoryButton10.setBackgroundResource(0);
			categoryButton11.setBackgroundResource(0);
			categoryButton12.setBackgroundResource(0);
			categoryButton13.setBackgroundResource(0);
			categoryButton14.setBackgroundResource(0);
			categoryButton15.setBackgroundResource(0);
			categoryButton16.setBackgroundResource(0);
			categoryButton17.setBackgroundResource(0);
			categoryButton18.setBackgroundResource(0);
			categoryButton19.setBackgroundResource(0);
			categoryButton20.setBackgroundResource(0);
			categoryButton21.setBackgroundResource(0);
			categoryButton22.setBackgroundResource(0);
			categoryButton23.setBackgroundResource(0);
			bottomBar.setVisibility(View.INVISIBLE);
			filterScroll.setVisibility(View.INVISIBLE);
			showIdsDialog(ids3);
		}
		// categoryButton3 holds the image_btn_1_4 view, so this branch centers and highlights the
		// button that was tapped and opens ids4.
		if (view.getId() == R.id.image_btn_1_4){
			scrollTarget = categoryButton3.getLeft() - stickerScroll.getWidth() / 2 + categoryButton3.getWidth() / 2;
			stickerScroll.smoothScrollTo(scrollTarget, 0);
			categoryButton1.setBackgroundResource(0);
			categoryButton2.setBackgroundResource(0);
			categoryButton3.setBackgroundResource(R.drawable.asdjaks);
			categoryButton4.setBackgroundResource(0);
			categoryButton5.setBackgroundResource(0);
			categoryButton6.setBackgroundResource(0);
			categoryButton7.setBackgroundResource(0);
			categoryButton8.setBackgroundResource(0);
			categoryButton9.setBackgroundResource(0);
			categoryButton10.setBackgroundResource(0);
			categoryButton11.setBackgroundResource(0);
			categoryButton12.setBackgroundResource(0);
			categoryButton13.setBackgroundResource(0);
			categoryButton14.setBackgroundResource(0);
			categoryButton15.setBackgroundResource(0);
			categoryButton16.setBackgroundResource(0);
			categoryButton17.setBackgroundResource(0);
			categoryButton18.setBackgroundResource(0);
			categoryButton19.setBackgroundResource(0);
			categoryButton20.setBackgroundResource(0);
			categoryButton21.setBackgroundResource(0);
			categoryButton22.setBackgroundResource(0);
			categoryButton23.setBackgroundResource(0);
			bottomBar.setVisibility(View.INVISIBLE);
			filterScroll.setVisibility(View.INVISIBLE);
			showIdsDialog(ids4);
		}
		// From here the field number trails the array number by one: image_btn_1_5 is
		// categoryButton4 and opens ids5.
		if (view.getId() == R.id.image_btn_1_5){
			scrollTarget = categoryButton4.getLeft() - stickerScroll.getWidth() / 2 + categoryButton4.getWidth() / 2;
			stickerScroll.smoothScrollTo(scrollTarget, 0);
			categoryButton1.setBackgroundResource(0);
			categoryButton2.setBackgroundResource(0);
			categoryButton3.setBackgroundResource(0);
			categoryButton4.setBackgroundResource(R.drawable.asdjaks);
			categoryButton5.setBackgroundResource(0);
			categoryButton6.setBackgroundResource(0);
			categoryButton7.setBackgroundResource(0);
			categoryButton8.setBackgroundResource(0);
			categoryButton9.setBackgroundResource(0);
			categoryButton10.setBackgroundResource(0);
			categoryButton11.setBackgroundResource(0);
			categoryButton12.setBackgroundResource(0);
			categoryButton13.setBackgroundResource(0);
			categoryButton14.setBackgroundResource(0);
			categoryButton15.setBackgroundResource(0);
			categoryButton16.setBackgroundResource(0);
			categoryButton17.setBackgroundResource(0);
			categoryButton18.setBackgroundResource(0);
			categoryButton19.setBackgroundResource(0);
			categoryButton20.setBackgroundResource(0);
			categoryButton21.setBackgroundResource(0);
			categoryButton22.setBackgroundResource(0);
			categoryButton23.setBackgroundResource(0);
			bottomBar.setVisibility(View.INVISIBLE);
			filterScroll.setVisibility(View.INVISIBLE);
			showIdsDialog(ids5);
		}
		// image_btn_1_5_1 is categoryButton5 and opens ids6.
		if (view.getId() == R.id.image_btn_1_5_1){
			scrollTarget = categoryButton5.getLeft() - stickerScroll.getWidth() / 2 + categoryButton5.getWidth() / 2;
			stickerScroll.smoothScrollTo(scrollTarget, 0);
			categoryButton1.setBackgroundResource(0);
			categoryButton2.setBackgroundResource(0);
			categoryButton3.setBackgroundResource(0);
			categoryButton4.setBackgroundResource(0);
			categoryButton5.setBackgroundResource(R.drawable.asdjaks);
			categoryButton6.setBackgroundResource(0);
			categoryButton7.setBackgroundResource(0);
			categoryButton8.setBackgroundResource(0);
			categoryButton9.setBackgroundResource(0);
			categoryButton10.setBackgroundResource(0);
			categoryButton11.setBackgroundResource(0);
			categoryButton12.setBackgroundResource(0);
			categoryButton13.setBackgroundResource(0);
			categoryButton14.setBackgroundResource(0);
			categoryButton15.setBackgroundResource(0);
			categoryButton16.setBackgroundResource(0);
			categoryButton17.setBackgroundResource(0);
			categoryButton18.setBackgroundResource(0);
			categoryButton19.setBackgroundResource(0);
			categoryButton20.setBackgroundResource(0);
			categoryButton21.setBackgroundResource(0);
			categoryButton22.setBackgroundResource(0);
			categoryButton23.setBackgroundResource(0);
			bottomBar.setVisibility(View.INVISIBLE);
			filterScroll.setVisibility(View.INVISIBLE);
			showIdsDialog(ids6);
		}
		if (view.getId() == R.id.image_btn_1_6){
			scrollTarget = categoryButton6.getLeft() - stickerScroll.getWidth() / 2 + categoryButton6.getWidth() / 2;
			stickerScroll.smoothScrollTo(scrollTarget, 0);
			categoryButton1.setBackgroundResource(0);
			categoryButton2.setBackgroundResource(0);
			categoryButton3.setBackgroundResource(0);
			categoryButton4.setBackgroundResource(0);
			categoryButton5.setBackgroundResource(0);
			categoryButton6.setBackgroundResource(R.drawable.asdjaks);
			categoryButton7.setBackgroundResource(0);
			categoryButton8.setBackgroundResource(0);
			categoryButton9.setBackgroundResource(0);
			categoryButton10.setBackgroundResource(0);
			categoryButton11.setBackgroundResource(0);
			categoryButton12.setBackgroundResource(0);
			categoryButton13.setBackgroundResource(0);
			categoryButton14.setBackgroundResource(0);
			categoryButton15.setBackgroundResource(0);
			categoryButton16.setBackgroundResource(0);
			categoryButton17.setBackgroundResource(0);
			categoryButton18.setBackgroundResource(0);
			categoryButton19.setBackgroundResource(0);
			categoryButton20.setBackgroundResource(0);
			categoryButton21.setBackgroundResource(0);
			categoryButton22.setBackgroundResource(0);
			categoryButton23.setBackgroundResource(0);
			bottomBar.setVisibility(View.INVISIBLE);
			filterScroll.setVisibility(View.INVISIBLE);
			showIdsDialog(ids7);
		}
		if (view.getId() == R.id.image_btn_1_7){
			scrollTarget = categoryButton7.getLeft() - stickerScroll.getWidth() / 2 + categoryButton7.getWidth() / 2;
			stickerScroll.smoothScrollTo(scrollTarget, 0);
			categoryButton1.setBackgroundResource(0);
			categoryButton2.setBackgroundResource(0);
			categoryButton3.setBackgroundResource(0);
			categoryButton4.setBackgroundResource(0);
			categoryButton5.setBackgroundResource(0);
			categoryButton6.setBackgroundResource(0);
			categoryButton7.setBackgroundResource(R.drawable.asdjaks);
			categoryButton8.setBackgroundResource(0);
			categoryButton9.setBackgroundResource(0);
			categoryButton10.setBackgroundResource(0);
			categoryButton11.setBackgroundResource(0);
			categoryButton12.setBackgroundResource(0);
			categoryButton13.setBackgroundResource(0);
			categoryButton14.setBackgroundResource(0);
			categoryButton15.setBackgroundResource(0);
			categoryButton16.setBackgroundResource(0);
			categoryButton17.setBackgroundResource(0);
			categoryButton18.setBackgroundResource(0);
			categoryButton19.setBackgroundResource(0);
			categoryButton20.setBackgroundResource(0);
			categoryButton21.setBackgroundResource(0);
			categoryButton22.setBackgroundResource(0);
			categoryButton23.setBackgroundResource(0);
			bottomBar.setVisibility(View.INVISIBLE);
			filterScroll.setVisibility(View.INVISIBLE);
			showIdsDialog(ids8);
		}
		if (view.getId() == R.id.image_btn_1_8){
			scrollTarget = categoryButton8.getLeft() - stickerScroll.getWidth() / 2 + categoryButton8.getWidth() / 2;
			stickerScroll.smoothScrollTo(scrollTarget, 0);
			categoryButton1.setBackgroundResource(0);
			categoryButton2.setBackgroundResource(0);
			categoryButton3.setBackgroundResource(0);
			categoryButton4.setBackgroundResource(0);
			categoryButton5.setBackgroundResource(0);
			categoryButton6.setBackgroundResource(0);
			categoryButton7.setBackgroundResource(0);
			categoryButton8.setBackgroundResource(R.drawable.asdjaks);
			categoryButton9.setBackgroundResource(0);
			categoryButton10.setBackgroundResource(0);
			categoryButton11.setBackgroundResource(0);
			categoryButton12.setBackgroundResource(0);
			categoryButton13.setBackgroundResource(0);
			categoryButton14.setBackgroundResource(0);
			categoryButton15.setBackgroundResource(0);
			categoryButton16.setBackgroundResource(0);
			categoryButton17.setBackgroundResource(0);
			categoryButton18.setBackgroundResource(0);
			categoryButton19.setBackgroundResource(0);
			categoryButton20.setBackgroundResource(0);
			categoryButton21.setBackgroundResource(0);
			categoryButton22.setBackgroundResource(0);
			categoryButton23.setBackgroundResource(0);
			bottomBar.setVisibility(View.INVISIBLE);
			filterScroll.setVisibility(View.INVISIBLE);
			// ids9 has 22 entries, the largest set, giving eight grid rows.
			showIdsDialog(ids9);
		}
		if (view.getId() == R.id.image_btn_1_9){
			scrollTarget = categoryButton9.getLeft() - stickerScroll.getWidth() / 2 + categoryButton9.getWidth() / 2;
			stickerScroll.smoothScrollTo(scrollTarget, 0);
			categoryButton1.setBackgroundResource(0);
			categoryButton2.setBackgroundResource(0);
			categoryButton3.setBackgroundResource(0);
			categoryButton4.setBackgroundResource(0);
			categoryButton5.setBackgroundResource(0);
			categoryButton6.setBackgroundResource(0);
			categoryButton7.setBackgroundResource(0);
			categoryButton8.setBackgroundResource(0);
			categoryButton9.setBackgroundResource(R.drawable.asdjaks);
			categoryButton10.setBackgroundResource(0);
			categoryButton11.setBackgroundResource(0);
			categoryButton12.setBackgroundResource(0);
			categoryButton13.setBackgroundResource(0);
			categoryButton14.setBackgroundResource(0);
			categoryButton15.setBackgroundResource(0);
			categoryButton16.setBackgroundResource(0);
			categoryButton17.setBackgroundResource(0);
			categoryButton18.setBackgroundResource(0);
			categoryButton19.setBackgroundResource(0);
			categoryButton20.setBackgroundResource(0);
			categoryButton21.setBackgroundResource(0);
			categoryButton22.setBackgroundResource(0);
			categoryButton23.setBackgroundResource(0);
			bottomBar.setVisibility(View.INVISIBLE);
			filterScroll.setVisibility(View.INVISIBLE);
			showIdsDialog(ids10);
		}
		if (view.getId() == R.id.image_btn_1_a){
			scrollTarget = categoryButton10.getLeft() - stickerScroll.getWidth() / 2 + categoryButton10.getWidth() / 2;
			stickerScroll.smoothScrollTo(scrollTarget, 0);
			categoryButton1.setBackgroundResource(0);
			categoryButton2.setBackgroundResource(0);
			categoryButton3.setBackgroundResource(0);
			categoryButton4.setBackgroundResource(0);
			categoryButton5.setBackgroundResource(0);
			categoryButton6.setBackgroundResource(0);
			categoryButton7.setBackgroundResource(0);
			categoryButton8.setBackgroundResource(0);
			categoryButton9.setBackgroundResource(0);
			categoryButton10.setBackgroundResource(R.drawable.asdjaks);
			categoryButton11.setBackgroundResource(0);
			categoryButton12.setBackgroundResource(0);
			categoryButton13.setBackgroundResource(0);
			categoryButton14.setBackgroundResource(0);
			categoryButton15.setBackgroundResource(0);
			categoryButton16.setBackgroundResource(0);
			categoryButton17.setBackgroundResource(0);
			categoryButton18.setBackgroundResource(0);
			categoryButton19.setBackgroundResource(0);
			categoryButton20.setBackgroundResource(0);
			categoryButton21.setBackgroundResource(0);
			categoryButton22.setBackgroundResource(0);
			categoryButton23.setBackgroundResource(0);
			bottomBar.setVisibility(View.INVISIBLE);
			filterScroll.setVisibility(View.INVISIBLE);
			showIdsDialog(ids11);
		}
		if (view.getId() == R.id.image_btn_1_b){
			scrollTarget = categoryButton11.getLeft() - stickerScroll.getWidth() / 2 + categoryButton11.getWidth() / 2;
			stickerScroll.smoothScrollTo(scrollTarget, 0);
			categoryButton1.setBackgroundResource(0);
			categoryButton2.setBackgroundResource(0);
			categoryButton3.setBackgroundResource(0);
			categoryButton4.setBackgroundResource(0);
			categoryButton5.setBackgroundResource(0);
			categoryButton6.setBackgroundResource(0);
			categoryButton7.setBackgroundResource(0);
			categoryButton8.setBackgroundResource(0);
			categoryButton9.setBackgroundResource(0);
			categoryButton10.setBackgroundResource(0);
			categoryButton11.setBackgroundResource(R.drawable.asdjaks);
			categoryButton12.setBackgroundResource(0);
			categoryButton13.setBackgroundResource(0);
			categoryButton14.setBackgroundResource(0);
			categoryButton15.setBackgroundResource(0);
			categoryButton16.setBackgroundResource(0);
			categoryButton17.setBackgroundResource(0);
			categoryButton18.setBackgroundResource(0);
			categoryButton19.setBackgroundResource(0);
			categoryButton20.setBackgroundResource(0);
			categoryButton21.setBackgroundResource(0);
			categoryButton22.setBackgroundResource(0);
			categoryButton23.setBackgroundResource(0);
			bottomBar.setVisibility(View.INVISIBLE);
			filterScroll.setVisibility(View.INVISIBLE);
			showIdsDialog(ids12);
		}
		if (view.getId() == R.id.image_btn_1_c){
			scrollTarget = categoryButton12.getLeft() - stickerScroll.getWidth() / 2 + categoryButton12.getWidth() / 2;
			stickerScroll.smoothScrollTo(scrollTarget, 0);
			categoryButton1.setBackgroundResource(0);
			categoryButton2.setBackgroundResource(0);
			categoryButton3.setBackgroundResource(0);
			categoryButton4.setBackgroundResource(0);
			categoryButton5.setBackgroundResource(0);
			categoryButton6.setBackgroundResource(0);
			categoryButton7.setBackgroundResource(0);
			categoryButton8.setBackgroundResource(0);
			categoryButton9.setBackgroundResource(0);
			categoryButton10.setBackgroundResource(0);
			categoryButton11.setBackgroundResource(0);
			categoryButton12.setBackgroundResource(R.drawable.asdjaks);
			categoryButton13.setBackgroundResource(0);
			categoryButton14.setBackgroundResource(0);
			categoryButton15.setBackgroundResource(0);
			categoryButton16.setBackgroundResource(0);
			categoryButton17.setBackgroundResource(0);
			categoryButton18.setBackgroundResource(0);
			categoryButton19.setBackgroundResource(0);
			categoryButton20.setBackgroundResource(0);
			categoryButton21.setBackgroundResource(0);
			categoryButton22.setBackgroundResource(0);
			categoryButton23.setBackgroundResource(0);
			bottomBar.setVisibility(View.INVISIBLE);
			filterScroll.setVisibility(View.INVISIBLE);
			showIdsDialog(ids13);
		}
		if (view.getId() == R.id.image_btn_1_d){
			scrollTarget = categoryButton13.getLeft() - stickerScroll.getWidth() / 2 + categoryButton13.getWidth() / 2;
			stickerScroll.smoothScrollTo(scrollTarget, 0);
			categoryButton1.setBackgroundResource(0);
			categoryButton2.setBackgroundResource(0);
			categoryButton3.setBackgroundResource(0);
			categoryButton4.setBackgroundResource(0);
			categoryButton5.setBackgroundResource(0);
			categoryButton6.setBackgroundResource(0);
			categoryButton7.setBackgroundResource(0);
			categoryButton8.setBackgroundResource(0);
			categoryButton9.setBackgroundResource(0);
			categoryButton10.setBackgroundResource(0);
			categoryButton11.setBackgroundResource(0);
			categoryButton12.setBackgroundResource(0);
			categoryButton13.setBackgroundResource(R.drawable.asdjaks);
			categoryButton14.setBackgroundResource(0);
			categoryButton15.setBackgroundResource(0);
			categoryButton16.setBackgroundResource(0);
			categoryButton17.setBackgroundResource(0);
			categoryButton18.setBackgroundResource(0);
			categoryButton19.setBackgroundResource(0);
			categoryButton20.setBackgroundResource(0);
			categoryButton21.setBackgroundResource(0);
			categoryButton22.setBackgroundResource(0);
			categoryButton23.setBackgroundResource(0);
			bottomBar.setVisibility(View.INVISIBLE);
			filterScroll.setVisibility(View.INVISIBLE);
			showIdsDialog(ids14);
		}
		if (view.getId() == R.id.image_btn_1_e){
			scrollTarget = categoryButton14.getLeft() - stickerScroll.getWidth() / 2 + categoryButton14.getWidth() / 2;
			stickerScroll.smoothScrollTo(scrollTarget, 0);
			categoryButton1.setBackgroundResource(0);
			categoryButton2.setBackgroundResource(0);
			categoryButton3.setBackgroundResource(0);
			categoryButton4.setBackgroundResource(0);
			categoryButton5.setBackgroundResource(0);
			categoryButton6.setBackgroundResource(0);
			categoryButton7.setBackgroundResource(0);
			categoryButton8.setBackgroundResource(0);
			categoryButton9.setBackgroundResource(0);
			categoryButton10.setBackgroundResource(0);
			categoryButton11.setBackgroundResource(0);
			categoryButton12.setBackgroundResource(0);
			categoryButton13.setBackgroundResource(0);
			categoryButton14.setBackgroundResource(R.drawable.asdjaks);
			categoryButton15.setBackgroundResource(0);
			categoryButton16.setBackgroundResource(0);
			categoryButton17.setBackgroundResource(0);
			categoryButton18.setBackgroundResource(0);
			categoryButton19.setBackgroundResource(0);
			categoryButton20.setBackgroundResource(0);
			categoryButton21.setBackgroundResource(0);
			categoryButton22.setBackgroundResource(0);
			categoryButton23.setBackgroundResource(0);
			bottomBar.setVisibility(View.INVISIBLE);
			filterScroll.setVisibility(View.INVISIBLE);
			// ids15 holds only four drawables, two grid rows.
			showIdsDialog(ids15);
		}
		if (view.getId() == R.id.image_btn_1_f){
			scrollTarget = categoryButton15.getLeft() - stickerScroll.getWidth() / 2 + categoryButton15.getWidth() / 2;
			stickerScroll.smoothScrollTo(scrollTarget, 0);
			categoryButton1.setBackgroundResource(0);
			categoryButton2.setBackgroundResource(0);
			categoryButton3.setBackgroundResource(0);
			categoryButton4.setBackgroundResource(0);
			categoryButton5.setBackgroundResource(0);
			categoryButton6.setBackgroundResource(0);
			categoryButton7.setBackgroundResource(0);
			categoryButton8.setBackgroundResource(0);
			categoryButton9.setBackgroundResource(0);
			categoryButton10.setBackgroundResource(0);
			categoryButton11.setBackgroundResource(0);
			categoryButton12.setBackgroundResource(0);
			categoryButton13.setBackgroundResource(0);
			categoryButton14.setBackgroundResource(0);
			categoryButton15.setBackgroundResource(R.drawable.asdjaks);
			categoryButton16.setBackgroundResource(0);
			categoryButton17.setBackgroundResource(0);
			categoryButton18.setBackgroundResource(0);
			categoryButton19.setBackgroundResource(0);
			categoryButton20.setBackgroundResource(0);
			categoryButton21.setBackgroundResource(0);
			categoryButton22.setBackgroundResource(0);
			categoryButton23.setBackgroundResource(0);
			bottomBar.setVisibility(View.INVISIBLE);
			filterScroll.setVisibility(View.INVISIBLE);
			showIdsDialog(ids16);
		}
		if (view.getId() == R.id.image_btn_1_g){
			scrollTarget = categoryButton16.getLeft() - stickerScroll.getWidth() / 2 + categoryButton16.getWidth() / 2;
			stickerScroll.smoothScrollTo(scrollTarget, 0);
			categoryButton1.setBackgroundResource(0);
			categoryButton2.setBackgroundResource(0);
			categoryButton3.setBackgroundResource(0);
			categoryButton4.setBackgroundResource(0);
			categoryButton5.setBackgroundResource(0);
			categoryButton6.setBackgroundResource(0);
			categoryButton7.setBackgroundResource(0);
			categoryButton8.setBackgroundResource(0);
			categoryButton9.setBackgroundResource(0);
			categoryButton10.setBackgroundResource(0);
			categoryButton11.setBackgroundResource(0);
			categoryButton12.setBackgroundResource(0);
			categoryButton13.setBackgroundResource(0);
			categoryButton14.setBackgroundResource(0);
			categoryButton15.setBackgroundResource(0);
			categoryButton16.setBackgroundResource(R.drawable.asdjaks);
			categoryButton17.setBackgroundResource(0);
			categoryButton18.setBackgroundResource(0);
			categoryButton19.setBackgroundResource(0);
			categoryButton20.setBackgroundResource(0);
			categoryButton21.setBackgroundResource(0);
			categoryButton22.setBackgroundResource(0);
			categoryButton23.setBackgroundResource(0);
			bottomBar.setVisibility(View.INVISIBLE);
			filterScroll.setVisibility(View.INVISIBLE);
			showIdsDialog(ids17);
		}
		if (view.getId() == R.id.image_btn_1_h){
			scrollTarget = categoryButton17.getLeft() - stickerScroll.getWidth() / 2 + categoryButton17.getWidth() / 2;
			stickerScroll.smoothScrollTo(scrollTarget, 0);
			categoryButton1.setBackgroundResource(0);
			categoryButton2.setBackgroundResource(0);
			categoryButton3.setBackgroundResource(0);
			categoryButton4.setBackgroundResource(0);
			categoryButton5.setBackgroundResource(0);
			categoryButton6.setBackgroundResource(0);
			categoryButton7.setBackgroundResource(0);
			categoryButton8.setBackgroundResource(0);
			categoryButton9.setBackgroundResource(0);
			categoryButton10.setBackgroundResource(0);
			categoryButton11.setBackgroundResource(0);
			categoryButton12.setBackgroundResource(0);
			categoryButton13.setBackgroundResource(0);
			categoryButton14.setBackgroundResource(0);
			categoryButton15.setBackgroundResource(0);
			categoryButton16.setBackgroundResource(0);
			categoryButton17.setBackgroundResource(R.drawable.asdjaks);
			categoryButton18.setBackgroundResource(0);
			categoryButton19.setBackgroundResource(0);
			categoryButton20.setBackgroundResource(0);
			categoryButton21.setBackgroundResource(0);
			categoryButton22.setBackgroundResource(0);
			categoryButton23.setBackgroundResource(0);
			bottomBar.setVisibility(View.INVISIBLE);
			filterScroll.setVisibility(View.INVISIBLE);
			showIdsDialog(ids18);
		}
		if (view.getId() == R.id.image_btn_1_i){
			scrollTarget = categoryButton18.getLeft() - stickerScroll.getWidth() / 2 + categoryButton18.getWidth() / 2;
			stickerScroll.smoothScrollTo(scrollTarget, 0);
			categoryButton1.setBackgroundResource(0);
			categoryButton2.setBackgroundResource(0);
			categoryButton3.setBackgroundResource(0);
			categoryButton4.setBackgroundResource(0);
			categoryButton5.setBackgroundResource(0);
			categoryButton6.setBackgroundResource(0);
			categoryButton7.setBackgroundResource(0);
			categoryButton8.setBackgroundResource(0);
			categoryButton9.setBackgroundResource(0);
			categoryButton10.setBackgroundResource(0);
			categoryButton11.setBackgroundResource(0);
			categoryButton12.setBackgroundResource(0);
			categoryButton13.setBackgroundResource(0);
			categoryButton14.setBackgroundResource(0);
			categoryButton15.setBackgroundResource(0);
			categoryButton16.setBackgroundResource(0);
			// From here the highlighted field is set before some lower-numbered ones are cleared;
			// the order has no effect, since each call sets one view's background only.
			categoryButton18.setBackgroundResource(R.drawable.asdjaks);
			categoryButton17.setBackgroundResource(0);
			categoryButton19.setBackgroundResource(0);
			categoryButton20.setBackgroundResource(0);
			categoryButton21.setBackgroundResource(0);
			categoryButton22.setBackgroundResource(0);
			categoryButton23.setBackgroundResource(0);
			bottomBar.setVisibility(View.INVISIBLE);
			filterScroll.setVisibility(View.INVISIBLE);
			showIdsDialog(ids19);
		}
		if (view.getId() == R.id.image_btn_1_j){
			scrollTarget = categoryButton19.getLeft() - stickerScroll.getWidth() / 2 + categoryButton19.getWidth() / 2;
			stickerScroll.smoothScrollTo(scrollTarget, 0);
			categoryButton1.setBackgroundResource(0);
			categoryButton2.setBackgroundResource(0);
			categoryButton3.setBackgroundResource(0);
			categoryButton4.setBackgroundResource(0);
			categoryButton5.setBackgroundResource(0);
			categoryButton6.setBackgroundResource(0);
			categoryButton7.setBackgroundResource(0);
			categoryButton8.setBackgroundResource(0);
			categoryButton9.setBackgroundResource(0);
			categoryButton10.setBackgroundResource(0);
			categoryButton11.setBackgroundResource(0);
			categoryButton12.setBackgroundResource(0);
			categoryButton13.setBackgroundResource(0);
			categoryButton14.setBackgroundResource(0);
			categoryButton15.setBackgroundResource(0);
			categoryButton16.setBackgroundResource(0);
			categoryButton19.setBackgroundResource(R.drawable.asdjaks);
			categoryButton18.setBackgroundResource(0);
			categoryButton17.setBackgroundResource(0);
			categoryButton20.setBackgroundResource(0);
			categoryButton21.setBackgroundResource(0);
			categoryButton22.setBackgroundResource(0);
			categoryButton23.setBackgroundResource(0);
			bottomBar.setVisibility(View.INVISIBLE);
			filterScroll.setVisibility(View.INVISIBLE);
			showIdsDialog(ids20);
		}
		if (view.getId() == R.id.image_btn_1_l){
			scrollTarget = categoryButton20.getLeft() - stickerScroll.getWidth() / 2 + categoryButton20.getWidth() / 2;
			stickerScroll.smoothScrollTo(scrollTarget, 0);
			categoryButton1.setBackgroundResource(0);
			categoryButton2.setBackgroundResource(0);
			categoryButton3.setBackgroundResource(0);
			categoryButton4.setBackgroundResource(0);
			categoryButton5.setBackgroundResource(0);
			categoryButton6.setBackgroundResource(0);
			categoryButton7.setBackgroundResource(0);
			categoryButton8.setBackgroundResource(0);
			categoryButton9.setBackgroundResource(0);
			categoryButton10.setBackgroundResource(0);
			categoryButton11.setBackgroundResource(0);
			categoryButton12.setBackgroundResource(0);
			categoryButton13.setBackgroundResource(0);
			categoryButton14.setBackgroundResource(0);
			categoryButton15.setBackgroundResource(0);
			categoryButton16.setBackgroundResource(0);
			categoryButton20.setBackgroundResource(R.drawable.asdjaks);
			categoryButton18.setBackgroundResource(0);
			categoryButton19.setBackgroundResource(0);
			categoryButton17.setBackgroundResource(0);
			categoryButton21.setBackgroundResource(0);
			categoryButton22.setBackgroundResource(0);
			categoryButton23.setBackgroundResource(0);
			bottomBar.setVisibility(View.INVISIBLE);
			filterScroll.setVisibility(View.INVISIBLE);
			showIdsDialog(ids21);
		}
		if (view.getId() == R.id.image_btn_1_m){
			scrollTarget = categoryButton21.getLeft() - stickerScroll.getWidth() / 2 + categoryButton21.getWidth() / 2;
			stickerScroll.smoothScrollTo(scrollTarget, 0);
			categoryButton1.setBackgroundResource(0);
			categoryButton2.setBackgroundResource(0);
			categoryButton3.setBackgroundResource(0);
			categoryButton4.setBackgroundResource(0);
			categoryButton5.setBackgroundResource(0);
			categoryButton6.setBackgroundResource(0);
			categoryButton7.setBackgroundResource(0);
			categoryButton8.setBackgroundResource(0);
			categoryButton9.setBackgroundResource(0);
			categoryButton10.setBackgroundResource(0);
			categoryButton11.setBackgroundResource(0);
			categoryButton12.setBackgroundResource(0);
			categoryButton13.setBackgroundResource(0);
			categoryButton14.setBackgroundResource(0);
			categoryButton15.setBackgroundResource(0);
			categoryButton16.setBackgroundResource(0);
			categoryButton21.setBackgroundResource(R.drawable.asdjaks);
			categoryButton18.setBackgroundResource(0);
			categoryButton17.setBackgroundResource(0);
			categoryButton19.setBackgroundResource(0);
			categoryButton20.setBackgroundResource(0);
			categoryButton22.setBackgroundResource(0);
			categoryButton23.setBackgroundResource(0);
			bottomBar.setVisibility(View.INVISIBLE);
			filterScroll.setVisibility(View.INVISIBLE);
			showIdsDialog(ids22);
		}
		if (view.getId() == R.id.image_btn_1_n){
			scrollTarget = categoryButton22.getLeft() - stickerScroll.getWidth() / 2 + categoryButton22.getWidth() / 2;
			stickerScroll.smoothScrollTo(scrollTarget, 0);
			categoryButton1.setBackgroundResource(0);
			categoryButton2.setBackgroundResource(0);
			categoryButton3.setBackgroundResource(0);
			categoryButton4.setBackgroundResource(0);
			categoryButton5.setBackgroundResource(0);
			categoryButton6.setBackgroundResource(0);
			categoryButton7.setBackgroundResource(0);
			categoryButton8.setBackgroundResource(0);
			categoryButton9.setBackgroundResource(0);
			categoryButton10.setBackgroundResource(0);
			categoryButton11.setBackgroundResource(0);
			categoryButton12.setBackgroundResource(0);
			categoryButton13.setBackgroundResource(0);
			categoryButton14.setBackgroundResource(0);
			categoryButton15.setBackgroundResource(0);
			categoryButton16.setBackgroundResource(0);
			categoryButton22.setBackgroundResource(R.drawable.asdjaks);
			categoryButton18.setBackgroundResource(0);
			categoryButton19.setBackgroundResource(0);
			categoryButton20.setBackgroundResource(0);
			categoryButton21.setBackgroundResource(0);
			categoryButton17.setBackgroundResource(0);
			categoryButton23.setBackgroundResource(0);
			bottomBar.setVisibility(View.INVISIBLE);
			filterScroll.setVisibility(View.INVISIBLE);
			showIdsDialog(ids23);
		}
		if (view.getId() == R.id.image_btn_1_o){
			scrollTarget = categoryButton23.getLeft() - stickerScroll.getWidth() / 2 + categoryButton23.getWidth() / 2;
			stickerScroll.smoothScrollTo(scrollTarget, 0);
			categoryButton1.setBackgroundResource(0);
			categoryButton2.setBackgroundResource(0);
			categoryButton3.setBackgroundResource(0);
			categoryButton4.setBackgroundResource(0);
			categoryButton5.setBackgroundResource(0);
			categoryButton6.setBackgroundResource(0);
			categoryButton7.setBackgroundResource(0);
			categoryButton8.setBackgroundResource(0);
			categoryButton9.setBackgroundResource(0);
			categoryButton10.setBackgroundResource(0);
			categoryButton11.setBackgroundResource(0);
			categoryButton12.setBackgroundResource(0);
			categoryButton13.setBackgroundResource(0);
			categoryButton14.setBackgroundResource(0);
			categoryButton15.setBackgroundResource(0);
			categoryButton16.setBackgroundResource(0);
			categoryButton23.setBackgroundResource(R.drawable.asdjaks);
			categoryButton18.setBackgroundResource(0);
			categoryButton19.setBackgroundResource(0);
			categoryButton20.setBackgroundResource(0);
			categoryButton21.setBackgroundResource(0);
			categoryButton22.setBackgroundResource(0);
			categoryButton17.setBackgroundResource(0);
			bottomBar.setVisibility(View.INVISIBLE);
			filterScroll.setVisibility(View.INVISIBLE);
			// The last category, image_btn_1_o held in categoryButton23, opens ids24.
			showIdsDialog(ids24);
		}

	}

	/**
	 * Builds a new translucent, untitled dialog each call, so no grid state carries over between
	 * categories. Its window fills the screen, has a transparent background and the fullscreen
	 * flag, and tapping outside it or pressing back cancels it. The cancel image gets a
	 * CancelDialogListener, and the grid lays out the given ids three per row.
	 */
	private void showIdsDialog(int[] imageIds) {
		pickerDialog = new Dialog(this, R.style.Theme_Dialog_Translucent);
		pickerDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		pickerDialog.setContentView(R.layout.imoszc);
		Window window = pickerDialog.getWindow();
		pickerDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
				WindowManager.LayoutParams.MATCH_PARENT);
		// The transparent drawable replaces the window's default background, so only the dialog
		// layout's own views draw over the activity.
		window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		pickerDialog.setCancelable(true);
		pickerDialog.setCanceledOnTouchOutside(true);
		pickerDialog.show();
		ImageView cancel = (ImageView) pickerDialog.findViewById(R.id.imoklm);
		cancel.setOnClickListener(new CancelDialogListener(this));
		stickerGrid = (RecyclerView) pickerDialog.findViewById(R.id.imokcd);
		// The adapter's listener field is set after setAdapter but within this same call, so a
		// StickerAddListener is in place before any cell can be tapped.
		imageAdapter = new ImageListAdapter(imageIds);
		stickerGrid.setLayoutManager(new GridLayoutManager(this, 3));
		stickerGrid.setAdapter(imageAdapter);
		imageAdapter.listener = new StickerAddListener(this);
		pickerDialog.show();
	}

	/**
	 * Handles two request codes: 101 for a text sticker and 1 for a background image from onCamera
	 * or onGallery. Any result other than RESULT_OK, such as a cancelled picker, changes nothing,
	 * and other request codes fall through to the empty default.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode != RESULT_OK) return;
		switch (requestCode) {
			case 101: {
				// The sticker's bitmap is read from the static TextDemoActivity.textBitmap, which
				// must hold the rendered text when result 101 arrives.
				StickerTextView mCommonStickerView = new StickerTextView(this, stickerListener);
				mCommonStickerView.setImageBitmap(TextDemoActivity.textBitmap);
				// A random int made non-negative: n -= 2n turns -7 into -7 - (-14) = 7.
				// Integer.MIN_VALUE is the exception, since 2n wraps to 0 and the id stays
				// negative. A non-negative id also never equals View.NO_ID, which is -1.
				newStickerId = new Random().nextInt();
				if (newStickerId < 0) {
					newStickerId -= 2 * newStickerId;
				}
				mCommonStickerView.setId(newStickerId);
				// The id is recorded as the view is added, so hideAllControls can find this
				// sticker later.
				stickerIds.add(Integer.valueOf(newStickerId));
				// Clicks on the sticker go to a ShowTextControlsListener that holds both the
				// activity and this view.
				mCommonStickerView.setOnClickListener(new ShowTextControlsListener(this, mCommonStickerView));
				stickerContainer.addView(mCommonStickerView);
				break;
			}
			case 1: {
				// Camera and gallery share request 1. A result whose data carries a uri counts as
				// a camera shot only if its action is ACTION_IMAGE_CAPTURE; a result with no data
				// or no uri is taken to be the camera having written the temp file from
				// createTempImageUri.
				boolean useCamera = false;
				if (data != null && data.getData() != null) {
					String action = data.getAction();
					boolean isCameraAction = action != null && action.equals(MediaStore.ACTION_IMAGE_CAPTURE);
					useCamera = isCameraAction;
				} else {
					useCamera = true;
				}
				// For camera results this rebuilds the same fixed temp-file uri that onCamera
				// handed out, as a file uri rather than the FileProvider one.
				Uri imageUri = useCamera ? createTempImageUri() : data.getData();
				int inSampleSize = 1;
				DisplayMetrics metrics = new DisplayMetrics();
				getWindowManager().getDefaultDisplay().getMetrics(metrics);
				// Screen size is read again at result time; here it only feeds the rotation test
				// below.
				screenWidth = metrics.widthPixels;
				screenHeight = metrics.heightPixels;
				// Used only to decide the rotation below; the decode's real sample size is
				// computed separately.
				inSampleSize = sampleSizeFor(imageUri);
				// A fresh identity matrix, so a rotation from an earlier result never accumulates.
				rotationMatrix = new Matrix();
				try {
					// The photo is decoded at a power-of-two sample that keeps its longer side at
					// 700 pixels or more, so a full camera photo is never held at full size.
					BitmapFactory.Options options = new BitmapFactory.Options();
					// The first pass reads only the bounds; the stream is then closed and
					// reopened, because a consumed stream cannot be decoded a second time.
					options.inJustDecodeBounds = true;
					InputStream in = getContentResolver().openInputStream(imageUri);
					BitmapFactory.decodeStream(in, null, options);
					in.close();
					options.inJustDecodeBounds = false;
					options.inSampleSize = 1;
					// Doubles the sample until the longer side is below 1400 times it. A 4000 by
					// 3000 photo goes 1, 2, 4: 4000 >= 2800 still doubles, 4000 < 5600 stops, so
					// it decodes at about 1000 by 750. An image under 1400 pixels on its longer
					// side decodes at full size.
					while (Math.max(options.outWidth, options.outHeight) >= 1400 * options.inSampleSize) {
						options.inSampleSize *= 2;
					}
					in = getContentResolver().openInputStream(imageUri);
					Bitmap originalBitmap = BitmapFactory.decodeStream(in, null, options);
					in.close();
					// decodeStream returns null for data it cannot decode; turning that into an
					// IOException sends it to the catch below.
					if (originalBitmap == null) {
						throw new IOException("Not an image: " + imageUri);
					}
					imageWidth = originalBitmap.getWidth();
					imageHeight = originalBitmap.getHeight();
					// Rotation applies only on screens at least 720 by 1280. There, gallery images
					// stay as they are; a camera file that is not taller than wide, or that could
					// not be read by path, so inSampleSize is 1, turns 90 degrees; a
					// taller-than-wide one stays. On smaller screens nothing rotates.
					if (screenWidth >= 720 && screenHeight >= 1280) {
						if (fromGallery) {
							rotationMatrix.postRotate(0);
						} else if (inSampleSize == 1) {
							rotationMatrix.postRotate(90);
						} else {
							rotationMatrix.postRotate(0);
						}
					}
					// createBitmap applies the rotation with filtering off, and copy makes a
					// mutable ARGB_8888 bitmap; after a 90-degree turn a 1000 by 750 bitmap
					// becomes 750 by 1000.
					photoBitmap = Bitmap.createBitmap(originalBitmap, 0, 0, imageWidth, imageHeight, rotationMatrix, false).copy(Bitmap.Config.ARGB_8888, true);
					float aspectRatio = (float) photoBitmap.getWidth() / (float) photoBitmap.getHeight();
					int scaledHeight;
					int scaledWidth;
					// The longer side becomes 700 and the other keeps the ratio: 1000 by 750 has
					// ratio 1.33 and becomes 700 by 525; 750 by 1000 has 0.75 and becomes 525 by
					// 700. A square image takes the else branch and becomes 700 by 700. Images
					// under 700 pixels are enlarged.
					if (aspectRatio > 1) {
						scaledWidth = 700;
						scaledHeight = (int) ((float) 700 / aspectRatio);
					} else {
						scaledWidth = (int) ((float) 700 * aspectRatio);
						scaledHeight = 700;
					}
					// Filtering is on here, so the resize is smoothed.
					photoBitmap = Bitmap.createScaledBitmap(photoBitmap, scaledWidth, scaledHeight, true);
				} catch (IOException ioException) {
					// An image that cannot be read or decoded leaves the background as it was.
					ioException.printStackTrace();
					return;
				}
				// backgroundView is static and is set in onCreate, so it must be assigned before any
				// result arrives here.
				backgroundView.setImageBitmap(photoBitmap);
				break;
			}
			default:
		}
	}

	/**
	 * Replaces the default back handling: both CropDefaults flip flags are set to true, then the
	 * activity finishes without calling super.
	 */
	@Override
	public void onBackPressed() {
		CropDefaults.flipVertical = true;
		CropDefaults.flipHorizontal = true;
		finish();
	}

	public void onCamera(View v) {
		// Without the camera permission the capture intent is refused; the answer to request 1
		// comes back to onRequestPermissionsResult, which calls onCamera again.
		if (Build.VERSION.SDK_INT >= 23 && ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
			ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 1);
			return;
		}
		// Cleared so onActivityResult may apply the large-screen rotation to the returned photo.
		fromGallery = false;
		Uri outputFileUri = createTempImageUri();
		// The camera app is handed the temp file as a content uri, since a file uri may not leave
		// the app from API 24 on; onActivityResult reads the file itself.
		if (outputFileUri != null) {
			// The authority must match a FileProvider declared in the app's manifest whose paths
			// cover the external cache folder, or getUriForFile throws IllegalArgumentException.
			outputFileUri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", new File(outputFileUri.getPath()));
		}
		List<Intent> cameraIntents = new ArrayList<Intent>();
		final PackageManager packageManager = getPackageManager();
		final Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		// One explicit intent is built for each camera activity found, each a copy of the capture
		// intent that names its component and carries the output uri when there is one.
		List<ResolveInfo> listCam = packageManager.queryIntentActivities(captureIntent, 0);
		for (ResolveInfo res : listCam) {
			final Intent intentCam = new Intent(captureIntent);
			intentCam.setComponent(new ComponentName(res.activityInfo.packageName, res.activityInfo.name));
			intentCam.setPackage(res.activityInfo.packageName);
			if (outputFileUri != null) {
				intentCam.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri);
			}
			cameraIntents.add(intentCam);
		}
		// The last resolved activity becomes the chooser's main target, unless the documents UI is
		// among them. When nothing resolves, the chooser gets the plain capture intent.
		Intent mainIntent = cameraIntents.isEmpty() ? captureIntent : cameraIntents.get(cameraIntents.size() - 1);
		for (Intent res : cameraIntents) {
			if (res.getComponent().getClassName().equals("com.android.documentsui.DocumentsActivity")) {
				mainIntent = res;
				break;
			}
		}
		// The main intent is taken out of the extra list so the chooser does not show it twice;
		// when the list was empty, nothing is removed.
		cameraIntents.remove(mainIntent);

		Intent chooserIntent = Intent.createChooser(mainIntent, "Select source");
		// The remaining camera intents become extra chooser entries, placed at the front of the
		// list of choices.
		chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, cameraIntents.toArray(new Parcelable[cameraIntents.size()]));
		// Request 1 brings the result to the camera and gallery branch of onActivityResult.
		startActivityForResult(chooserIntent, 1);
	}

	/**
	 * Returns a file uri for a fixed name, beginning with a space, in the app's external cache
	 * folder, so each capture replaces the previous one. It returns null when getExternalCacheDir
	 * returns null, as when shared storage is unavailable.
	 */
	private Uri createTempImageUri() {
		File file = getExternalCacheDir();
		if (file != null) {
			return Uri.fromFile(new File(file.getPath(), " img.jpg"));
		}
		return null;
	}

	/**
	 * Answers permission requests: code 1 reruns onCamera with cameraIcon and code 2 reruns
	 * onGallery with galleryIcon, each only when PermissionUtils.verifyPermissions accepts the
	 * grant results. A refusal or any other code does nothing further.
	 */
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		if (requestCode == 1) {
			if (PermissionUtils.verifyPermissions(this, grantResults)) onCamera(cameraIcon);
		} else if (requestCode == 2) {
			if (PermissionUtils.verifyPermissions(this, getWindow().getDecorView(), grantResults))
				onGallery(galleryIcon);
		}
	}

	/**
	 * Mirrors the bitmap shown in photoView left to right: the x scale of -1 flips it, and
	 * Bitmap.createBitmap shifts the result back to positive coordinates, so the size is kept. A
	 * second tap restores the original. The drawable must be a BitmapDrawable or the cast throws;
	 * the image matrix is left unchanged.
	 */
	public void onClickFaceFlip(View v) {
		Matrix flipMatrix = new Matrix();
		flipMatrix.postScale(-1.0f, 1.0f);
		Drawable drawable = photoView.getDrawable();
		Bitmap sourceBitmap = ((BitmapDrawable) drawable).getBitmap();
		Bitmap flippedBitmap = Bitmap.createBitmap(sourceBitmap, 0, 0, sourceBitmap.getWidth(), sourceBitmap.getHeight(), flipMatrix, true);
		photoView.setImageBitmap(flippedBitmap);
	}

	/**
	 * Requires CropDefaults.croppedBitmap to be set before launch, since it is read for tempMatrix
	 * and shown in photoView. setContentView must come before every findViewById, and all panels
	 * end up hidden.
	 */
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		int statusBarHeight = 0;
		int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
		if (resourceId > 0) {
			statusBarHeight = getResources().getDimensionPixelSize(resourceId);
		}
		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		screenWidth = metrics.widthPixels;
		screenHeight = metrics.heightPixels;
		Display mScreen = getWindowManager().getDefaultDisplay();
		centerX = ((float) mScreen.getWidth()) / 2.3f;
		centerY = ((float) mScreen.getHeight()) / 2.0f;
 		setContentView(R.layout.imgadsd);
		adManager = new AdManager(this);
		new AppContextHolder(getApplicationContext());
		new FontCatalog(getResources());
		// backgroundView is assigned here, before any onActivityResult can write into it.
		backgroundView = (ImageView) findViewById(R.id.imovcobd2);
		int sw = screenWidth / 2;
		int iw = CropDefaults.croppedBitmap.getWidth();
		// For a 1080 by 1920 screen and a 600 by 900 cropped bitmap, integer division gives a
		// translation of 540 - 200 = 340 and 960 - 300 = 660.
		tempMatrix.postTranslate((float) (sw - (iw / 3)), (float) ((screenHeight / 2) - (CropDefaults.croppedBitmap.getHeight() / 3)));
		canvasLayout = (RelativeLayout) findViewById(R.id.canvasLayout);
		photoView = (ImageView) findViewById(R.id.imovocod4);
		// Stickers are later added as siblings of photoView in this parent.
		stickerContainer = (ViewGroup) photoView.getParent();
		saveButton = (ImageView) findViewById(R.id.imovocd5);
		colorButton = (ImageView) findViewById(R.id.imdaocoddd7);
		picturesButton = (ImageView) findViewById(R.id.imdakcocdd6);
		undoButton = (ImageView) findViewById(R.id.imcdoldd8);
		galleryIcon = (ImageView) findViewById(R.id.imddoksmd7);
		cameraIcon = (ImageView) findViewById(R.id.imovocdjdd10);
		snapshotButton = (ImageView) findViewById(R.id.imocvzldd9);
		saveAsButton = (ImageView) findViewById(R.id.imdsaopkdd11);
		textButton = (ImageView) findViewById(R.id.imovocbackd12);
		toolPanel = (RelativeLayout) findViewById(R.id.toolPanel);
		pictureList = new ArrayList();
		photoView.setImageBitmap(CropDefaults.croppedBitmap);
		currentView = photoView;
		currentView.setRotationY(0.0f);
		Drawable d = photoView.getDrawable();
		drawableHeight = d.getIntrinsicHeight();
		drawableWidth = d.getIntrinsicWidth();
		// Half the scaled drawable size; subtracting it from the center gives the top-left corner.
		// A 600 by 900 drawable on a 1080 by 1920 screen lands at about (169.6, 510).
		float offsetX = (((float) drawableWidth) * scale) / 2.0f;
		float offsetY = (((float) drawableHeight) * scale) / 2.0f;
		imageMatrix.postScale(scale, scale);
		imageMatrix.postTranslate(centerX - offsetX, centerY - offsetY);
		// ImageView applies this matrix only when its scale type is MATRIX, which the layout must
		// set.
		photoView.setImageMatrix(imageMatrix);
		// The detectors get the application context rather than the activity, while each listener
		// is built on the activity.
		scaleDetector = new ScaleGestureDetector(getApplicationContext(), new ZoomGestureListener(this));
		rotationDetector = new RotationGestureDetector(getApplicationContext(), new RotateGestureListener(this));
		dragDetector = new DragEvent(getApplicationContext(), new MoveGestureListener(this));
		tiltDetector = new MoveGestureDetector(getApplicationContext(), new ScaleGestureListener(this));
		textEditDialog = new TextEditDialog(this);
 		textEditDialog.resultCallback = new TextBubbleBinder(this);
		// Touches on photoView go to a CanvasTouchListener built on this activity.
		photoView.setOnTouchListener(new CanvasTouchListener(this));
		categoryButton1 = (ImageView) findViewById(R.id.image_btn_1_1);
		categoryButton2 = (ImageView) findViewById(R.id.image_btn_1_2);
		// Fields and layout ids part ways here: categoryButton3 is image_btn_1_4, and from here
		// each field is bound to the next id, so the field number runs one behind the ids array
		// its branch in btm_onclick opens. No field is bound to image_btn_1_3.
		categoryButton3 = (ImageView) findViewById(R.id.image_btn_1_4);
		categoryButton4 = (ImageView) findViewById(R.id.image_btn_1_5);
		categoryButton5 = (ImageView) findViewById(R.id.image_btn_1_5_1);
		categoryButton6 = (ImageView) findViewById(R.id.image_btn_1_6);
		categoryButton7 = (ImageView) findViewById(R.id.image_btn_1_7);
		categoryButton8 = (ImageView) findViewById(R.id.image_btn_1_8);
		categoryButton9 = (ImageView) findViewById(R.id.image_btn_1_9);
		categoryButton10 = (ImageView) findViewById(R.id.image_btn_1_a);
		categoryButton11 = (ImageView) findViewById(R.id.image_btn_1_b);
		categoryButton12 = (ImageView) findViewById(R.id.image_btn_1_c);
		categoryButton13 = (ImageView) findViewById(R.id.image_btn_1_d);
		categoryButton14 = (ImageView) findViewById(R.id.image_btn_1_e);
		categoryButton15 = (ImageView) findViewById(R.id.image_btn_1_f);
		categoryButton16 = (ImageView) findViewById(R.id.image_btn_1_g);
		categoryButton17 = (ImageView) findViewById(R.id.image_btn_1_h);
		categoryButton18 = (ImageView) findViewById(R.id.image_btn_1_i);
		categoryButton19 = (ImageView) findViewById(R.id.image_btn_1_j);
		categoryButton20 = (ImageView) findViewById(R.id.image_btn_1_l);
		categoryButton21 = (ImageView) findViewById(R.id.image_btn_1_m);
		categoryButton22 = (ImageView) findViewById(R.id.image_btn_1_n);
		categoryButton23 = (ImageView) findViewById(R.id.image_btn_1_o);
		topScroll = (HorizontalScrollView) findViewById(R.id.topScroll);
		topScroll.setVisibility(View.INVISIBLE);
		// stickerScroll is the view whose id is capRatioLayout.
		stickerScroll = (HorizontalScrollView) findViewById(R.id.capRatioLayout);
		bottomBar = (LinearLayout) findViewById(R.id.nav_buttons);
		inflater = LayoutInflater.from(getBaseContext());
		inflater.inflate(R.layout.imgadsd, null);
		stickersButton = (ImageView) findViewById(R.id.imovpllcd);
		stickerScroll.setVisibility(View.INVISIBLE);
		toolPanel.setVisibility(View.INVISIBLE);
		backgroundIndicator = (ImageView) findViewById(R.id.imdlvcod);
		// Same id as topScroll, so this is the same view and hiding it again changes nothing.
		filterScroll = (HorizontalScrollView) findViewById(R.id.topScroll);
		filterScroll.setVisibility(View.INVISIBLE);
		bottomBar.setVisibility(View.INVISIBLE);
		// The view shrinks to 90% about its own center. With 3 repeats in reverse it plays four
		// times for 600 ms in all and ends back at full size.
		pulseAnimation = new ScaleAnimation(1.0f, 0.9f, 1.0f, 0.9f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		pulseAnimation.setDuration(150);
		pulseAnimation.setInterpolator(new LinearInterpolator());
		pulseAnimation.setRepeatCount(3);
		pulseAnimation.setRepeatMode(Animation.REVERSE);
		// Field names and listener names do not pair by word, e.g. saveButton gets
		// ResetClickListener and colorButton gets SaveClickListener; trace a tap through this
		// wiring, not the names.
		saveButton.setOnClickListener(new ResetClickListener(this));
		saveAsButton.setOnClickListener(new SaveDialogClickListener(this));
		textButton.setOnClickListener(new TextDemoClickListener(this));
		colorButton.setOnClickListener(new SaveClickListener(this));
		picturesButton.setOnClickListener(new ShareClickListener(this));
		undoButton.setOnClickListener(new UndoClickListener(this));
		snapshotButton.setOnClickListener(new ShareClickListener2(this));
		stickersButton.setOnClickListener(new PanelToggleListener(this));
	}

	public void onGallery(View v) {
		fromGallery = true;
		Uri outputFileUri = createTempImageUri();
		List<Intent> cameraIntents = new ArrayList<Intent>();
		final PackageManager packageManager = getPackageManager();
		final Intent galleryIntent = new Intent(Intent.ACTION_GET_CONTENT);
		galleryIntent.setType("image/*");
		List<ResolveInfo> listGallery = packageManager.queryIntentActivities(galleryIntent, 0);
		for (ResolveInfo res : listGallery) {
			final Intent intent = new Intent(galleryIntent);
			intent.setComponent(new ComponentName(res.activityInfo.packageName, res.activityInfo.name));
			intent.setPackage(res.activityInfo.packageName);
			cameraIntents.add(intent);
		}
		Intent mainIntent = cameraIntents.get(cameraIntents.size() - 1);
		for (Intent res : cameraIntents) {
			if (res.getComponent().getClassName().equals("com.android.documentsui.DocumentsActivity")) {
				mainIntent = res;
				break;
			}
		}
		cameraIntents.remove(mainIntent);
		Intent chooserIntent = Intent.createChooser(mainIntent, "Select source");
		chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, cameraIntents.toArray(new Parcelable[cameraIntents.size()]));
		// Shares request 1 with onCamera; onActivityResult tells the two apart by the returned
		// data uri and its action.
		startActivityForResult(chooserIntent, 1);
	}

	public void onStart() {
		super.onStart();
	}

	public void onStop() {
		super.onStop();
	}
}
