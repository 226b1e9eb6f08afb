/*
 * Supplies the drawables, colors and sizes that notification screens use, based on a theme package
 * name that is either one of four built-in names or another installed package whose name starts
 * with "apps.droidnotify.theme.". The constructor normalizes that name and picks a Resources
 * object once. Every later lookup branches on the normalized name: built-in items come from this
 * app's own resources by R constant, and any other theme's items come from the theme package by
 * resource name. On any exception a lookup logs it and falls back to the app's default drawable or
 * color. Icons, text colors and the button height are loaded on first request and cached in
 * fields, while panels, state lists and list selectors are rebuilt on every call.
 */
package apps.droidnotifydonate.theme;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Build;
import android.util.DisplayMetrics;

import apps.droidnotifydonate.R;
import apps.droidnotifydonate.common.Common;
import apps.droidnotifydonate.log.Log;

public class NotificationTheme {	

	/**
	 * Used to reach the app resources and the package manager, and passed to every error log call.
	 */
	private Context _context						= null;
	/**
	 * Holds the normalized name after the constructor runs; every lookup method compares against
	 * this value, so it must be settled before setThemeResources is called.
	 */
	private String _themePackageName				= null;
	/**
	 * The app's own Resources. Every catch-block fallback reads from here, and so do the
	 * notification type icons, whatever theme is selected.
	 */
	private Resources _defaultResources				= null;
	/**
	 * The Resources that themed lookups go through. For the four built-in names, or when the named
	 * theme package cannot be loaded, this is the app's own Resources; otherwise it belongs to the
	 * external theme package.
	 */
	private Resources _resources					= null;
	/**
	 * Read once at construction. At API 10 (GINGERBREAD_MR1) or below, the holo names are
	 * replaced, and the edit text state list keys on state_active instead of state_activated.
	 */
	private int _apiLevel							= 0;
	/**
	 * Each of these drawable caches stays null until its getter first runs, and holds that first
	 * result afterwards.
	 */
	private Drawable _rescheduleDrawable			= null;
	private Drawable _ttsDrawable					= null;
	private Drawable _sttDrawable					= null;
	private Drawable _sendDrawable					= null;
	/**
	 * Despite the "ID" names, these fields hold resolved color values returned by getColor, not
	 * resource identifiers. A value of 0 doubles as the getters' "not yet loaded" marker.
	 */
	private int _notificationCountTextColorID		= 0;
	private int _headerInfoTextcolorID				= 0;
	private int _contactNameTextColorID				= 0;
	private int _contactNumberTextColorID			= 0;
	private int _bodyTextColorID					= 0;
	private int _buttonTextColorID					= 0;
	private int _quickReplyTextColorID				= 0;
	private int _spinnerTextColorID					= 0;
	/**
	 * -1 means "not measured yet". The setter also stores -1 when decoding fails, so the next
	 * getter call measures again.
	 */
	private int _buttonMinHeight					= -1;
	/**
	 * Like the text colors, these hold color values from getColor, with 0 as the unset marker.
	 */
	private int _listSelectorBackgroundColorResourceID						= 0;
	private int _listSelectorBackgroundTransitionColorResourceID			= 0;		
	/**
	 * Cached action-button icons, loaded lazily through the matching set methods below.
	 */
	private Drawable _dismissButtonIcon			= null;
	private Drawable _deleteButtonIcon			= null;
	private Drawable _callButtonIcon				= null;
	private Drawable _replySMSButtonIcon			= null;
	private Drawable _replyEmailButtonIcon		= null;
	private Drawable _viewCalendarButtonIcon		= null;
	private Drawable _snoozeCalendarButtonIcon	= null;
	private Drawable _viewTwitterButtonIcon		= null;
	private Drawable _viewFacebookButtonIcon	= null;
	/**
	 * Cached notification-type icons; their setters always read the app's own resources, never the
	 * theme package.
	 */
	private Drawable _iconDrawableMissedCall				= null;
	private Drawable _iconDrawableSMS						= null;
	private Drawable _iconDrawableCalendar					= null;
	private Drawable _iconDrawableEmail						= null;
	private Drawable _iconDrawableTwitter					= null;
	private Drawable _iconDrawableFacebook					= null;
	private Drawable _iconDrawableGoogleVoice				= null;
	
	/**
	 * Normalization comes before resource loading, because setThemeResources and every lookup
	 * branch on the final name. A null name, or one outside the theme prefix, becomes the built-in
	 * notify theme. At API 10 or below, the two holo names also become notify, so later lookups
	 * never reach the holo branches, which reference platform holo resources.
	 */
	public NotificationTheme(Context context, String themePackageName) {
		this._context = context;		
		this._themePackageName = themePackageName;
		this._apiLevel = Common.getDeviceAPILevel();
		
		// Example: "com.example.skin" fails the prefix test and becomes
		// "apps.droidnotify.theme.default.notify", while "apps.droidnotify.theme.blue" passes and
		// is kept as given.
		if (_themePackageName == null || !_themePackageName.startsWith("apps.droidnotify.theme.")) {
			_themePackageName = "apps.droidnotify.theme.default.notify";
		}
		
		// GINGERBREAD_MR1 is API level 10, so this test holds on API 10 and every earlier level.
		if (_apiLevel <= Build.VERSION_CODES.GINGERBREAD_MR1) {
			if (_themePackageName.equals("apps.droidnotify.theme.default.holo.dark") 
					||
				_themePackageName.equals("apps.droidnotify.theme.default.holo.light")) {
				_themePackageName = "apps.droidnotify.theme.default.notify";
			}
		}
		
		// Must be assigned before setThemeResources runs, because that method copies it for
		// built-in themes and on failure.
		_defaultResources = _context.getResources();
		setThemeResources();		
	}
		
	/**
	 * Returns the normalized name, which can differ from the one given to the constructor.
	 */
	public String getThemePackageName() {
		return _themePackageName;
	}
	
	public Resources getDefaultResources() {
		return _defaultResources;
	}
	
	/**
	 * This is the same object as getDefaultResources for built-in themes, and also when the theme
	 * package failed to load.
	 */
	public Resources getResources() {
		return _resources;
	}
	
	/**
	 * A new lookup runs on every call; the result is not cached.
	 */
	public Drawable getBackgroundPanel() {
		return backgroundPanel();
	}
	
	/**
	 * Shared lazy pattern for the drawable getters: null means not loaded, and the setter either
	 * stores a drawable or lets a fallback exception escape. After the first call, the same
	 * Drawable object goes to every caller, so bounds or alpha changed by one user are seen by the
	 * others.
	 */
	public Drawable getRescheduleDrawable() {
		if (_rescheduleDrawable == null) setRescheduleDrawable();
		return _rescheduleDrawable;
	}
	
	public Drawable getTTSDrawable() {
		if (_ttsDrawable == null) setTTSDrawable();
		return _ttsDrawable;
	}
	
	public Drawable getSTTDrawable() {
		if (_sttDrawable == null) setSTTDrawable();
		return _sttDrawable;
	}
	
	public Drawable getSendDrawable() {
		if (_sendDrawable == null) setSendDrawable();
		return _sendDrawable;
	}
	
	/**
	 * Shared lazy pattern for the color getters, with 0 as the unset marker. The device theme
	 * stores 0 here, so for it the setter runs again on every call and the caller receives 0. The
	 * same re-run happens for any themed color whose value is 0, that is, fully transparent black.
	 */
	public int getNotificationCountTextColorID() {	
		if (_notificationCountTextColorID == 0) setNotificationCountTextColorID();
		return _notificationCountTextColorID;
	}
	
	/**
	 * Only the notify theme and external themes produce a nonzero value here; the device and both
	 * holo themes store 0, which re-triggers the setter on each call.
	 */
	public int getHeaderInfoTextcolorID() {	
		if (_headerInfoTextcolorID == 0) setHeaderInfoTextColorID();
		return _headerInfoTextcolorID;
	}
	
	/**
	 * Same lazy scheme; the device and holo themes yield 0.
	 */
	public int getContactNameTextColorID() {
		if (_contactNameTextColorID == 0) setContactNameTextColorID();
		return _contactNameTextColorID;
	}
	
	public int getContactNumberTextColorID() {
		if (_contactNumberTextColorID == 0) setContactNumberTextColorID();
		return _contactNumberTextColorID;
	}
	
	/**
	 * Same lazy scheme; the device and holo themes yield 0.
	 */
	public int getBodyTextColorID() {	
		if (_bodyTextColorID == 0) setBodyTextColorID();
		return _bodyTextColorID;
	}
	
	public int getButtonTextColorID() {	
		if (_buttonTextColorID == 0) setButtonTextColorID();
		return _buttonTextColorID;
	}
	
	public int getQuickReplyTextColorID() {	
		if (_quickReplyTextColorID == 0) setQuickReplyTextColorID();
		return _quickReplyTextColorID;
	}
	
	public int getSpinnerTextColorID() {	
		if (_spinnerTextColorID == 0) setSpinnerTextColorID();
		return _spinnerTextColorID;
	}

	/**
	 * Returns the padded height of the default dismiss icon, or -1 if it could not be decoded.
	 * Because -1 is also the "not measured" marker, a failed measurement is retried on the next
	 * call.
	 */
	public int getButtonMinHeight() {
		if (_buttonMinHeight == -1) setButtonMinHeight();
		return _buttonMinHeight;
	}
	
	/**
	 * Returns null for the device and both holo themes, so callers must check for null before
	 * applying it. Every call builds a new StateListDrawable.
	 */
	public StateListDrawable getButtonStateListDrawable() {
		return buttonStateListDrawable();
	}
	
	/**
	 * Returns null only for the two holo themes; the device theme gets the app's own spinner
	 * images.
	 */
	public StateListDrawable getSpinnerStateListDrawable() {
		return spinnerStateListDrawable();
	}
	
	/**
	 * Never returns null; a new list is built on each call.
	 */
	public StateListDrawable getNextStateListDrawable() {
		return nextStateListDrawable();
	}
	
	public StateListDrawable getPreviousStateListDrawable() {
		return previousStateListDrawable();
	}
	
	/**
	 * Returns null for the holo themes, which on API 10 and below have already been turned into
	 * notify by the constructor.
	 */
	public StateListDrawable getEditTextStateListDrawable() {
		return editTextStateListDrawable();
	}
	
	/**
	 * Despite the name, this returns a color value, with 0 both for the device and holo themes and
	 * as the retry marker.
	 */
	public int getListSelectorBackgroundColorResourceID() {
		if (_listSelectorBackgroundColorResourceID == 0) setListSelectorBackgroundColorResourceID();
		return _listSelectorBackgroundColorResourceID;
	}
	
	public int getListSelectorBackgroundTransitionColorResourceID() {
		if (_listSelectorBackgroundTransitionColorResourceID == 0) setListSelectorBackgroundTransitionColorResourceID();
		return _listSelectorBackgroundTransitionColorResourceID;
	}
	
	/**
	 * Returns null for the holo themes; the device theme gets the platform list selector.
	 */
	public Drawable getListSelectorBackgroundDrawable() {
		return listSelectorBackgroundDrawable();
	}	
	
	/**
	 * Returns null for the device and holo themes. A wrong drawable type in a theme package is
	 * handled inside by falling back to the app's own transition drawable.
	 */
	public TransitionDrawable getListSelectorBackgroundTransitionDrawable() {
		return listSelectorBackgroundTransitionDrawable();
	}
	
	/**
	 * Served from the cache after the first successful load.
	 */
	public Drawable getDismissButtonIcon() {
		if (_dismissButtonIcon == null) setDismissButtonIcon();
		return _dismissButtonIcon;
	}
	
	public Drawable getDeleteButtonIcon() {
		if (_deleteButtonIcon == null) setDeleteButtonIcon();
		return _deleteButtonIcon;
	}
	
	public Drawable getCallButtonIcon() {
		if (_callButtonIcon == null) setCallButtonIcon();
		return _callButtonIcon;
	}
	
	public Drawable getReplySMSButtonIcon() {
		if (_replySMSButtonIcon == null) setReplySMSButtonIcon();
		return _replySMSButtonIcon;
	}	
	
	public Drawable getReplyEmailButtonIcon() {
		if (_replyEmailButtonIcon == null) setReplyEmailButtonIcon();
		return _replyEmailButtonIcon;
	}
	
	public Drawable getViewCalendarButtonIcon() {		
		if (_viewCalendarButtonIcon == null) setViewCalendarButtonIcon();
		return _viewCalendarButtonIcon;
	}
	
	public Drawable getSnoozeCalendarButtonIcon() {
		if (_snoozeCalendarButtonIcon == null) setSnoozeCalendarButtonIcon();
		return _snoozeCalendarButtonIcon;
	}	
	
	public Drawable getViewFacebookButtonIcon() {
		if (_viewFacebookButtonIcon == null) setViewFacebookButtonIcon();
		return _viewFacebookButtonIcon;
	}
	
	public Drawable getViewTwitterButtonIcon() {
		if (_viewTwitterButtonIcon == null) setViewTwitterButtonIcon();
		return _viewTwitterButtonIcon;
	}
	
	/**
	 * The notification-type icon getters read the app's resources only, so external themes cannot
	 * change these images.
	 */
	public Drawable getIconDrawableMissedCall() {
		if (_iconDrawableMissedCall == null) setIconDrawableMissedCall();
		return _iconDrawableMissedCall;
	}
	
	public Drawable getIconDrawableSMS() {
		if (_iconDrawableSMS == null) setIconDrawableSMS();
		return _iconDrawableSMS;
	}	
	
	public Drawable getIconDrawableCalendar() {
		if (_iconDrawableCalendar == null) setIconDrawableCalendar();
		return _iconDrawableCalendar;
	}
	
	public Drawable getIconDrawableEmail() {
		if (_iconDrawableEmail == null) setIconDrawableEmail();
		return _iconDrawableEmail;
	}	
	
	public Drawable getIconDrawableTwitter() {
		if (_iconDrawableTwitter == null) setIconDrawableTwitter();
		return _iconDrawableTwitter;
	}	
	
	public Drawable getIconDrawableFacebook() {
		if (_iconDrawableFacebook == null) setIconDrawableFacebook();
		return _iconDrawableFacebook;
	}	
	
	public Drawable getIconDrawableGoogleVoice() {
		if (_iconDrawableGoogleVoice == null) setIconDrawableGoogleVoice();
		return _iconDrawableGoogleVoice;
	}
	
	/**
	 * Maps 1 through 12 onto the twelve bundled placeholder pictures; any other value, including
	 * 0, negatives and 13 or more, gets picture 1. For example, 7 yields ic_contact_picture_7 and
	 * 15 yields ic_contact_picture_1. The result is an ID from this app's R class, so it must be
	 * resolved with the app's own resources, not a theme package's.
	 */
	public int getContactPhotoPlaceholderResourceID(int randomDrawableNumber) {	
		// Starts at picture 1 so that input outside 1..12 skips the switch and still returns a
		// valid drawable ID.
		int randomDrawableResourceID = R.drawable.ic_contact_picture_1;
		
		if (randomDrawableNumber >= 1 && randomDrawableNumber <= 12) {
			switch (randomDrawableNumber) {
				case 1:
					randomDrawableResourceID = R.drawable.ic_contact_picture_1;
					break;
					
				case 2:
					randomDrawableResourceID = R.drawable.ic_contact_picture_2;
					break;
					
				case 3:
					randomDrawableResourceID = R.drawable.ic_contact_picture_3;
					break;
					
				case 4:
					randomDrawableResourceID = R.drawable.ic_contact_picture_4;
					break;
				
				case 5:
					randomDrawableResourceID = R.drawable.ic_contact_picture_5;
					break;
					
				case 6:
					randomDrawableResourceID = R.drawable.ic_contact_picture_6;
					break;
					
				case 7:
					randomDrawableResourceID = R.drawable.ic_contact_picture_7;
					break;
					
				case 8:
					randomDrawableResourceID = R.drawable.ic_contact_picture_8;
					break;
					
				case 9:	
					randomDrawableResourceID = R.drawable.ic_contact_picture_9;
					break;
					
				case 10:
					randomDrawableResourceID = R.drawable.ic_contact_picture_10;
					break;
					
				case 11:
					randomDrawableResourceID = R.drawable.ic_contact_picture_11;
					break;
					
				case 12:
					randomDrawableResourceID = R.drawable.ic_contact_picture_12;
					break;
					
				default:
					break;
			}
		}
		
		return randomDrawableResourceID ;
	}

	/**
	 * Built-in names need no other package, so they share the app's Resources. If the named
	 * package is not installed, getResourcesForApplication throws and _resources falls back to the
	 * app's own, while the name is kept. Later lookups such as
	 * "apps.droidnotify.theme.blue:drawable/ic_tts" then find nothing in the app's resources and
	 * each method's catch supplies the default.
	 */
	private void setThemeResources() {
		try {
			if (_themePackageName.equals("apps.droidnotify.theme.default.notify") 
				||
				_themePackageName.equals("apps.droidnotify.theme.default.device")
				||
				_themePackageName.equals("apps.droidnotify.theme.default.holo.dark")
				||
				_themePackageName.equals("apps.droidnotify.theme.default.holo.light")) {
				_resources = _defaultResources;
			}
			else {
				// The Resources returned here belong to another package whose numeric identifiers
				// differ from this app's R constants. That is why external-theme lookups below go
				// by name through getIdentifier instead of by R IDs.
				_resources = _context.getPackageManager().getResourcesForApplication(_themePackageName);
			}
		}
		catch (Exception ex) {
			Log.e(_context, "NotificationTheme.setThemeResources() ERROR: " + ex.toString());
			_resources = _defaultResources;
		}

	}
	
	/**
	 * InlinedApi is suppressed because the holo dialog frames are platform constants newer than
	 * API 10; the constructor keeps holo names from reaching here on such devices.
	 */
	@SuppressLint("InlinedApi")
	private Drawable backgroundPanel() {
		Drawable backgroundPanel = null;
		
		try {
			// Notify uses the app's own panel, while the device and holo themes use platform
			// dialog frames fetched through the same Resources object.
			if (_themePackageName.equals("apps.droidnotify.theme.default.notify")) {
				backgroundPanel = _resources.getDrawable(R.drawable.background_panel);
			}
			else if (_themePackageName.equals("apps.droidnotify.theme.default.device")) {
				backgroundPanel = _resources.getDrawable(android.R.drawable.dialog_frame);
			}
			else if (_themePackageName.equals("apps.droidnotify.theme.default.holo.dark")) {
				backgroundPanel = _resources.getDrawable(android.R.drawable.dialog_holo_dark_frame);
			}
			else if (_themePackageName.equals("apps.droidnotify.theme.default.holo.light")) {
				backgroundPanel = _resources.getDrawable(android.R.drawable.dialog_holo_light_frame);
			}
			else {
				// The fully qualified "package:type/name" form lets getIdentifier run with null
				// type and package. A missing resource yields identifier 0, and getDrawable(0)
				// throws, which sends control to the catch.
				backgroundPanel = _resources.getDrawable(_resources.getIdentifier(_themePackageName + ":drawable/background_panel", null, null));
			}
		}
		catch (Exception ex) {
			Log.e(_context, "NotificationTheme.BackgroundPanel() ERROR: " + ex.toString());
			// The fallback is the notify panel whatever theme was requested; if this call throws
			// too, the exception leaves the method.
			backgroundPanel = _defaultResources.getDrawable(R.drawable.background_panel);			
		}
		
		return backgroundPanel;
	}
	
	/**
	 * Shared three-way pattern for the icon setters: notify, device and holo dark use the base
	 * icon, holo light uses the "_light" variant, and any other theme loads a drawable of the same
	 * base name from its own package.
	 */
	private void setRescheduleDrawable() {	
		try {
			if (_themePackageName.equals("apps.droidnotify.theme.default.notify") 
				||
				_themePackageName.equals("apps.droidnotify.theme.default.device")
				||
				_themePackageName.equals("apps.droidnotify.theme.default.holo.dark")) {
				_rescheduleDrawable = _resources.getDrawable(R.drawable.ic_reschedule);
			}
			else if (_themePackageName.equals("apps.droidnotify.theme.default.holo.light")) {
				_rescheduleDrawable = _resources.getDrawable(R.drawable.ic_reschedule_light);
			}
			else {
				// A theme package must contain a drawable named ic_reschedule, or the catch
				// substitutes the app's default icon.
				_rescheduleDrawable = _resources.getDrawable(_resources.getIdentifier(_themePackageName + ":drawable/ic_reschedule", null, null));		
			}	
		}
		catch (Exception ex) {
			Log.e(_context, "NotificationTheme.setRescheduleDrawable() ERROR: " + ex.toString());
			_rescheduleDrawable = _defaultResources.getDrawable(R.drawable.ic_reschedule);
		}
	}
	
	/**
	 * Same pattern for the text-to-speech icon; external themes must supply drawable/ic_tts.
	 */
	private void setTTSDrawable() {
		try {
			if (_themePackageName.equals("apps.droidnotify.theme.default.notify") 
				||
				_themePackageName.equals("apps.droidnotify.theme.default.device")
				||
				_themePackageName.equals("apps.droidnotify.theme.default.holo.dark")) {
				_ttsDrawable = _resources.getDrawable(R.drawable.ic_tts);
			}
			else if (_themePackageName.equals("apps.droidnotify.theme.default.holo.light")) {
				_ttsDrawable = _resources.getDrawable(R.drawable.ic_tts_light);
			}
			else {
				_ttsDrawable = _resources.getDrawable(_resources.getIdentifier(_themePackageName + ":drawable/ic_tts", null, null));		
			}	
		}
		catch (Exception ex) {
			Log.e(_context, "NotificationTheme.setTTSDrawable() ERROR: " + ex.toString());
			_ttsDrawable = _defaultResources.getDrawable(R.drawable.ic_tts);
		}		
	}
	
	/**
	 * Same pattern for the speech-to-text icon; external themes must supply drawable/ic_stt.
	 */
	private void setSTTDrawable() {	
		try {
			if (_themePackageName.equals("apps.droidnotify.theme.default.notify") 
				||
				_themePackageName.equals("apps.droidnotify.theme.default.device")
				||
				_themePackageName.equals("apps.droidnotify.theme.default.holo.dark")) {
				_sttDrawable = _resources.getDrawable(R.drawable.ic_stt);
			}
			else if (_themePackageName.equals("apps.droidnotify.theme.default.holo.light")) {
				_sttDrawable = _resources.getDrawable(R.drawable.ic_stt_light);
			}
			else {
				_sttDrawable = _resources.getDrawable(_resources.getIdentifier(_themePackageName + ":drawable/ic_stt", null, null));		
			}	
		}
		catch (Exception ex) {
			Log.e(_context, "NotificationTheme.setSTTDrawable() ERROR: " + ex.toString());
			_sttDrawable = _defaultResources.getDrawable(R.drawable.ic_stt);
		}		
	}
	
	/**
	 * Same pattern for the send icon; external themes must supply drawable/ic_send.
	 */
	private void setSendDrawable() {
		try {
			if (_themePackageName.equals("apps.droidnotify.theme.default.notify") 
				||
				_themePackageName.equals("apps.droidnotify.theme.default.device")
				||
				_themePackageName.equals("apps.droidnotify.theme.default.holo.dark")) {
				_sendDrawable = _resources.getDrawable(R.drawable.ic_send);
			}
			else if (_themePackageName.equals("apps.droidnotify.theme.default.holo.light")) {
				_sendDrawable = _resources.getDrawable(R.drawable.ic_send_light);
			}
			else {
				_sendDrawable = _resources.getDrawable(_resources.getIdentifier(_themePackageName + ":drawable/ic_send", null, null));		
			}
		}
		catch (Exception ex) {
			Log.e(_context, "NotificationTheme.setSendDrawable() ERROR: " + ex.toString());
			_sendDrawable = _defaultResources.getDrawable(R.drawable.ic_send);
		}
	}
	
	/**
	 * Always measures the app's own ic_dismiss, never the theme's, and adds 16 pixels of padding.
	 * Setting inTargetDensity to DENSITY_DEFAULT (160) makes decodeResource scale the image to
	 * baseline-density pixels instead of the screen's. For example, a 64-pixel icon stored for 320
	 * dpi decodes 32 pixels tall.
	 */
	private void setButtonMinHeight() {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inTargetDensity = DisplayMetrics.DENSITY_DEFAULT;
            Bitmap bitmap = BitmapFactory.decodeResource(_defaultResources, R.drawable.ic_dismiss, options);
        	// decodeResource returns null for an undecodable resource, and the resulting
        	// NullPointerException here is handled by the catch below.
        	int bitmapHeight = bitmap.getHeight();        	
        	// Worked example: a decoded height of 32 gives 48, and a height of 48 gives 64.
        	if (bitmapHeight > -1) bitmapHeight = bitmapHeight + 16;        	
    		_buttonMinHeight = bitmapHeight;
		}
		catch (Exception ex) {
			Log.e(_context, "NotificationTheme.setButtonMinHeight() ERROR: " + ex.toString());
			// Resets to the "not measured" marker so the getter retries on its next call.
			_buttonMinHeight = -1;
		}		
	}
	
	/**
	 * InlinedApi covers the platform holo blue colors. Notify reads the app's color, device stores
	 * 0, the holo themes use the platform holo blues, and external themes load a color of the same
	 * name from their package.
	 */
	@SuppressLint("InlinedApi")
	private void setNotificationCountTextColorID() {
		try {
			if (_themePackageName.equals("apps.droidnotify.theme.default.notify")) {
				_notificationCountTextColorID = _resources.getColor(R.color.notification_count_text_color);
			}
			else if (_themePackageName.equals("apps.droidnotify.theme.default.device")) {
				// 0 is also the getter's unset marker, so for the device theme this branch runs
				// again on every request.
				_notificationCountTextColorID = 0;
			}
			else if (_themePackageName.equals("apps.droidnotify.theme.default.holo.dark")) {
				_notificationCountTextColorID = _resources.getColor(android.R.color.holo_blue_dark);
			}
			else if (_themePackageName.equals("apps.droidnotify.theme.default.holo.light")) {
				_notificationCountTextColorID = _resources.getColor(android.R.color.holo_blue_light);
			}
			else {
				// The theme package must define color/notification_count_text_color; a missing
				// name resolves to identifier 0, getColor throws, and the catch uses the app's
				// color.
				_notificationCountTextColorID = _resources.getColor(_resources.getIdentifier(_themePackageName + ":color/notification_count_text_color", null, null));
			}
		}
		catch (Exception ex) {
			Log.e(_context, "NotificationTheme.setNotificationCountTextColorID() ERROR: " + ex.toString());
			_notificationCountTextColorID = _defaultResources.getColor(R.color.notification_count_text_color);
		}
	}
	
	/**
	 * Only notify and external themes produce a color here; the device and both holo themes store
	 * 0, leaving the caller to keep whatever color it already has.
	 */
	private void setHeaderInfoTextColorID() {
		try {
			if (_themePackageName.equals("apps.droidnotify.theme.default.notify")) {
				_headerInfoTextcolorID = _resources.getColor(R.color.header_info_text_color);
			}
			else if (_themePackageName.equals("apps.droidnotify.theme.default.device")) {
				_headerInfoTextcolorID = 0;
			}
			else if (_themePackageName.equals("apps.droidnotify.theme.default.holo.dark")) {
				_headerInfoTextcolorID = 0;
			}
			else if (_themePackageName.equals("apps.droidnotify.theme.default.holo.light")) {
				_headerInfoTextcolorID = 0;
			}
			else {
				// External themes must define color/header_info_text_color, otherwise the app's
				// default is used.
				_headerInfoTextcolorID = _resources.getColor(_resources.getIdentifier(_themePackageName + ":color/header_info_text_color", null, null));
			}
		}
		catch (Exception ex) {
			Log.e(_context, "NotificationTheme.setHeaderInfoTextColorID() ERROR: " + ex.toString());
			_headerInfoTextcolorID = _defaultResources.getColor(R.color.header_info_text_color);
		}
		
	}
	
	/**
	 * Same shape as the header color: notify and external themes give a color, and the other three
	 * built-ins give 0.
	 */
	private void setContactNameTextColorID() {
		try {
			if (_themePackageName.equals("apps.droidnotify.theme.default.notify")) {
				_contactNameTextColorID = _resources.getColor(R.color.contact_name_text_color);
			}
			else if (_themePackageName.equals("apps.droidnotify.theme.default.device")) {
				_contactNameTextColorID = 0;
			}
			else if (_themePackageName.equals("apps.droidnotify.theme.default.holo.dark")) {
				_contactNameTextColorID = 0;
			}
			else if (_themePackageName.equals("apps.droidnotify.theme.default.holo.light")) {
				_contactNameTextColorID = 0;
			}
			else {
				// External themes must define color/contact_name_text_color, otherwise the catch
				// uses the app's value.
				_contactNameTextColorID = _resources.getColor(_resources.getIdentifier(_themePackageName + ":color/contact_name_text_color", null, null));
			}
		}
		catch (Exception ex) {
			Log.e(_context, "NotificationTheme.setContactNameTextColorID() ERROR: " + ex.toString());
			_contactNameTextColorID = _defaultResources.getColor(R.color.contact_name_text_color);
		}
	}
	
	/**
	 * Same shape: only notify and external themes give a nonzero color.
	 */
	private void setContactNumberTextColorID() {
		try {
			if (_themePackageName.equals("apps.droidnotify.theme.default.notify")) {
				_contactNumberTextColorID = _resources.getColor(R.color.contact_number_text_color);
			}
			else if (_themePackageName.equals("apps.droidnotify.theme.default.device")) {
				_contactNumberTextColorID = 0;
			}
			else if (_themePackageName.equals("apps.droidnotify.theme.default.holo.dark")) {
				_contactNumberTextColorID = 0;
			}
			else if (_themePackageName.equals("apps.droidnotify.theme.default.holo.light")) {
				_contactNumberTextColorID = 0;
			}
			else {
				// External themes must define color/contact_number_text_color.
				_contactNumberTextColorID = _resources.getColor(_resources.getIdentifier(_themePackageName + ":color/contact_number_text_color", null, null));
			}
		}
		catch (Exception ex) {
			Log.e(_context, "NotificationTheme.setContactNumberTextColorID() ERROR: " + ex.toString());
			_contactNumberTextColorID = _defaultResources.getColor(R.color.contact_number_text_color);
		}
	}
	
	/**
	 * Same shape for message body text; the device and holo themes store 0.
	 */
	private void setBodyTextColorID() {
		try {
			if (_themePackageName.equals("apps.droidnotify.theme.default.notify")) {
				_bodyTextColorID = _resources.getColor(R.color.body_text_color);
			}
			else if (_themePackageName.equals("apps.droidnotify.theme.default.device")) {
				_bodyTextColorID = 0;
			}
			else if (_themePackageName.equals("apps.droidnotify.theme.default.holo.dark")) {
				_bodyTextColorID = 0;
			}
			else if (_themePackageName.equals("apps.droidnotify.theme.default.holo.light")) {
				_bodyTextColorID = 0;
			}
			else {
				// External themes must define color/body_text_color.
				_bodyTextColorID = _resources.getColor(_resources.getIdentifier(_themePackageName + ":color/body_text_color", null, null));
			}
		}
		catch (Exception ex) {
			Log.e(_context, "NotificationTheme.setBodyTextColorID() ERROR: " + ex.toString());
			_bodyTextColorID = _defaultResources.getColor(R.color.body_text_color);
		}
	}
	
	/**
	 * Same shape for button labels; the device and holo themes store 0.
	 */
	private void setButtonTextColorID() {
		try {
			if (_themePackageName.equals("apps.droidnotify.theme.default.notify")) {
				_buttonTextColorID = _resources.getColor(R.color.button_text_color);
			}
			else if (_themePackageName.equals("apps.droidnotify.theme.default.device")) {
				_buttonTextColorID = 0;
			}
			else if (_themePackageName.equals("apps.droidnotify.theme.default.holo.dark")) {
				_buttonTextColorID = 0;
			}
			else if (_themePackageName.equals("apps.droidnotify.theme.default.holo.light")) {
				_buttonTextColorID = 0;
			}
			else {
				// External themes must define color/button_text_color.
				_buttonTextColorID = _resources.getColor(_resources.getIdentifier(_themePackageName + ":color/button_text_color", null, null));
			}
		}
		catch (Exception ex) {
			Log.e(_context, "NotificationTheme.setButtonTextColorID() ERROR: " + ex.toString());
			_buttonTextColorID = _defaultResources.getColor(R.color.button_text_color);
		}
	}
	
	/**
	 * Same shape for quick reply text; the device and holo themes store 0.
	 */
	private void setQuickReplyTextColorID() {
		try {
			if (_themePackageName.equals("apps.droidnotify.theme.default.notify")) {
				_quickReplyTextColorID = _resources.getColor(R.color.quick_reply_text_color);
			}
			else if (_themePackageName.equals("apps.droidnotify.theme.default.device")) {
				_quickReplyTextColorID = 0;
			}
			else if (_themePackageName.equals("apps.droidnotify.theme.default.holo.dark")) {
				_quickReplyTextColorID = 0;
			}
			else if (_themePackageName.equals("apps.droidnotify.theme.default.holo.light")) {
				_quickReplyTextColorID = 0;
			}
			else {
				// External themes must define color/quick_reply_text_color.
				_quickReplyTextColorID = _resources.getColor(_resources.getIdentifier(_themePackageName + ":color/quick_reply_text_color", null, null));
			}
		}
		catch (Exception ex) {
			Log.e(_context, "NotificationTheme.setQuickReplyTextColorID() ERROR: " + ex.toString());
			_quickReplyTextColorID = _defaultResources.getColor(R.color.quick_reply_text_color);
		}
	}
	
	/**
	 * Same shape for spinner text; the device and holo themes store 0.
	 */
	private void setSpinnerTextColorID() {
		try {
			if (_themePackageName.equals("apps.droidnotify.theme.default.notify")) {
				_spinnerTextColorID = _resources.getColor(R.color.spinner_text_color);
			}
			else if (_themePackageName.equals("apps.droidnotify.theme.default.device")) {
				_spinnerTextColorID = 0;
			}
			else if (_themePackageName.equals("apps.droidnotify.theme.default.holo.dark")) {
				_spinnerTextColorID = 0;
			}
			else if (_themePackageName.equals("apps.droidnotify.theme.default.holo.light")) {
				_spinnerTextColorID = 0;
			}
			else {
				// External themes must define color/spinner_text_color.
				_spinnerTextColorID = _resources.getColor(_resources.getIdentifier(_themePackageName + ":color/spinner_text_color", null, null));
			}
		}
		catch (Exception ex) {
			Log.e(_context, "NotificationTheme.setSpinnerTextColorID() ERROR: " + ex.toString());
			_spinnerTextColorID = _defaultResources.getColor(R.color.spinner_text_color);
		}
	}
	
	/**
	 * Order matters: StateListDrawable uses the first entry whose states all match the view, and
	 * the empty set matches everything. So pressed-and-enabled comes before enabled alone, and the
	 * empty set comes last. A pressed enabled button matches the first entry, an idle enabled one
	 * the second, and a disabled one only the third.
	 */
	private StateListDrawable buttonStateListDrawable() {
		StateListDrawable stateListDrawableSettings = new StateListDrawable();
		
		try {
			if (_themePackageName.equals("apps.droidnotify.theme.default.notify")) {
				stateListDrawableSettings.addState(new int[]{android.R.attr.state_enabled, android.R.attr.state_pressed}, _resources.getDrawable(R.drawable.button_pressed));
				stateListDrawableSettings.addState(new int[]{android.R.attr.state_enabled}, _resources.getDrawable(R.drawable.button_normal));
				stateListDrawableSettings.addState(new int[0], _resources.getDrawable(R.drawable.button_disabled));
			}
			else if (_themePackageName.equals("apps.droidnotify.theme.default.device")) {
				// For the device and holo themes no list is built and null is returned, so the
				// widget keeps its own background.
				stateListDrawableSettings = null;
			}
			else if (_themePackageName.equals("apps.droidnotify.theme.default.holo.dark")) {
				stateListDrawableSettings = null;
			}
			else if (_themePackageName.equals("apps.droidnotify.theme.default.holo.light")) {
				stateListDrawableSettings = null;
			}
			else {
				// External themes must provide all three named drawables; the first missing one
				// throws into the catch.
				stateListDrawableSettings.addState(new int[]{android.R.attr.state_enabled, android.R.attr.state_pressed}, _resources.getDrawable(_resources.getIdentifier(_themePackageName + ":drawable/button_pressed", null, null)));
				stateListDrawableSettings.addState(new int[]{android.R.attr.state_enabled}, _resources.getDrawable(_resources.getIdentifier(_themePackageName + ":drawable/button_normal", null, null)));
				stateListDrawableSettings.addState(new int[0], _resources.getDrawable(_resources.getIdentifier(_themePackageName + ":drawable/button_disabled", null, null)));
			}
		}
		catch (Exception ex) {
			// If an addState above succeeded before a later lookup failed, that themed entry stays
			// ahead of the defaults added here and still wins for its state set.
			Log.e(_context, "NotificationTheme.buttonStateListDrawable() ERROR: " + ex.toString());
			stateListDrawableSettings.addState(new int[]{android.R.attr.state_enabled, android.R.attr.state_pressed}, _defaultResources.getDrawable(R.drawable.button_pressed));
			stateListDrawableSettings.addState(new int[]{android.R.attr.state_enabled}, _defaultResources.getDrawable(R.drawable.button_normal));
			stateListDrawableSettings.addState(new int[0], _defaultResources.getDrawable(R.drawable.button_disabled));
		}
		
		return stateListDrawableSettings;
	}
	
	/**
	 * Notify and device both use the app's spinner images; only the holo themes return null.
	 * Entries go pressed, then focused, then the catch-all, so a spinner that is both pressed and
	 * focused shows the pressed image.
	 */
	private StateListDrawable spinnerStateListDrawable() {
		StateListDrawable stateListDrawableSettings = new StateListDrawable();
		
		try {
			if (_themePackageName.equals("apps.droidnotify.theme.default.notify")
				||
				_themePackageName.equals("apps.droidnotify.theme.default.device")) {
				stateListDrawableSettings.addState(new int[]{android.R.attr.state_pressed}, _resources.getDrawable(R.drawable.spinner_pressed));
				stateListDrawableSettings.addState(new int[]{android.R.attr.state_focused}, _resources.getDrawable(R.drawable.spinner_focused));
				stateListDrawableSettings.addState(new int[0], _resources.getDrawable(R.drawable.spinner_normal));
			}
			else if (_themePackageName.equals("apps.droidnotify.theme.default.holo.dark")) {
				stateListDrawableSettings = null;
			}
			else if (_themePackageName.equals("apps.droidnotify.theme.default.holo.light")) {
				stateListDrawableSettings = null;
			}
			else {
				// External themes must supply spinner_pressed, spinner_focused and spinner_normal.
				stateListDrawableSettings.addState(new int[]{android.R.attr.state_pressed}, _resources.getDrawable(_resources.getIdentifier(_themePackageName + ":drawable/spinner_pressed", null, null)));
				stateListDrawableSettings.addState(new int[]{android.R.attr.state_focused}, _resources.getDrawable(_resources.getIdentifier(_themePackageName + ":drawable/spinner_focused", null, null)));
				stateListDrawableSettings.addState(new int[0], _resources.getDrawable(_resources.getIdentifier(_themePackageName + ":drawable/spinner_normal", null, null)));
			}
		}
		catch (Exception ex) {
			Log.e(_context, "NotificationTheme.spinnerStateListDrawable() ERROR: " + ex.toString());
			stateListDrawableSettings.addState(new int[]{android.R.attr.state_pressed}, _defaultResources.getDrawable(R.drawable.spinner_pressed));
			stateListDrawableSettings.addState(new int[]{android.R.attr.state_focused}, _defaultResources.getDrawable(R.drawable.spinner_focused));
			stateListDrawableSettings.addState(new int[0], _defaultResources.getDrawable(R.drawable.spinner_normal));
		}
		
		return stateListDrawableSettings;
	}
	
	/**
	 * Never returns null. Holo light swaps only the normal image for a light one and keeps the
	 * standard pressed image.
	 */
	private StateListDrawable nextStateListDrawable() {
		StateListDrawable stateListDrawableSettings = new StateListDrawable();
		
		try {
			if (_themePackageName.equals("apps.droidnotify.theme.default.notify")
				||
				_themePackageName.equals("apps.droidnotify.theme.default.device")
				||
				_themePackageName.equals("apps.droidnotify.theme.default.holo.dark")) {
				stateListDrawableSettings.addState(new int[]{android.R.attr.state_pressed}, _resources.getDrawable(R.drawable.button_navigate_next_pressed));
				stateListDrawableSettings.addState(new int[0], _resources.getDrawable(R.drawable.button_navigate_next_normal));
			}
			else if (_themePackageName.equals("apps.droidnotify.theme.default.holo.light")) {
				stateListDrawableSettings.addState(new int[]{android.R.attr.state_pressed}, _resources.getDrawable(R.drawable.button_navigate_next_pressed));
				stateListDrawableSettings.addState(new int[0], _resources.getDrawable(R.drawable.button_navigate_next_normal_light));
			}
			else {
				// External themes must supply button_navigate_next_pressed and
				// button_navigate_next_normal.
				stateListDrawableSettings.addState(new int[]{android.R.attr.state_pressed}, _resources.getDrawable(_resources.getIdentifier(_themePackageName + ":drawable/button_navigate_next_pressed", null, null)));
				stateListDrawableSettings.addState(new int[0], _resources.getDrawable(_resources.getIdentifier(_themePackageName + ":drawable/button_navigate_next_normal", null, null)));
			}
		}
		catch (Exception ex) {
			Log.e(_context, "NotificationTheme.nextStateListDrawable() ERROR: " + ex.toString());
			stateListDrawableSettings.addState(new int[]{android.R.attr.state_pressed}, _defaultResources.getDrawable(R.drawable.button_navigate_next_pressed));
			stateListDrawableSettings.addState(new int[0], _defaultResources.getDrawable(R.drawable.button_navigate_next_normal));
		}
		
		return stateListDrawableSettings;
	}
	
	/**
	 * Mirrors nextStateListDrawable, using the "prev" images.
	 */
	private StateListDrawable previousStateListDrawable() {
		StateListDrawable stateListDrawableSettings = new StateListDrawable();
		
		try {
			if (_themePackageName.equals("apps.droidnotify.theme.default.notify")
				||
				_themePackageName.equals("apps.droidnotify.theme.default.device")
				||
				_themePackageName.equals("apps.droidnotify.theme.default.holo.dark")) {
				stateListDrawableSettings.addState(new int[]{android.R.attr.state_pressed}, _resources.getDrawable(R.drawable.button_navigate_prev_pressed));
				stateListDrawableSettings.addState(new int[0], _resources.getDrawable(R.drawable.button_navigate_prev_normal));
			}
			else if (_themePackageName.equals("apps.droidnotify.theme.default.holo.light")) {
				stateListDrawableSettings.addState(new int[]{android.R.attr.state_pressed}, _resources.getDrawable(R.drawable.button_navigate_prev_pressed));
				stateListDrawableSettings.addState(new int[0], _resources.getDrawable(R.drawable.button_navigate_prev_normal_light));
			}
			else {
				// External themes must supply button_navigate_prev_pressed and
				// button_navigate_prev_normal.
				stateListDrawableSettings.addState(new int[]{android.R.attr.state_pressed}, _resources.getDrawable(_resources.getIdentifier(_themePackageName + ":drawable/button_navigate_prev_pressed", null, null)));
				stateListDrawableSettings.addState(new int[0], _resources.getDrawable(_resources.getIdentifier(_themePackageName + ":drawable/button_navigate_prev_normal", null, null)));
			}
		}
		catch (Exception ex) {
			Log.e(_context, "NotificationTheme.previousStateListDrawable() ERROR: " + ex.toString());
			stateListDrawableSettings.addState(new int[]{android.R.attr.state_pressed}, _defaultResources.getDrawable(R.drawable.button_navigate_prev_pressed));
			stateListDrawableSettings.addState(new int[0], _defaultResources.getDrawable(R.drawable.button_navigate_prev_normal));
		}
		
		return stateListDrawableSettings;
	}
	
	/**
	 * Two branches by API level: state_activated (API 11, hence the InlinedApi suppression) is
	 * used on newer devices, and state_active at API 10 and below. Both branches load the same
	 * three textfield drawables in the same order, with the catch-all last.
	 */
	@SuppressLint("InlinedApi")
	private StateListDrawable editTextStateListDrawable() {
		StateListDrawable stateListDrawableSettings = new StateListDrawable();
		
		if (_apiLevel <= Build.VERSION_CODES.GINGERBREAD_MR1) {
			try {
				if (_themePackageName.equals("apps.droidnotify.theme.default.notify")
					||
					_themePackageName.equals("apps.droidnotify.theme.default.device")) {
					// Notify and device both use the app's textfield images.
					stateListDrawableSettings.addState(new int[]{android.R.attr.state_active}, _resources.getDrawable(R.drawable.textfield_activated));
					stateListDrawableSettings.addState(new int[]{android.R.attr.state_focused}, _resources.getDrawable(R.drawable.textfield_focused));
					stateListDrawableSettings.addState(new int[0], _resources.getDrawable(R.drawable.textfield_normal));
				}
				else if (_themePackageName.equals("apps.droidnotify.theme.default.holo.dark")) {
					stateListDrawableSettings = null;
				}
				else if (_themePackageName.equals("apps.droidnotify.theme.default.holo.light")) {
					stateListDrawableSettings = null;
				}
				else {
					stateListDrawableSettings.addState(new int[]{android.R.attr.state_active}, _resources.getDrawable(_resources.getIdentifier(_themePackageName + ":drawable/textfield_activated", null, null)));
					stateListDrawableSettings.addState(new int[]{android.R.attr.state_focused}, _resources.getDrawable(_resources.getIdentifier(_themePackageName + ":drawable/textfield_focused", null, null)));
					stateListDrawableSettings.addState(new int[0], _resources.getDrawable(_resources.getIdentifier(_themePackageName + ":drawable/textfield_normal", null, null)));
				}
			}
			catch (Exception ex) {
				Log.e(_context, "NotificationTheme.editTextStateListDrawable() API Level: " + _apiLevel + " ERROR: " + ex.toString());
				stateListDrawableSettings.addState(new int[]{android.R.attr.state_active}, _defaultResources.getDrawable(R.drawable.textfield_activated));
				stateListDrawableSettings.addState(new int[]{android.R.attr.state_focused}, _defaultResources.getDrawable(R.drawable.textfield_focused));
				stateListDrawableSettings.addState(new int[0], _defaultResources.getDrawable(R.drawable.textfield_normal));
			}
		}
		else {
			try {
				// The outer test separates the external and holo themes from notify and device;
				// notify and device are handled by the else branch further down.
				if (!_themePackageName.equals("apps.droidnotify.theme.default.notify")
					&&
					!_themePackageName.equals("apps.droidnotify.theme.default.device")) {
					if (_themePackageName.equals("apps.droidnotify.theme.default.holo.dark")) {
						stateListDrawableSettings = null;
					}
					else if (_themePackageName.equals("apps.droidnotify.theme.default.holo.light")) {
						stateListDrawableSettings = null;
					}
					else {
						// External themes must supply textfield_activated, textfield_focused and
						// textfield_normal.
						stateListDrawableSettings.addState(new int[]{android.R.attr.state_activated}, _resources.getDrawable(_resources.getIdentifier(_themePackageName + ":drawable/textfield_activated", null, null)));
						stateListDrawableSettings.addState(new int[]{android.R.attr.state_focused}, _resources.getDrawable(_resources.getIdentifier(_themePackageName + ":drawable/textfield_focused", null, null)));
						stateListDrawableSettings.addState(new int[0], _resources.getDrawable(_resources.getIdentifier(_themePackageName + ":drawable/textfield_normal", null, null)));
					}
				}
				else {
					// Notify and device use the app's own textfield images, keyed on
					// state_activated.
					stateListDrawableSettings.addState(new int[]{android.R.attr.state_activated}, _resources.getDrawable(R.drawable.textfield_activated));
					stateListDrawableSettings.addState(new int[]{android.R.attr.state_focused}, _resources.getDrawable(R.drawable.textfield_focused));
					stateListDrawableSettings.addState(new int[0], _resources.getDrawable(R.drawable.textfield_normal));
				}
			}
			catch (Exception ex) {
				Log.e(_context, "NotificationTheme.editTextStateListDrawable() API Level: " + _apiLevel + " ERROR: " + ex.toString());
				stateListDrawableSettings.addState(new int[]{android.R.attr.state_activated}, _defaultResources.getDrawable(R.drawable.textfield_activated));
				stateListDrawableSettings.addState(new int[]{android.R.attr.state_focused}, _defaultResources.getDrawable(R.drawable.textfield_focused));
				stateListDrawableSettings.addState(new int[0], _defaultResources.getDrawable(R.drawable.textfield_normal));
			}			
		}
				
		return stateListDrawableSettings;
	}
	
	/**
	 * Despite the name, this holds a color from getColor. Notify and external themes give
	 * list_selector_text_color, and the other built-ins give 0.
	 */
	private void setListSelectorBackgroundColorResourceID() {
		try {
			if (_themePackageName.equals("apps.droidnotify.theme.default.notify")) {
				_listSelectorBackgroundColorResourceID = _resources.getColor(R.color.list_selector_text_color);
			}
			else if (_themePackageName.equals("apps.droidnotify.theme.default.device")) {
				_listSelectorBackgroundColorResourceID = 0;
			}
			else if (_themePackageName.equals("apps.droidnotify.theme.default.holo.dark")) {
				_listSelectorBackgroundColorResourceID = 0;
			}
			else if (_themePackageName.equals("apps.droidnotify.theme.default.holo.light")) {
				_listSelectorBackgroundColorResourceID = 0;
			}
			else {
				_listSelectorBackgroundColorResourceID = _resources.getColor(_resources.getIdentifier(_themePackageName + ":color/list_selector_text_color", null, null));
			}
		}
		catch (Exception ex) {
			Log.e(_context, "NotificationTheme.setListSelectorBackgroundColorResourceID() ERROR: " + ex.toString());
			_listSelectorBackgroundColorResourceID = _defaultResources.getColor(R.color.list_selector_text_color);
		}
	}
	
	/**
	 * Same shape as setListSelectorBackgroundColorResourceID, using
	 * list_selector_transition_text_color.
	 */
	private void setListSelectorBackgroundTransitionColorResourceID() {
		try {
			if (_themePackageName.equals("apps.droidnotify.theme.default.notify")) {
				_listSelectorBackgroundTransitionColorResourceID = _resources.getColor(R.color.list_selector_transition_text_color);
			}
			else if (_themePackageName.equals("apps.droidnotify.theme.default.device")) {
				_listSelectorBackgroundTransitionColorResourceID = 0;
			}
			else if (_themePackageName.equals("apps.droidnotify.theme.default.holo.dark")) {
				_listSelectorBackgroundTransitionColorResourceID = 0;
			}
			else if (_themePackageName.equals("apps.droidnotify.theme.default.holo.light")) {
				_listSelectorBackgroundTransitionColorResourceID = 0;
			}
			else {
				_listSelectorBackgroundTransitionColorResourceID = _resources.getColor(_resources.getIdentifier(_themePackageName + ":color/list_selector_transition_text_color", null, null));
			}
		}
		catch (Exception ex) {
			Log.e(_context, "NotificationTheme.setListSelectorBackgroundTransitionColorResourceID() ERROR: " + ex.toString());
			_listSelectorBackgroundTransitionColorResourceID = _defaultResources.getColor(R.color.list_selector_transition_text_color);
		}
	}
	
	/**
	 * Notify uses the app's selector, device uses the platform's list_selector_background, and the
	 * holo themes return null so the list keeps its own selector.
	 */
	private Drawable listSelectorBackgroundDrawable() {
		Drawable listSelectorBackgroundDrawable = null;
		
		try {
			if (_themePackageName.equals("apps.droidnotify.theme.default.notify")) {
				listSelectorBackgroundDrawable = _resources.getDrawable(R.drawable.list_selector_background);
			}
			else if (_themePackageName.equals("apps.droidnotify.theme.default.device")) {
				listSelectorBackgroundDrawable = _resources.getDrawable(android.R.drawable.list_selector_background);
			}
			else if (_themePackageName.equals("apps.droidnotify.theme.default.holo.dark")) {
				listSelectorBackgroundDrawable = null;
			}
			else if (_themePackageName.equals("apps.droidnotify.theme.default.holo.light")) {
				listSelectorBackgroundDrawable = null;
			}
			else {
				listSelectorBackgroundDrawable = _resources.getDrawable(_resources.getIdentifier(_themePackageName + ":drawable/list_selector_background", null, null));
			}
		}
		catch (Exception ex) {
			Log.e(_context, "NotificationTheme.listSelectorBackgroundDrawable() ERROR: " + ex.toString());
			listSelectorBackgroundDrawable = _defaultResources.getDrawable(R.drawable.list_selector_background);
		}
		
		return listSelectorBackgroundDrawable;
	}
	
	/**
	 * Built on each call. The casts require the resource to inflate as a TransitionDrawable; a
	 * theme drawable of another type throws ClassCastException, which the catch replaces with the
	 * app's own transition drawable.
	 */
	private TransitionDrawable listSelectorBackgroundTransitionDrawable() {
		TransitionDrawable listSelectorBackgroundTransitionDrawable = null;
		
		try {
			if (_themePackageName.equals("apps.droidnotify.theme.default.notify")) {
				listSelectorBackgroundTransitionDrawable = (TransitionDrawable) _resources.getDrawable(R.drawable.list_selector_background_transition);
			}
			else if (_themePackageName.equals("apps.droidnotify.theme.default.device")) {
				listSelectorBackgroundTransitionDrawable = null;
			}
			else if (_themePackageName.equals("apps.droidnotify.theme.default.holo.dark")) {
				listSelectorBackgroundTransitionDrawable = null;
			}
			else if (_themePackageName.equals("apps.droidnotify.theme.default.holo.light")) {
				listSelectorBackgroundTransitionDrawable = null;
			}
			else {
				// External themes must supply drawable/list_selector_background_transition, and it
				// must inflate as a transition.
				listSelectorBackgroundTransitionDrawable = (TransitionDrawable) _resources.getDrawable(_resources.getIdentifier(_themePackageName + ":drawable/list_selector_background_transition", null, null));
			}
		}
		catch (Exception ex) {
			Log.e(_context, "NotificationTheme.listSelectorBackgroundTransitionDrawable() ERROR: " + ex.toString());
			// The fallback is cast too; if it fails, the exception leaves the method.
			listSelectorBackgroundTransitionDrawable = (TransitionDrawable) _defaultResources.getDrawable(R.drawable.list_selector_background_transition);
		}
		
		return listSelectorBackgroundTransitionDrawable;
	}
	
	/**
	 * The icon chosen here can differ from the one setButtonMinHeight measures, which is always
	 * the app's own ic_dismiss.
	 */
	private void setDismissButtonIcon() {
		try {
			if (_themePackageName.equals("apps.droidnotify.theme.default.notify")
				||
				_themePackageName.equals("apps.droidnotify.theme.default.device")
				||
				_themePackageName.equals("apps.droidnotify.theme.default.holo.dark")) {
				_dismissButtonIcon = _resources.getDrawable(R.drawable.ic_dismiss);
			}
			else if (_themePackageName.equals("apps.droidnotify.theme.default.holo.light")) {
				_dismissButtonIcon = _resources.getDrawable(R.drawable.ic_dismiss_light);
			}
			else {
				_dismissButtonIcon = _resources.getDrawable(_resources.getIdentifier(_themePackageName + ":drawable/ic_dismiss", null, null));		
			}
		}
		catch (Exception ex) {
			Log.e(_context, "NotificationTheme.setDismissButtonIcon() ERROR: " + ex.toString());
			_dismissButtonIcon = _defaultResources.getDrawable(R.drawable.ic_dismiss);
		}
	}
	
	/**
	 * Same icon pattern for delete; external themes must supply drawable/ic_delete.
	 */
	private void setDeleteButtonIcon() {
		try {
			if (_themePackageName.equals("apps.droidnotify.theme.default.notify")
				||
				_themePackageName.equals("apps.droidnotify.theme.default.device")
				||
				_themePackageName.equals("apps.droidnotify.theme.default.holo.dark")) {
				_deleteButtonIcon = _resources.getDrawable(R.drawable.ic_delete);
			}
			else if (_themePackageName.equals("apps.droidnotify.theme.default.holo.light")) {
				_deleteButtonIcon = _resources.getDrawable(R.drawable.ic_delete_light);
			}
			else {
				_deleteButtonIcon = _resources.getDrawable(_resources.getIdentifier(_themePackageName + ":drawable/ic_delete", null, null));		
			}			
		}
		catch (Exception ex) {
			Log.e(_context, "NotificationTheme.setDeleteButtonIcon() ERROR: " + ex.toString());
			_deleteButtonIcon = _defaultResources.getDrawable(R.drawable.ic_delete);
		}
	}
	
	/**
	 * Same icon pattern for call; external themes must supply drawable/ic_call.
	 */
	private void setCallButtonIcon() {
		try {
			if (_themePackageName.equals("apps.droidnotify.theme.default.notify")
				||
				_themePackageName.equals("apps.droidnotify.theme.default.device")
				||
				_themePackageName.equals("apps.droidnotify.theme.default.holo.dark")) {
				_callButtonIcon = _resources.getDrawable(R.drawable.ic_call);
			}
			else if (_themePackageName.equals("apps.droidnotify.theme.default.holo.light")) {
				_callButtonIcon = _resources.getDrawable(R.drawable.ic_call_light);
			}
			else {
				_callButtonIcon = _resources.getDrawable(_resources.getIdentifier(_themePackageName + ":drawable/ic_call", null, null));		
			}	
		}
		catch (Exception ex) {
			Log.e(_context, "NotificationTheme.setCallButtonIcon() ERROR: " + ex.toString());
			_callButtonIcon = _defaultResources.getDrawable(R.drawable.ic_call);
		}
	}
	
	/**
	 * The SMS reply button uses the conversation images; external themes must supply
	 * drawable/ic_conversation.
	 */
	private void setReplySMSButtonIcon() {
		try {
			if (_themePackageName.equals("apps.droidnotify.theme.default.notify")
				||
				_themePackageName.equals("apps.droidnotify.theme.default.device")
				||
				_themePackageName.equals("apps.droidnotify.theme.default.holo.dark")) {
				_replySMSButtonIcon = _resources.getDrawable(R.drawable.ic_conversation);
			}
			else if (_themePackageName.equals("apps.droidnotify.theme.default.holo.light")) {
				_replySMSButtonIcon = _resources.getDrawable(R.drawable.ic_conversation_light);
			}
			else {
				_replySMSButtonIcon = _resources.getDrawable(_resources.getIdentifier(_themePackageName + ":drawable/ic_conversation", null, null));		
			}
		}
		catch (Exception ex) {
			Log.e(_context, "NotificationTheme.setReplySMSButtonIcon() ERROR: " + ex.toString());
			_replySMSButtonIcon = _defaultResources.getDrawable(R.drawable.ic_conversation);
		}
	}
	
	/**
	 * The email reply button uses the envelope images; external themes must supply
	 * drawable/ic_envelope.
	 */
	private void setReplyEmailButtonIcon() {
		try {
			if (_themePackageName.equals("apps.droidnotify.theme.default.notify")
				||
				_themePackageName.equals("apps.droidnotify.theme.default.device")
				||
				_themePackageName.equals("apps.droidnotify.theme.default.holo.dark")) {
				_replyEmailButtonIcon = _resources.getDrawable(R.drawable.ic_envelope);
			}
			else if (_themePackageName.equals("apps.droidnotify.theme.default.holo.light")) {
				_replyEmailButtonIcon = _resources.getDrawable(R.drawable.ic_envelope_light);
			}
			else {
				_replyEmailButtonIcon = _resources.getDrawable(_resources.getIdentifier(_themePackageName + ":drawable/ic_envelope", null, null));		
			}
		}
		catch (Exception ex) {
			Log.e(_context, "NotificationTheme.setReplyEmailButtonIcon() ERROR: " + ex.toString());
			_replyEmailButtonIcon = _defaultResources.getDrawable(R.drawable.ic_envelope);
		}
	}
	
	/**
	 * Same icon pattern with the ic_calendar images.
	 */
	private void setViewCalendarButtonIcon() {	
		try {
			if (_themePackageName.equals("apps.droidnotify.theme.default.notify")
				||
				_themePackageName.equals("apps.droidnotify.theme.default.device")
				||
				_themePackageName.equals("apps.droidnotify.theme.default.holo.dark")) {
				_viewCalendarButtonIcon = _resources.getDrawable(R.drawable.ic_calendar);
			}
			else if (_themePackageName.equals("apps.droidnotify.theme.default.holo.light")) {
				_viewCalendarButtonIcon = _resources.getDrawable(R.drawable.ic_calendar_light);
			}
			else {
				_viewCalendarButtonIcon = _resources.getDrawable(_resources.getIdentifier(_themePackageName + ":drawable/ic_calendar", null, null));		
			}
		}
		catch (Exception ex) {
			Log.e(_context, "NotificationTheme.setViewCalendarButtonIcon() ERROR: " + ex.toString());
			_viewCalendarButtonIcon = _defaultResources.getDrawable(R.drawable.ic_calendar);
		}
	}
	
	/**
	 * Same icon pattern with the ic_calendar_snooze images.
	 */
	private void setSnoozeCalendarButtonIcon() {	
		try {
			if (_themePackageName.equals("apps.droidnotify.theme.default.notify")
				||
				_themePackageName.equals("apps.droidnotify.theme.default.device")
				||
				_themePackageName.equals("apps.droidnotify.theme.default.holo.dark")) {
				_snoozeCalendarButtonIcon = _resources.getDrawable(R.drawable.ic_calendar_snooze);
			}
			else if (_themePackageName.equals("apps.droidnotify.theme.default.holo.light")) {
				_snoozeCalendarButtonIcon = _resources.getDrawable(R.drawable.ic_calendar_snooze_light);
			}
			else {
				_snoozeCalendarButtonIcon = _resources.getDrawable(_resources.getIdentifier(_themePackageName + ":drawable/ic_calendar_snooze", null, null));		
			}
		}
		catch (Exception ex) {
			Log.e(_context, "NotificationTheme.setSnoozeCalendarButtonIcon() ERROR: " + ex.toString());
			_snoozeCalendarButtonIcon = _defaultResources.getDrawable(R.drawable.ic_calendar_snooze);
		}
	}
	
	/**
	 * Same icon pattern with the ic_view_twitter images.
	 */
	private void setViewTwitterButtonIcon() {	
		try {
			if (_themePackageName.equals("apps.droidnotify.theme.default.notify")
				||
				_themePackageName.equals("apps.droidnotify.theme.default.device")
				||
				_themePackageName.equals("apps.droidnotify.theme.default.holo.dark")) {
				_viewTwitterButtonIcon = _resources.getDrawable(R.drawable.ic_view_twitter);
			}
			else if (_themePackageName.equals("apps.droidnotify.theme.default.holo.light")) {
				_viewTwitterButtonIcon = _resources.getDrawable(R.drawable.ic_view_twitter_light);
			}
			else {
				_viewTwitterButtonIcon = _resources.getDrawable(_resources.getIdentifier(_themePackageName + ":drawable/ic_view_twitter", null, null));		
			}
		}
		catch (Exception ex) {
			Log.e(_context, "NotificationTheme.setViewTwitterButtonIcon() ERROR: " + ex.toString());
			_viewTwitterButtonIcon = _defaultResources.getDrawable(R.drawable.ic_view_twitter);
		}
	}
	
	/**
	 * Same icon pattern with the ic_view_facebook images.
	 */
	private void setViewFacebookButtonIcon() {	
		try {
			if (_themePackageName.equals("apps.droidnotify.theme.default.notify")
				||
				_themePackageName.equals("apps.droidnotify.theme.default.device")
				||
				_themePackageName.equals("apps.droidnotify.theme.default.holo.dark")) {
				_viewFacebookButtonIcon = _resources.getDrawable(R.drawable.ic_view_facebook);
			}
			else if (_themePackageName.equals("apps.droidnotify.theme.default.holo.light")) {
				_viewFacebookButtonIcon = _resources.getDrawable(R.drawable.ic_view_facebook_light);
			}
			else {
				_viewFacebookButtonIcon = _resources.getDrawable(_resources.getIdentifier(_themePackageName + ":drawable/ic_view_facebook", null, null));		
			}	
		}
		catch (Exception ex) {
			Log.e(_context, "NotificationTheme.setViewFacebookButtonIcon() ERROR: " + ex.toString());
			_viewFacebookButtonIcon = _defaultResources.getDrawable(R.drawable.ic_view_facebook);
		}
	}
	
	/**
	 * Read from _defaultResources with no theme branch, so every theme, including external ones,
	 * shows the app's icon.
	 */
	private void setIconDrawableMissedCall() {
		//There is no light theme for these.
		_iconDrawableMissedCall = _defaultResources.getDrawable(R.drawable.notification_type_missed_call);
	}
	
	private void setIconDrawableSMS() {
		//There is no light theme for these.
		_iconDrawableSMS = _defaultResources.getDrawable(R.drawable.notification_type_sms);
	}	
	
	private void setIconDrawableCalendar() {
		//There is no light theme for these.
		_iconDrawableCalendar = _defaultResources.getDrawable(R.drawable.notification_type_calendar);
	}
	
	/**
	 * Only holo light gets the light email icon; every other theme, external ones included, gets
	 * the standard one from the app's resources.
	 */
	private void setIconDrawableEmail() {
		//There IS a light theme for these.
		if (_themePackageName.equals("apps.droidnotify.theme.default.holo.light")) {
			_iconDrawableEmail = _defaultResources.getDrawable(R.drawable.notification_type_email_light);
		}
		else {
			_iconDrawableEmail = _defaultResources.getDrawable(R.drawable.notification_type_email);
		}
	}	
	
	private void setIconDrawableTwitter() {
		//There is no light theme for these.	
		_iconDrawableTwitter = _defaultResources.getDrawable(R.drawable.notification_type_twitter);
	}	
	
	private void setIconDrawableFacebook() {
		//There is no light theme for these.
		_iconDrawableFacebook = _defaultResources.getDrawable(R.drawable.notification_type_facebook);
	}	
	
	/**
	 * Like the other type icons, this ignores the theme package and reads the app's resources.
	 */
	private void setIconDrawableGoogleVoice() {
		//There is no light theme for these.	
		_iconDrawableGoogleVoice = _defaultResources.getDrawable(R.drawable.notification_type_google_voice);
	}
	
}
