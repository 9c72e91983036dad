package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import com.weltedor.christmasphotoeditor.MyPhotoActivity;

import java.io.File;

/**
 * Positive button of the delete dialog. It reads imagePath through the owning listener's activity.
 */
final class DeleteConfirmListener implements DialogInterface.OnClickListener {


    private ResultDeleteListener owner;

    DeleteConfirmListener(final ResultDeleteListener owner) {

        this.owner = owner;

    }

    @Override
    public final void onClick(final DialogInterface d, final int which) {

        try {

            File imgFile2 = new File(this.owner.activity.imagePath);

            // The exists check makes an already missing file a no-op. The result of delete is not
            // checked, so navigation still happens if the file stays.
            if (imgFile2.exists()) {
                imgFile2.delete();
            }

            final Intent i = new Intent(this.owner.activity, MyPhotoActivity.class);
            // CLEAR_TOP finishes activities stacked above an existing MyPhotoActivity instead of
            // adding another copy.
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            i.putExtra("EXIT", true);
            this.owner.activity.startActivity(i);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
