/*
 * Binds custom contacts to list rows that show the contact name and, loaded on a background task,
 * the contact's photo. Each getView call reuses or inflates a row, fills the holder, tags the
 * image view with the row position and starts a SetContactImageAsyncTask. That task flips the
 * row's switcher to its progress child and fetches the photo off the main thread. On completion it
 * sets the image and flips back, but only if the image view still carries the same position.
 */
package apps.droidnotifydonate.customcontact;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import apps.droidnotifydonate.R;
import apps.droidnotifydonate.common.Common;
import apps.droidnotifydonate.contacts.ContactsCommon;

import java.util.ArrayList;

public class CustomContactArrayAdapter extends ArrayAdapter<CustomContact> {

    private Context _context = null;
    private LayoutInflater _inflater = null;

    /**
     * Points at the holder of the row that getView last handled; it is reassigned on every call
     * and read only within that call.
     */
    private ViewHolder _viewHolder;

    public CustomContactArrayAdapter(Context context, int textViewResourceId,
            ArrayList<CustomContact> objects) {
        super(context, textViewResourceId, objects);

        _context = context;
        _inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;

        // A new row is inflated once, and its child views are found once and kept in the row's
        // tag, so recycled rows skip findViewById.
        if (row == null) {
            row = _inflater.inflate(R.layout.contact_image_list_item, parent,
                    false);

            _viewHolder = new ViewHolder();

            _viewHolder.imageView = (ImageView) row.findViewById(R.id.image);
            _viewHolder.viewSwitcher = (ViewSwitcher) row
                    .findViewById(R.id.viewswitcher);
            _viewHolder.textView = (TextView) row.findViewById(R.id.text);

            row.setTag(_viewHolder);
        } else {
            _viewHolder = (ViewHolder) row.getTag();
        }

        // The background is chosen again on every call, recycled rows included.
        if (Common.getDeviceAPILevel() >= android.os.Build.VERSION_CODES.HONEYCOMB) {
            row.setBackgroundResource(R.drawable.item_background_holo_dark);
        } else {
            row.setBackgroundResource(android.R.drawable.list_selector_background);
        }

        CustomContact customContactItem = getItem(position);

        _viewHolder.textView.setText(customContactItem.getContactName());
        // Starts one image load per call, including for recycled rows. The image view remembers
        // the position it now shows, so only that position's load sets its picture.
        _viewHolder.imageView.setTag(Long.valueOf(position));
        new SetContactImageAsyncTask(_viewHolder.viewSwitcher,
                _viewHolder.imageView).execute(
                customContactItem.getContactID(), (long) position);

        return row;
    }

    private static class ViewHolder {
        public ImageView imageView;
        public TextView textView;
        public ViewSwitcher viewSwitcher;
    }

    private class SetContactImageAsyncTask extends
            AsyncTask<Long, Void, Bitmap> {

        private ImageView _imageView = null;
        private ViewSwitcher _viewSwitcher = null;
        private long _position = -1;

        public SetContactImageAsyncTask(ViewSwitcher viewSwitcher,
                ImageView imageView) {
            _viewSwitcher = viewSwitcher;
            _imageView = imageView;
        }

        @Override
        protected void onPreExecute() {
            // Switches from the image to the progress child while the photo loads; because a
            // ViewSwitcher wraps around, the check stops a second load on the same row from
            // flipping it back to the image.
            if (_viewSwitcher.getCurrentView().getId() == R.id.image) {
                _viewSwitcher.showPrevious();
            }
        }

        @Override
        protected Bitmap doInBackground(Long... params) {
            // params[0] is the contact ID and params[1] the row position, in the order getView
            // passes them.
            _position = params[1];
            return ContactsCommon.getContactImage(_context, params[0]);
        }

        @Override
        protected void onPostExecute(Bitmap image) {
            // A row recycled for another position since this load started is left to that
            // position's load.
            if (!Long.valueOf(_position).equals(_imageView.getTag())) {
                return;
            }
            // The fetched photo goes through Common.getProcessedBitmap with the arguments as
            // written before it is shown.
            _imageView.setImageBitmap(Common.getProcessedBitmap(image, 0, true,
                    false, 70, 70));

            // Shows the image child again; the ID check makes this do nothing when the row already
            // shows it.
            if (_viewSwitcher.getCurrentView().getId() == R.id.progressbar) {
                _viewSwitcher.showNext();
            }
        }
    }
}
