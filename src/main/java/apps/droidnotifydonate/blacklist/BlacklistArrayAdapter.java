package apps.droidnotifydonate.blacklist;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Build;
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

/**
 * 
 * DESCRIPTION:
 * Custom ArrayAdapter with ViewHolder capabilities of quickly and efficently
 * inflating a custom layout.
 * 
 */
public class BlacklistArrayAdapter extends ArrayAdapter<Blacklist> {	
	private Context _context = null;
	private LayoutInflater _inflater = null;
	/**
	 * One holder field is shared by every getView call. It points at the current row's views only
	 * for the duration of a single call.
	 */
	private ViewHolder _viewHolder;
	
	
    // ----------------------------------------------------------
    // CONSTRUCTOR(S)
    // ----------------------------------------------------------

	/**
	 * Constructor
	 * 
	 * @param aContext
	 * @param resourceID
	 * @param objects
	 */
    public BlacklistArrayAdapter(Context aContext, int resourceID, ArrayList<Blacklist> objects) {
    	super(aContext, resourceID, objects);
    	this._context = aContext;
    	this._inflater = (LayoutInflater)this._context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
   
	     
    // ----------------------------------------------------------
    // OVERRIDE METHOD(S)
    // ----------------------------------------------------------    

    /**
     * getView
     */
    public View getView(int position, View convertView, ViewGroup parent) {
    	View viewItem = convertView;
    	if (viewItem == null) {
    		// inflate and setup item
    		viewItem = _inflater.inflate(R.layout.contact_image_list_item, parent, false);
    		
    		// The holder is built only when a row is first inflated and is stored as the tag.
    		// Recycled rows then skip the findViewById lookups.
    		_viewHolder = new ViewHolder();
    		_viewHolder.imageView = (ImageView) viewItem.findViewById(R.id.image);
    		_viewHolder.viewSwitcher = (ViewSwitcher) viewItem.findViewById(R.id.viewswitcher);
    		_viewHolder.textView = (TextView) viewItem.findViewById(R.id.text);

    		viewItem.setTag(_viewHolder);
    	} else {
    		_viewHolder = (ViewHolder) viewItem.getTag();
    	}

		// Apply background selector
		// the selector will not work if a drawable is not used
		if (Common.getDeviceAPILevel() >= Build.VERSION_CODES.HONEYCOMB) {   		
			// The background is set on every bind, including recycled rows.
			viewItem.setBackgroundResource(R.drawable.item_background_holo_dark);
		} else {
			viewItem.setBackgroundResource(android.R.drawable.list_selector_background); 
		}
    	
    	// set the values
		Blacklist item = getItem(position);
		// This shows getContactName, so a manual entry displays its stored name here. The context
		// menu header uses toString, which shows the address instead.
		_viewHolder.textView.setText(item.getContactName());
		
		// Set contact image in an async manner; the image view remembers the position it now shows
		_viewHolder.imageView.setTag(Long.valueOf(position));
		new SetContactImageAsyncTask(_viewHolder.viewSwitcher, _viewHolder.imageView)
			.execute(new Long[] { item.getContactID(), (long) position  } );
		
		return viewItem;
    }  


    // ----------------------------------------------------------
    // CUSTOM CLASSES(S)
    // ----------------------------------------------------------    
    
	/**
	 * ViewHolder 
	 * View Holder class that is used to cache inflated views.
	 *
	 */
	private static class ViewHolder {
		public ImageView imageView;
		public TextView textView;
		public ViewSwitcher viewSwitcher;
	}


	/**
	 * SetContactImageAsyncTask
	 * Loads and sets the contact image asynchronously
	 */
	private class SetContactImageAsyncTask extends AsyncTask< Long, Void, Bitmap > {
		
		
		// ... Layout Items ...
		private ImageView _imageView = null;
		private ViewSwitcher _viewSwitcher = null;
		private long _position = -1;
		
		/**
		 * Constructor
		 * 
		 * @param aViewSwitcher
		 * @param aImageView
		 */
		public SetContactImageAsyncTask(ViewSwitcher aViewSwitcher, ImageView aImageView) {
			_viewSwitcher = aViewSwitcher;
			_imageView = aImageView;
		}

	    /**
	     * onPreExecute
	     */
		@Override
		protected void onPreExecute() {
			// This relies on the switcher holding the progress bar before the image. A recycled
			// row shows the spinner again rather than the previous contact's picture while
			// loading.
			if (_viewSwitcher.getCurrentView().getId() == R.id.image) {
				_viewSwitcher.showPrevious();
			}
		}
		
		/**
		 * doInBackground
		 */
		@Override
		protected Bitmap doInBackground(Long...params) {
			// Runs off the UI thread. params[0] is the contact ID (-1 for a manual entry), params[1]
			// the row's position.
			_position = params[1];
			return ContactsCommon.getContactImage(_context, params[0]);
		}
		
		/**
		 * onPostExecute
		 */
		@Override
	    protected void onPostExecute(Bitmap bitmap) {
			// onPostExecute runs on the UI thread, so the views can be updated here. A row recycled
			// for another position since this load started is left to that position's load.
			if (!Long.valueOf(_position).equals(_imageView.getTag())) return;
			_imageView.setImageBitmap(Common.getProcessedBitmap(bitmap, 0, true, false, 70, 70));
			
			if (_viewSwitcher.getCurrentView().getId() == R.id.progressbar) {
				_viewSwitcher.showNext();
			}
		}
	}
}
