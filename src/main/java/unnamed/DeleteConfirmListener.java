/*
 * Handles YES on the delete confirmation. It deletes the image file at the owner activity's
 * imagePath if that file exists, then returns to MyPhotoActivity with CLEAR_TOP and an EXIT extra
 * set to true.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import com.weltedor.christmasphotoeditor.MyPhotoActivity;

import java.io.File;

final class DeleteConfirmListener implements DialogInterface.OnClickListener {


    private ResultDeleteListener owner;

    DeleteConfirmListener(final ResultDeleteListener owner) {

        this.owner = owner;

    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {

        // Any exception is caught and printed, not rethrown. For example, a null imagePath makes
        // new File throw, so the activity switch after it never runs.
        try {

            File imageFile = new File(this.owner.activity.imagePath);

            if (imageFile.exists()) {
                imageFile.delete();
            }

            final Intent intent = new Intent(this.owner.activity, MyPhotoActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("EXIT", true);
            this.owner.activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
