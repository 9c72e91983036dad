/*
 * Callback that receives the drawable resource id of a tapped image.
 */
package unnamed;

public interface ImageSelectListener {
	void onImageSelected(final int resId);
}
