package apps.droidnotifydonate;

public final class R {
    public static final class anim {
        public static final int accelerate_interpolator=0x7f040000;
        public static final int decelerate_interpolator=0x7f040001;
        public static final int shrink_fade_out_center=0x7f040002;
        public static final int translucent_enter=0x7f040003;
        public static final int translucent_exit=0x7f040004;
    }
    public static final class array {
        public static final int animation_dep_options=0x7f0c005c;
        public static final int animation_dep_values=0x7f0c005d;
        public static final int animation_options=0x7f0c005a;
        public static final int animation_values=0x7f0c005b;
        public static final int aquamail_dismiss_button_options=0x7f0c0024;
        public static final int aquamail_dismiss_button_values=0x7f0c0025;
        public static final int aquamail_notification_count_button_options=0x7f0c0022;
        public static final int aquamail_notification_count_button_values=0x7f0c0023;
        public static final int blocking_app_action_options=0x7f0c0036;
        public static final int blocking_app_action_values=0x7f0c0037;
        public static final int button_display_style_options=0x7f0c004c;
        public static final int button_display_style_values=0x7f0c004d;
        public static final int calendar_all_day_notify_day_of_time_options=0x7f0c001c;
        public static final int calendar_all_day_notify_day_of_time_values=0x7f0c001d;
        public static final int calendar_dismiss_button_options=0x7f0c0016;
        public static final int calendar_dismiss_button_values=0x7f0c0017;
        public static final int calendar_notification_count_button_options=0x7f0c001e;
        public static final int calendar_notification_count_button_values=0x7f0c001f;
        public static final int calendar_reminder_all_day_options=0x7f0c001a;
        public static final int calendar_reminder_all_day_values=0x7f0c001b;
        public static final int calendar_reminder_options=0x7f0c0018;
        public static final int calendar_reminder_values=0x7f0c0019;
        public static final int contact_placeholder_images=0x7f0c0042;
        public static final int contact_placeholder_options=0x7f0c0040;
        public static final int contact_placeholder_values=0x7f0c0041;
        public static final int date_format_options=0x7f0c0048;
        public static final int date_format_values=0x7f0c0049;
        public static final int dim_screen_background_amount=0x7f0c0043;
        public static final int facebook_client_options=0x7f0c002e;
        public static final int facebook_client_values=0x7f0c002f;
        public static final int facebook_notification_count_button_options=0x7f0c002c;
        public static final int facebook_notification_count_button_values=0x7f0c002d;
        public static final int font_size_options=0x7f0c003e;
        public static final int font_size_values=0x7f0c003f;
        public static final int gmail_notification_count_button_options=0x7f0c0026;
        public static final int gmail_notification_count_button_values=0x7f0c0027;
        public static final int google_voice_client_options=0x7f0c0034;
        public static final int google_voice_client_values=0x7f0c0035;
        public static final int google_voice_dismiss_button_options=0x7f0c0030;
        public static final int google_voice_dismiss_button_values=0x7f0c0031;
        public static final int google_voice_notification_count_button_options=0x7f0c0032;
        public static final int google_voice_notification_count_button_values=0x7f0c0033;
        public static final int jazzy_effects=0x7f0c005e;
        public static final int k9_notification_count_button_options=0x7f0c0020;
        public static final int k9_notification_count_button_values=0x7f0c0021;
        public static final int language_options=0x7f0c0000;
        public static final int language_values=0x7f0c0001;
        public static final int led_color_options=0x7f0c0052;
        public static final int led_pattern_options=0x7f0c0050;
        public static final int led_pattern_values=0x7f0c0051;
        public static final int long_press_dismiss_button_options=0x7f0c0058;
        public static final int long_press_dismiss_button_values=0x7f0c0059;
        public static final int missed_call_call_button_options=0x7f0c000e;
        public static final int missed_call_call_button_values=0x7f0c000f;
        public static final int missed_call_dismiss_button_options=0x7f0c000c;
        public static final int missed_call_dismiss_button_values=0x7f0c000d;
        public static final int missed_call_loading_options=0x7f0c0010;
        public static final int missed_call_loading_values=0x7f0c0011;
        public static final int missed_call_notification_count_button_options=0x7f0c0012;
        public static final int missed_call_notification_count_button_values=0x7f0c0013;
        public static final int notification_icon_images=0x7f0c0055;
        public static final int notification_icon_options=0x7f0c0053;
        public static final int notification_icon_values=0x7f0c0054;
        public static final int phone_number_format_options=0x7f0c004a;
        public static final int phone_number_format_values=0x7f0c004b;
        public static final int polling_frequency_options=0x7f0c0014;
        public static final int polling_frequency_values=0x7f0c0015;
        public static final int popup_vertical_location_options=0x7f0c0002;
        public static final int popup_vertical_location_values=0x7f0c0003;
        public static final int quick_reply_sms_gateway_options=0x7f0c0044;
        public static final int quick_reply_sms_gateway_values=0x7f0c0045;
        public static final int reminder_frequency_options=0x7f0c003a;
        public static final int reminder_frequency_values=0x7f0c003b;
        public static final int reschedule_time_options=0x7f0c0038;
        public static final int reschedule_time_values=0x7f0c0039;
        public static final int screen_timeout_options=0x7f0c003c;
        public static final int screen_timeout_values=0x7f0c003d;
        public static final int sms_delete_button_options=0x7f0c0008;
        public static final int sms_delete_button_values=0x7f0c0009;
        public static final int sms_dismiss_button_options=0x7f0c0006;
        public static final int sms_dismiss_button_values=0x7f0c0007;
        public static final int sms_notification_count_button_options=0x7f0c000a;
        public static final int sms_notification_count_button_values=0x7f0c000b;
        public static final int time_format_options=0x7f0c0046;
        public static final int time_format_values=0x7f0c0047;
        public static final int timeout_options=0x7f0c0004;
        public static final int timeout_values=0x7f0c0005;
        public static final int twitter_client_options=0x7f0c002a;
        public static final int twitter_client_values=0x7f0c002b;
        public static final int twitter_notification_count_button_options=0x7f0c0028;
        public static final int twitter_notification_count_button_values=0x7f0c0029;
        public static final int unlock_pattern_options=0x7f0c005f;
        public static final int unlock_pattern_values=0x7f0c0060;
        public static final int vibrate_pattern_options=0x7f0c004e;
        public static final int vibrate_pattern_values=0x7f0c004f;
        public static final int vibrate_setting_options=0x7f0c0056;
        public static final int vibrate_setting_values=0x7f0c0057;
    }
    public static final class attr {
/**
             * True to show users' pictures; false not to.
             * This attribute maps to {@link com.facebook.widget.FriendPickerFragment#setShowPictureEnabled(boolean)}
             and {@link com.facebook.widget.FriendPickerFragment#isShowPictureEnabled()}.

             <p>This should be a boolean value.</p>
          
*/
        public static final int show_pictures=0x7f010000;
/**
             * The extra (open graph API) fields that should be fetched and included in the returned
             objects.
             * This attribute maps to {@link com.facebook.widget.FriendPickerFragment#setExtraFields(java.util.Collection)}
             and {@link com.facebook.widget.FriendPickerFragment#getExtraFields()}.

             <p>This should be a string value.</p>
          
*/
        public static final int extra_fields=0x7f010001;
/**
             * True to show the title bar; false not to.
             * This attribute maps to {@link com.facebook.widget.FriendPickerFragment#setShowTitleBar(boolean)}
             and {@link com.facebook.widget.FriendPickerFragment#getShowTitleBar()}.

             <p>This should be a boolean value.</p>
          
*/
        public static final int show_title_bar=0x7f010002;
/**
             * A specific title to display above the picker view.
             * This attribute maps to {@link com.facebook.widget.FriendPickerFragment#setTitleText(java.lang.String)}
             and {@link com.facebook.widget.FriendPickerFragment#getTitleText()}.

             <p>This should be a string value.</p>
          
*/
        public static final int title_text=0x7f010003;
/**
             * A specific label for the "done" button.
             * This attribute maps to {@link com.facebook.widget.FriendPickerFragment#setDoneButtonText(java.lang.String)}
             and {@link com.facebook.widget.FriendPickerFragment#getDoneButtonText()}.

             <p>This should be a string value.</p>
          
*/
        public static final int done_button_text=0x7f010004;
/**
             * The resource or color (e.g. #RGB, #ARGB, #RRGGBB, #AARRGGBB) to use for the background of
             the title bar. If a resource is used, it should be something like a NinePatchDrawable that
             handles landscape and portrait layouts resonably.
             * This attribute maps to {@link com.facebook.widget.FriendPickerFragment#setTitleBarBackground(java.lang.Object)}
             and {@link com.facebook.widget.FriendPickerFragment#getTitleBarBackground()}.

             <p>This should be a color or resource id value.</p>
          
*/
        public static final int title_bar_background=0x7f010005;
/**
             * The resource or color (e.g. #RGB, #ARGB, #RRGGBB, #AARRGGBB) to use for the background of
             the "done" button. If a resource is used, it should be something like a StateListDrawable
             so that different states of the button can be reflected by the resource.
             * This attribute maps to {@link com.facebook.widget.FriendPickerFragment#setDoneButtonBackground(java.lang.Object)}
             and {@link com.facebook.widget.FriendPickerFragment#getDoneButtonBackground()}.

             <p>This should be a color or resource id value.</p>
          
*/
        public static final int done_button_background=0x7f010006;
/**
             * True to allow multiple-selection of items in the friend picker; false not to.
             * This attribute maps to {@link com.facebook.widget.FriendPickerFragment#setMultiSelect(boolean)}
             and {@link com.facebook.widget.FriendPickerFragment#getMultiSelect()}.

             <p>This should be a boolean value.</p>
          
*/
        public static final int multi_select=0x7f010007;
/**
             * The search radius in meters to use to find places.
             * This attribute maps to {@link com.facebook.widget.PlacePickerFragment#setRadiusInMeters(int)}
             and {@link com.facebook.widget.PlacePickerFragment#getRadiusInMeters()}.

             <p>This should be a integer value.</p>
          
*/
        public static final int radius_in_meters=0x7f010008;
/**
             * The maximum number of results to retrieve from the places query.
             * This attribute maps to {@link com.facebook.widget.PlacePickerFragment#setResultsLimit(int)}
             and {@link com.facebook.widget.PlacePickerFragment#getResultsLimit()}.

             <p>This should be a integer value.</p>
          
*/
        public static final int results_limit=0x7f010009;
/**
             * The string to use as the search text.
             * This attribute maps to {@link com.facebook.widget.PlacePickerFragment#setSearchText(java.lang.String)}
             and {@link com.facebook.widget.PlacePickerFragment#getSearchText()}.

             <p>This should be a string value.</p>
          
*/
        public static final int search_text=0x7f01000a;
/**
             * True to show the search box; false not to.
             * This attribute maps to {@link com.facebook.widget.PlacePickerFragment#setShowSearchBox(boolean)}
             and {@link com.facebook.widget.PlacePickerFragment#getShowSearchBox()}.

             <p>This should be a boolean value.</p>
          
*/
        public static final int show_search_box=0x7f01000b;
/**
             Indicates which specific sign in/out mode the button should use.
             Defaults to auto mode, which decides what mode based on whether the user is currently logged in
             or not.
          
*/
        public static final int confirm_logout=0x7f01000c;
/**
             Specifies whether or not the button should fetch user info. Defaults to true.
          
*/
        public static final int fetch_user_info=0x7f01000d;
/**
             Text to show for the login/logout button.
          
*/
        public static final int login_text=0x7f01000e;
/**
             Text to show for the logout button. Applicable only if the confirm_logout attribute
             is set.
          
*/
        public static final int logout_text=0x7f01000f;
/**
             The preset profile picture size, which determines the pixel bounds of the image.
             This attribute maps to {@link com.facebook.widget.ProfilePictureView#setPresetSize(int)}
             and {@link com.facebook.widget.ProfilePictureView#getPresetSize()}.

             <p>This should be a enum value.</p>

            Must be one of the following constant values.
<table>
            <colgroup align="left" />
            <colgroup align="left" />
            <colgroup align="left" />
            <thead>
            <tr><th>Constant</th><th>Value</th><th>Description</th></tr>
            </thead>
            <tr><td><code>com_facebook_profile_picture_view_small</code></td><td>-1</td><td>The small size, which is specified by profileSizeSmall attribute of com.facebook.R.</td></tr>
<tr><td><code>com_facebook_profile_picture_view_normal</code></td><td>-2</td><td>The normal size, which is specified by profileSizeNormal attribute of com.facebook.R.</td></tr>
<tr><td><code>com_facebook_profile_picture_view_large</code></td><td>-3</td><td>The large size, which is specified by profileSizeLarge attribute of com.facebook.R.</td></tr>
<tr><td><code>com_facebook_profile_picture_view_custom</code></td><td>-4</td><td>A custom size.  Use setWidth or setHeight (or the layout_width
                    or layout_height attribute) to set the dimensions.</td></tr>
</table>
          
*/
        public static final int preset_size=0x7f010010;
/**
             The images to display in the accordion animation
          
*/
        public static final int entryImages=0x7f010011;
/**
             Indicates the type of animation to use on view. Is one of default, accordion,
             cubeIn, cubeOut, flipVertical, flipHorizontal, stack, tablet, zoomIn, rotateUp,
             rotateDown or zoomOut.
          
*/
        public static final int style=0x7f010012;
/**
             Enables the fade during swiping.
          
*/
        public static final int fadeEnabled=0x7f010013;
/**
             Enables an outline rectangle and sets it color.
          
*/
        public static final int outlineEnabled=0x7f010014;
/**
             Sets the outline color.
          
*/
        public static final int outlineColor=0x7f010015;
    }
    public static final class color {
        public static final int black=0x7f090009;
        public static final int blue=0x7f090006;
/**
            Text color in body
          
*/
        public static final int body_text_color=0x7f090010;
/**
            Button text color
          
*/
        public static final int button_text_color=0x7f090011;
/**
             The color for the button.
          
*/
        public static final int com_facebook_blue=0x7f090000;
/**
             The color for the text shadow when connected.
          
*/
        public static final int com_facebook_loginfragment_connected_shadow_color=0x7f090002;
/**
             The color for the text when connected.
          
*/
        public static final int com_facebook_loginfragment_connected_text_color=0x7f090001;
/**
             The color for the text when not connected.
          
*/
        public static final int com_facebook_loginfragment_not_connected_text_color=0x7f090003;
/**
             The color for the button text.
          
*/
        public static final int com_facebook_loginview_text_color=0x7f090004;
        public static final int holo_blue=0x7f090005;
        public static final int grey=0x7f090007;
        public static final int white=0x7f090008;
        public static final int transparent=0x7f09000a;
        public static final int text_color=0x7f09000b;
        public static final int notification_count_text_color=0x7f09000c;
/**
            Header info text color
          
*/
        public static final int header_info_text_color=0x7f09000d;
/**
            Contact name text color
          
*/
        public static final int contact_name_text_color=0x7f09000e;
/**
            Contact number text color
          
*/
        public static final int contact_number_text_color=0x7f09000f;
/**
            Quick reply edit text color.
          
*/
        public static final int quick_reply_text_color=0x7f090014;
/**
             Spinner text color.
          
*/
        public static final int spinner_text_color=0x7f090015;
/**
            Disabled text color
          
*/
        public static final int disabled_text=0x7f090016;
/**
             The color for the text of a managed list item in transition e.g. just as it is
            beginning to be pressed or depressed.
          
*/
        public static final int list_selector_transition_text_color=0x7f090013;
/**
             The color for the text of a managed list item that is either focused or pressed.
          
*/
        public static final int list_selector_text_color=0x7f090012;
    }
    public static final class dimen {
/**
             The ideal ProfilePictureView height.
          
*/
        public static final int com_facebook_loginfragment_profile_picture_height=0x7f0a0001;
/**
             The ideal ProfilePictureView width.
          
*/
        public static final int com_facebook_loginfragment_profile_picture_width=0x7f0a0000;
/**
             Left padding for a LoginButton.
          
*/
        public static final int com_facebook_loginview_padding_left=0x7f0a0002;
/**
             Right padding for a LoginButton.
          
 */
        public static final int com_facebook_loginview_padding_right=0x7f0a0003;
/**
             Top padding for a LoginButton.
          
*/
        public static final int com_facebook_loginview_padding_top=0x7f0a0004;
/**
             Bottom padding for a LoginButton.
          
*/
        public static final int com_facebook_loginview_padding_bottom=0x7f0a0005;
/**
             The ideal LoginButton height.
          
*/
        public static final int com_facebook_loginview_height=0x7f0a0007;
/**
             The ideal LoginButton width.
          
*/
        public static final int com_facebook_loginview_width=0x7f0a0006;
/**
             The text size for button text.
          
*/
        public static final int com_facebook_loginview_text_size=0x7f0a0008;
/**
             The small preset size, which may be specified by {@link com.facebook.widget.ProfilePictureView}.
          
*/
        public static final int com_facebook_profilepictureview_preset_size_small=0x7f0a0009;
/**
             The normal preset size, which may be specified by {@link com.facebook.widget.ProfilePictureView}.
          
*/
        public static final int com_facebook_profilepictureview_preset_size_normal=0x7f0a000a;
/**
             The large preset size, which may be specified by {@link com.facebook.widget.ProfilePictureView}.
          
*/
        public static final int com_facebook_profilepictureview_preset_size_large=0x7f0a000b;
    }
    public static final class drawable {
        public static final int background_panel=0x7f020000;
        public static final int btn_radio_holo_dark=0x7f020001;
        public static final int btn_radio_off_disabled_focused_holo_dark=0x7f020002;
        public static final int btn_radio_off_disabled_holo_dark=0x7f020003;
        public static final int btn_radio_off_focused_holo_dark=0x7f020004;
        public static final int btn_radio_off_holo_dark=0x7f020005;
        public static final int btn_radio_off_pressed_holo_dark=0x7f020006;
        public static final int btn_radio_on_disabled_focused_holo_dark=0x7f020007;
        public static final int btn_radio_on_disabled_holo_dark=0x7f020008;
        public static final int btn_radio_on_focused_holo_dark=0x7f020009;
        public static final int btn_radio_on_holo_dark=0x7f02000a;
        public static final int btn_radio_on_pressed_holo_dark=0x7f02000b;
        public static final int button_disabled=0x7f02000c;
        public static final int button_navigate_next_normal=0x7f02000d;
        public static final int button_navigate_next_normal_light=0x7f02000e;
        public static final int button_navigate_next_pressed=0x7f02000f;
        public static final int button_navigate_prev_normal=0x7f020010;
        public static final int button_navigate_prev_normal_light=0x7f020011;
        public static final int button_navigate_prev_pressed=0x7f020012;
        public static final int button_normal=0x7f020013;
        public static final int button_pressed=0x7f020014;
        public static final int calendar_messenger_launcher=0x7f020015;
        public static final int com_facebook_button_check=0x7f020016;
        public static final int com_facebook_button_check_off=0x7f020017;
        public static final int com_facebook_button_check_on=0x7f020018;
        public static final int com_facebook_button_grey_focused=0x7f020019;
        public static final int com_facebook_button_grey_normal=0x7f02001a;
        public static final int com_facebook_button_grey_pressed=0x7f02001b;
        public static final int com_facebook_close=0x7f02001c;
        public static final int com_facebook_icon=0x7f02001d;
        public static final int com_facebook_list_divider=0x7f02001e;
        public static final int com_facebook_list_section_header_background=0x7f02001f;
        public static final int com_facebook_loginbutton_blue=0x7f020020;
        public static final int com_facebook_loginbutton_blue_focused=0x7f020021;
        public static final int com_facebook_loginbutton_blue_normal=0x7f020022;
        public static final int com_facebook_loginbutton_blue_pressed=0x7f020023;
        public static final int com_facebook_loginbutton_silver=0x7f020024;
        public static final int com_facebook_loginfragment_background_gradient=0x7f020025;
        public static final int com_facebook_logo=0x7f020026;
        public static final int com_facebook_picker_item_background=0x7f020027;
        public static final int com_facebook_picker_list_focused=0x7f020028;
        public static final int com_facebook_picker_list_longpressed=0x7f020029;
        public static final int com_facebook_picker_list_pressed=0x7f02002a;
        public static final int com_facebook_picker_list_selector=0x7f02002b;
        public static final int com_facebook_picker_list_selector_background_transition=0x7f02002c;
        public static final int com_facebook_picker_list_selector_disabled=0x7f02002d;
        public static final int com_facebook_picker_top_button=0x7f02002e;
        public static final int com_facebook_place_default_icon=0x7f02002f;
        public static final int com_facebook_profile_default_icon=0x7f020030;
        public static final int com_facebook_profile_picture_blank_portrait=0x7f020031;
        public static final int com_facebook_profile_picture_blank_square=0x7f020032;
        public static final int com_facebook_top_background=0x7f020033;
        public static final int com_facebook_top_button=0x7f020034;
        public static final int divider_horizontal_bright=0x7f020035;
        public static final int divider_horizontal_dark=0x7f020036;
        public static final int divider_vertical_bright=0x7f020037;
        public static final int divider_vertical_dark=0x7f020038;
        public static final int ic_calendar=0x7f020039;
        public static final int ic_calendar_light=0x7f02003a;
        public static final int ic_calendar_snooze=0x7f02003b;
        public static final int ic_calendar_snooze_light=0x7f02003c;
        public static final int ic_call=0x7f02003d;
        public static final int ic_call_light=0x7f02003e;
        public static final int ic_call_lightl=0x7f02003f;
        public static final int ic_contact_picture_1=0x7f020040;
        public static final int ic_contact_picture_10=0x7f020041;
        public static final int ic_contact_picture_11=0x7f020042;
        public static final int ic_contact_picture_12=0x7f020043;
        public static final int ic_contact_picture_2=0x7f020044;
        public static final int ic_contact_picture_3=0x7f020045;
        public static final int ic_contact_picture_4=0x7f020046;
        public static final int ic_contact_picture_5=0x7f020047;
        public static final int ic_contact_picture_6=0x7f020048;
        public static final int ic_contact_picture_7=0x7f020049;
        public static final int ic_contact_picture_8=0x7f02004a;
        public static final int ic_contact_picture_9=0x7f02004b;
        public static final int ic_conversation=0x7f02004c;
        public static final int ic_conversation_light=0x7f02004d;
        public static final int ic_delete=0x7f02004e;
        public static final int ic_delete_light=0x7f02004f;
        public static final int ic_dismiss=0x7f020050;
        public static final int ic_dismiss_light=0x7f020051;
        public static final int ic_envelope=0x7f020052;
        public static final int ic_envelope_light=0x7f020053;
        public static final int ic_launcher=0x7f020054;
        public static final int ic_launcher_placeholder=0x7f020114;
        public static final int ic_menu_dismiss_all=0x7f020055;
        public static final int ic_menu_settings=0x7f020056;
        public static final int ic_menu_share=0x7f020057;
        public static final int ic_reply=0x7f020058;
        public static final int ic_reply_light=0x7f020059;
        public static final int ic_reschedule=0x7f02005a;
        public static final int ic_reschedule_light=0x7f02005b;
        public static final int ic_send=0x7f02005c;
        public static final int ic_send_disabled=0x7f02005d;
        public static final int ic_send_light=0x7f02005e;
        public static final int ic_stt=0x7f02005f;
        public static final int ic_stt_light=0x7f020060;
        public static final int ic_tts=0x7f020061;
        public static final int ic_tts_light=0x7f020062;
        public static final int ic_view_facebook=0x7f020063;
        public static final int ic_view_facebook_light=0x7f020064;
        public static final int ic_view_twitter=0x7f020065;
        public static final int ic_view_twitter_light=0x7f020066;
        public static final int item_background_holo_dark=0x7f020067;
        public static final int item_background_holo_light=0x7f020068;
        public static final int list_focused_holo=0x7f020069;
        public static final int list_longpressed_holo=0x7f02006a;
        public static final int list_pressed_holo_dark=0x7f02006b;
        public static final int list_pressed_holo_light=0x7f02006c;
/**
            Selector for default background
          
*/
        public static final int list_selector_background=0x7f02006d;
/**
            Selector for disabled background
          
*/
        public static final int list_selector_background_disabled=0x7f02006e;
/**
            Selector for focused background
          
*/
        public static final int list_selector_background_focus=0x7f02006f;
/**
            Selector for longpress background
          
*/
        public static final int list_selector_background_longpress=0x7f020070;
/**
            Selector for pressed background
          
*/
        public static final int list_selector_background_pressed=0x7f020071;
/**
            Selector for transition background
          
*/
        public static final int list_selector_background_transition=0x7f020072;
/**
            Selector used for HoloDark
          
*/
        public static final int list_selector_background_transition_holo_dark=0x7f020073;
/**
            Selector used for HoloLight
          
*/
        public static final int list_selector_background_transition_holo_light=0x7f020074;
        public static final int list_selector_disabled_holo_dark=0x7f020075;
        public static final int list_selector_disabled_holo_light=0x7f020076;
        public static final int missed_call_messenger_launcher=0x7f020077;
        public static final int notification_type_calendar=0x7f020078;
        public static final int notification_type_email=0x7f020079;
        public static final int notification_type_email_light=0x7f02007a;
        public static final int notification_type_facebook=0x7f02007b;
        public static final int notification_type_google_voice=0x7f02007c;
        public static final int notification_type_linkedin=0x7f02007d;
        public static final int notification_type_missed_call=0x7f02007e;
        public static final int notification_type_sms=0x7f02007f;
        public static final int notification_type_twitter=0x7f020080;
        public static final int notify_plus=0x7f020081;
        public static final int preference_divider_header=0x7f020082;
        public static final int preference_divider_normal=0x7f020083;
        public static final int preference_ic_about=0x7f020084;
        public static final int preference_ic_advanced=0x7f020085;
        public static final int preference_ic_aquamail=0x7f020086;
        public static final int preference_ic_basic=0x7f020087;
        public static final int preference_ic_calendar=0x7f020088;
        public static final int preference_ic_customize=0x7f020089;
        public static final int preference_ic_email_developer=0x7f02008a;
        public static final int preference_ic_facebook=0x7f02008b;
        public static final int preference_ic_feedback=0x7f02008c;
        public static final int preference_ic_globe=0x7f02008d;
        public static final int preference_ic_gmail=0x7f02008e;
        public static final int preference_ic_google_voice=0x7f02008f;
        public static final int preference_ic_k9=0x7f020090;
        public static final int preference_ic_linkedin=0x7f020091;
        public static final int preference_ic_missed_call=0x7f020092;
        public static final int preference_ic_more=0x7f020093;
        public static final int preference_ic_notifications=0x7f020094;
        public static final int preference_ic_privacy=0x7f020095;
        public static final int preference_ic_rate_app=0x7f020096;
        public static final int preference_ic_screen=0x7f020097;
        public static final int preference_ic_sms=0x7f020098;
        public static final int preference_ic_twitter=0x7f020099;
        public static final int preference_ic_upgrade=0x7f02009a;
        public static final int preference_row_click=0x7f020115;
        public static final int spinner_focused=0x7f02009b;
        public static final int spinner_normal=0x7f02009c;
        public static final int spinner_pressed=0x7f02009d;
        public static final int status_bar_notification_calendar_black=0x7f02009e;
        public static final int status_bar_notification_calendar_blue=0x7f02009f;
        public static final int status_bar_notification_calendar_glass_blue=0x7f0200a0;
        public static final int status_bar_notification_calendar_glass_green=0x7f0200a1;
        public static final int status_bar_notification_calendar_glass_grey=0x7f0200a2;
        public static final int status_bar_notification_calendar_glass_orange=0x7f0200a3;
        public static final int status_bar_notification_calendar_glass_red=0x7f0200a4;
        public static final int status_bar_notification_calendar_glass_yellow=0x7f0200a5;
        public static final int status_bar_notification_calendar_green=0x7f0200a6;
        public static final int status_bar_notification_calendar_grey=0x7f0200a7;
        public static final int status_bar_notification_calendar_ics=0x7f0200a8;
        public static final int status_bar_notification_calendar_ics_multiple=0x7f0200a9;
        public static final int status_bar_notification_calendar_orange=0x7f0200aa;
        public static final int status_bar_notification_calendar_red=0x7f0200ab;
        public static final int status_bar_notification_delivery_report_sms_failed=0x7f0200ac;
        public static final int status_bar_notification_delivery_report_sms_info=0x7f0200ad;
        public static final int status_bar_notification_email_black=0x7f0200ae;
        public static final int status_bar_notification_email_blue=0x7f0200af;
        public static final int status_bar_notification_email_glass_black=0x7f0200b0;
        public static final int status_bar_notification_email_glass_blue=0x7f0200b1;
        public static final int status_bar_notification_email_glass_green=0x7f0200b2;
        public static final int status_bar_notification_email_glass_orange=0x7f0200b3;
        public static final int status_bar_notification_email_glass_red=0x7f0200b4;
        public static final int status_bar_notification_email_glass_white=0x7f0200b5;
        public static final int status_bar_notification_email_glass_yellow=0x7f0200b6;
        public static final int status_bar_notification_email_green=0x7f0200b7;
        public static final int status_bar_notification_email_grey=0x7f0200b8;
        public static final int status_bar_notification_email_ics_white=0x7f0200b9;
        public static final int status_bar_notification_email_orange=0x7f0200ba;
        public static final int status_bar_notification_email_red=0x7f0200bb;
        public static final int status_bar_notification_email_white=0x7f0200bc;
        public static final int status_bar_notification_facebook_blue=0x7f0200bd;
        public static final int status_bar_notification_facebook_grey=0x7f0200be;
        public static final int status_bar_notification_facebook_pink=0x7f0200bf;
        public static final int status_bar_notification_facebook_white=0x7f0200c0;
        public static final int status_bar_notification_facebook_white_hollow=0x7f0200c1;
        public static final int status_bar_notification_gmail_multiple_white=0x7f0200c2;
        public static final int status_bar_notification_gmail_white=0x7f0200c3;
        public static final int status_bar_notification_google_voice_green=0x7f0200c4;
        public static final int status_bar_notification_google_voice_grey=0x7f0200c5;
        public static final int status_bar_notification_google_voice_grey_gingerbread=0x7f0200c6;
        public static final int status_bar_notification_google_voice_white=0x7f0200c7;
        public static final int status_bar_notification_google_voice_white_ics=0x7f0200c8;
        public static final int status_bar_notification_missed_call_black=0x7f0200c9;
        public static final int status_bar_notification_missed_call_glass_red=0x7f0200ca;
        public static final int status_bar_notification_missed_call_grey=0x7f0200cb;
        public static final int status_bar_notification_missed_call_red=0x7f0200cc;
        public static final int status_bar_notification_missed_call_white=0x7f0200cd;
        public static final int status_bar_notification_sms_blue=0x7f0200ce;
        public static final int status_bar_notification_sms_blur_black=0x7f0200cf;
        public static final int status_bar_notification_sms_blur_blue=0x7f0200d0;
        public static final int status_bar_notification_sms_blur_gray=0x7f0200d1;
        public static final int status_bar_notification_sms_blur_green=0x7f0200d2;
        public static final int status_bar_notification_sms_blur_light_blue=0x7f0200d3;
        public static final int status_bar_notification_sms_blur_orange=0x7f0200d4;
        public static final int status_bar_notification_sms_blur_pink=0x7f0200d5;
        public static final int status_bar_notification_sms_blur_purple=0x7f0200d6;
        public static final int status_bar_notification_sms_blur_red=0x7f0200d7;
        public static final int status_bar_notification_sms_blur_white=0x7f0200d8;
        public static final int status_bar_notification_sms_blur_yellow=0x7f0200d9;
        public static final int status_bar_notification_sms_chat=0x7f0200da;
        public static final int status_bar_notification_sms_green=0x7f0200db;
        public static final int status_bar_notification_sms_grey=0x7f0200dc;
        public static final int status_bar_notification_sms_orange=0x7f0200dd;
        public static final int status_bar_notification_sms_pink=0x7f0200de;
        public static final int status_bar_notification_sms_postcard_aqua=0x7f0200df;
        public static final int status_bar_notification_sms_postcard_blue=0x7f0200e0;
        public static final int status_bar_notification_sms_postcard_glass_aqua=0x7f0200e1;
        public static final int status_bar_notification_sms_postcard_glass_blue=0x7f0200e2;
        public static final int status_bar_notification_sms_postcard_glass_green=0x7f0200e3;
        public static final int status_bar_notification_sms_postcard_glass_orange=0x7f0200e4;
        public static final int status_bar_notification_sms_postcard_glass_pink=0x7f0200e5;
        public static final int status_bar_notification_sms_postcard_glass_purple=0x7f0200e6;
        public static final int status_bar_notification_sms_postcard_glass_red=0x7f0200e7;
        public static final int status_bar_notification_sms_postcard_glass_white=0x7f0200e8;
        public static final int status_bar_notification_sms_postcard_glass_yellow=0x7f0200e9;
        public static final int status_bar_notification_sms_postcard_green=0x7f0200ea;
        public static final int status_bar_notification_sms_postcard_grey=0x7f0200eb;
        public static final int status_bar_notification_sms_postcard_orange=0x7f0200ec;
        public static final int status_bar_notification_sms_postcard_pink=0x7f0200ed;
        public static final int status_bar_notification_sms_postcard_purple=0x7f0200ee;
        public static final int status_bar_notification_sms_postcard_red=0x7f0200ef;
        public static final int status_bar_notification_sms_postcard_white=0x7f0200f0;
        public static final int status_bar_notification_sms_postcard_yellow=0x7f0200f1;
        public static final int status_bar_notification_sms_purple=0x7f0200f2;
        public static final int status_bar_notification_sms_red=0x7f0200f3;
        public static final int status_bar_notification_sms_white=0x7f0200f4;
        public static final int status_bar_notification_twitter_bird_black_blue=0x7f0200f5;
        public static final int status_bar_notification_twitter_bird_black_white=0x7f0200f6;
        public static final int status_bar_notification_twitter_bird_blue=0x7f0200f7;
        public static final int status_bar_notification_twitter_bird_dark=0x7f0200f8;
        public static final int status_bar_notification_twitter_bird_white=0x7f0200f9;
        public static final int status_bar_notification_twitter_blue=0x7f0200fa;
        public static final int status_bar_notification_twitter_grey=0x7f0200fb;
        public static final int status_bar_notification_twitter_t_blue=0x7f0200fc;
        public static final int textfield_activated=0x7f0200fd;
        public static final int textfield_focused=0x7f0200fe;
        public static final int textfield_normal=0x7f0200ff;
        public static final int yo_angel=0x7f020100;
        public static final int yo_cool=0x7f020101;
        public static final int yo_crying=0x7f020102;
        public static final int yo_embarrassed=0x7f020103;
        public static final int yo_foot_in_mouth=0x7f020104;
        public static final int yo_happy=0x7f020105;
        public static final int yo_kiss=0x7f020106;
        public static final int yo_laughing=0x7f020107;
        public static final int yo_lips=0x7f020108;
        public static final int yo_money=0x7f020109;
        public static final int yo_sad=0x7f02010a;
        public static final int yo_surprised=0x7f02010b;
        public static final int yo_tongue=0x7f02010c;
        public static final int yo_undecided=0x7f02010d;
        public static final int yo_winking=0x7f02010e;
        public static final int yo_wtf=0x7f02010f;
        public static final int yo_yelling=0x7f020110;
        public static final int black=0x7f020112;
        public static final int blue=0x7f020111;
        public static final int transparent=0x7f020113;
    }
    public static final class id {
        public static final int about_text=0x7f070012;
        public static final int about_title_text=0x7f070011;
        public static final int accordion=0x7f07000e;
        public static final int add_calendar_event_context_menu=0x7f0700cc;
        public static final int add_contact_button=0x7f07005a;
        public static final int add_contact_context_menu=0x7f0700c4;
        public static final int add_new_button=0x7f070018;
        public static final int add_other_button=0x7f07005b;
        public static final int add_to_blacklist_context_menu=0x7f0700d3;
        public static final int application_list_view=0x7f0700dc;
        public static final int aquamail_button=0x7f070015;
        public static final int blacklist_progress_bar=0x7f0700e3;
        public static final int body_linear_layout=0x7f070077;
        public static final int button_1=0x7f07008b;
        public static final int button_2=0x7f07008c;
        public static final int button_3=0x7f07008d;
        public static final int button_divider=0x7f0700e1;
        public static final int button_divider_1=0x7f070092;
        public static final int button_divider_2=0x7f070093;
        public static final int button_linear_layout=0x7f070014;
        public static final int button_relative_layout=0x7f0700e2;
        public static final int buttons_bottom_layout=0x7f070065;
        public static final int buttons_top_layout=0x7f070059;
        public static final int calendar_snooze_linear_layout=0x7f070082;
        public static final int calendar_snooze_spinner=0x7f070083;
        public static final int calendar_snooze_text_view=0x7f070081;
        public static final int call_contact_context_menu=0x7f0700c8;
        public static final int cancel_button=0x7f070056;
        public static final int changelog_button=0x7f0700dd;
        public static final int character_count_text_view=0x7f07008a;
        public static final int check=0x7f07004c;
        public static final int color_panel_view=0x7f07003d;
        public static final int color_picker_view=0x7f07003c;
        public static final int color_selected_view=0x7f070040;
        public static final int com_facebook_loginfragment_login_button=0x7f07001d;
        public static final int com_facebook_loginfragment_logo_image=0x7f07001b;
        public static final int com_facebook_loginfragment_profile_name=0x7f07001c;
        public static final int com_facebook_picker_activity_circle=0x7f07001a;
        public static final int com_facebook_picker_checkbox=0x7f07001f;
        public static final int com_facebook_picker_checkbox_stub=0x7f070023;
        public static final int com_facebook_picker_divider=0x7f070027;
        public static final int com_facebook_picker_done_button=0x7f070026;
        public static final int com_facebook_picker_image=0x7f070020;
        public static final int com_facebook_picker_list_section_header=0x7f070024;
        public static final int com_facebook_picker_list_view=0x7f070019;
        public static final int com_facebook_picker_profile_pic_stub=0x7f070021;
        public static final int com_facebook_picker_row_activity_circle=0x7f07001e;
        public static final int com_facebook_picker_title=0x7f070022;
        public static final int com_facebook_picker_title_bar=0x7f070029;
        public static final int com_facebook_picker_title_bar_stub=0x7f070028;
        public static final int com_facebook_picker_top_bar=0x7f070025;
        public static final int com_facebook_placepickerfragment_search_box_stub=0x7f07002a;
        public static final int contact_blacklist_email=0x7f0700bf;
        public static final int contact_blacklist_email_title=0x7f0700be;
        public static final int contact_blacklist_name=0x7f0700b9;
        public static final int contact_blacklist_name_title=0x7f0700b8;
        public static final int contact_blacklist_phone=0x7f0700bc;
        public static final int contact_blacklist_phone_title=0x7f0700bb;
        public static final int contact_content_linear_layout=0x7f0700b6;
        public static final int contact_divider=0x7f07006c;
        public static final int contact_email_linear_layout=0x7f0700bd;
        public static final int contact_info=0x7f07006b;
        public static final int contact_info_linear_layout=0x7f070067;
        public static final int contact_name_linear_layout=0x7f0700b7;
        public static final int contact_name_text_view=0x7f07007d;
        public static final int contact_number_text_view=0x7f07007e;
        public static final int contact_phone_linear_layout=0x7f0700ba;
        public static final int contact_photo_image_view=0x7f07007b;
        public static final int contact_photo_progress_bar=0x7f07007a;
        public static final int contact_photo_view_switcher=0x7f070079;
        public static final int contact_scroll_view=0x7f0700b5;
        public static final int contact_wrapper_linear_layout=0x7f070078;
        public static final int content_linear_layout=0x7f070010;
        public static final int content_relataive_layout=0x7f070057;
        public static final int content_relative_layout=0x7f070046;
        public static final int content_scroll_view=0x7f07000f;
        public static final int content_text=0x7f070013;
        public static final int content_view_switcher=0x7f070058;
        public static final int continue_button=0x7f070055;
        public static final int cubein=0x7f070005;
        public static final int cubeout=0x7f070006;
        public static final int description=0x7f0700de;
        public static final int description_text=0x7f07009c;
        public static final int dismiss_all=0x7f0700d7;
        public static final int dismiss_all_context_menu=0x7f0700c1;
        public static final int dismiss_all_notifications_relative_layout=0x7f070042;
        public static final int dismiss_all_same_app=0x7f0700d9;
        public static final int dismiss_all_same_app_context_menu=0x7f0700c3;
        public static final int dismiss_all_same_user=0x7f0700d8;
        public static final int dismiss_all_same_user_context_menu=0x7f0700c2;
        public static final int dismiss_notification_context_menu=0x7f0700d6;
        public static final int download_button=0x7f07009a;
        public static final int editText1=0x7f070041;
        public static final int edit_button=0x7f0700c0;
        public static final int edit_calendar_event_context_menu=0x7f0700cd;
        public static final int edit_contact_context_menu=0x7f0700c5;
        public static final int fliphorizontal=0x7f070008;
        public static final int flipvertical=0x7f070007;
        public static final int format_display_edit_text=0x7f070038;
        public static final int format_display_linear_layout=0x7f070036;
        public static final int format_display_text_view=0x7f070037;
        public static final int google_authentication_instructions_text_view=0x7f070049;
        public static final int header_navigation=0x7f0700a4;
        public static final int header_relative_layout=0x7f07006f;
        public static final int header_title=0x7f0700a1;
        public static final int header_title_divider=0x7f0700a2;
        public static final int identifier_content_linear_layout=0x7f070062;
        public static final int identifier_edit_text=0x7f070064;
        public static final int identifier_title=0x7f070063;
        public static final int image=0x7f07002f;
        public static final int image_button_1=0x7f07008f;
        public static final int image_button_2=0x7f070090;
        public static final int image_button_3=0x7f070091;
        public static final int image_button_divider_1=0x7f070094;
        public static final int image_button_divider_2=0x7f070095;
        public static final int image_button_linear_layout=0x7f07008e;
        public static final int instruction_text=0x7f0700a7;
        public static final int instructions_text_view=0x7f070032;
        public static final int k9_mail_button=0x7f07004d;
        public static final int kaiten_mail_button=0x7f07004e;
        public static final int large=0x7f070002;
        public static final int left_column_linear_layout=0x7f070098;
        public static final int linear_layout=0x7f070048;
        public static final int link_text_view=0x7f07007f;
        public static final int linkedin_authentication_linear_layout=0x7f0700ab;
        public static final int main_linear_layout=0x7f070054;
        public static final int message_edit_text=0x7f070087;
        public static final int messaging_inbox_context_menu=0x7f0700c9;
        public static final int more_button=0x7f0700aa;
        public static final int name_content_linear_layout=0x7f07005f;
        public static final int name_edit_text=0x7f070061;
        public static final int name_title=0x7f070060;
        public static final int navigation_left_linear_layout=0x7f070070;
        public static final int navigation_right_linear_layout=0x7f070074;
        public static final int new_color_panel=0x7f07003f;
        public static final int next_button=0x7f070076;
        public static final int normal=0x7f070001;
        public static final int notification_count_text_view=0x7f070073;
        public static final int notification_details_text_view=0x7f070080;
        public static final int notification_frame_layout=0x7f07006d;
        public static final int notification_info_text_view=0x7f07007c;
        public static final int notification_linear_layout=0x7f07006e;
        public static final int notification_view_pager=0x7f070097;
        public static final int notification_wrapper_relative_layout=0x7f070096;
        public static final int notify_plus_button=0x7f0700df;
        public static final int ok_button=0x7f0700a0;
        public static final int old_color_panel=0x7f07003e;
        public static final int open_button=0x7f07009b;
        public static final int open_facebook_app_context_menu=0x7f0700d1;
        public static final int open_google_voice_app_context_menu=0x7f0700d2;
        public static final int open_twitter_app_context_menu=0x7f0700d0;
        public static final int other_blacklist_identifier=0x7f0700b4;
        public static final int other_blacklist_identifier_linear_layout=0x7f0700b2;
        public static final int other_blacklist_identifier_title=0x7f0700b3;
        public static final int other_blacklist_name=0x7f0700b1;
        public static final int other_blacklist_name_linear_layout=0x7f0700af;
        public static final int other_blacklist_name_title=0x7f0700b0;
        public static final int other_linear_layout=0x7f0700ae;
        public static final int other_scroll_view=0x7f0700ad;
        public static final int password_edit_text=0x7f07004b;
        public static final int pattern_display_edit_text=0x7f070053;
        public static final int pattern_display_linear_layout=0x7f070051;
        public static final int pattern_display_text_view=0x7f070052;
        public static final int photo_image_view=0x7f07006a;
        public static final int photo_progressbar=0x7f070069;
        public static final int photo_view_switcher=0x7f070068;
        public static final int picker_subtitle=0x7f07002c;
        public static final int preset_formats_spinner=0x7f070035;
        public static final int preset_formats_text_view=0x7f070034;
        public static final int preset_patterns_spinner=0x7f070050;
        public static final int preset_patterns_text_view=0x7f07004f;
        public static final int presets_linear_layout=0x7f070033;
        public static final int preview_button=0x7f070031;
        public static final int previous_button=0x7f070071;
        public static final int progress_bar=0x7f070017;
        public static final int progress_bar_linear_layout=0x7f070044;
        public static final int progress_bar_text_view=0x7f070045;
        public static final int progressbar=0x7f07002e;
        public static final int quick_reply_send_linear_layout=0x7f070089;
        public static final int quickreply_linear_layout=0x7f070085;
        public static final int reschedule_button_image_button=0x7f070075;
        public static final int reschedule_button_image_view=0x7f0700a6;
        public static final int reschedule_notification_context_menu=0x7f0700d4;
        public static final int result_label_text_view=0x7f07003a;
        public static final int result_linear_layout=0x7f070039;
        public static final int result_text_view=0x7f07003b;
        public static final int rotatedown=0x7f07000d;
        public static final int rotateup=0x7f07000c;
        public static final int row=0x7f07009d;
        public static final int row_linear_layout_1=0x7f070016;
        public static final int save_button=0x7f070066;
        public static final int scroll_linear_layout=0x7f07005e;
        public static final int scroll_view=0x7f07005d;
        public static final int scroll_view_linear_layout=0x7f07005c;
        public static final int search_box=0x7f07002b;
        public static final int send_image_button=0x7f070088;
        public static final int settings=0x7f0700db;
        public static final int share=0x7f0700da;
        public static final int sign_in_button=0x7f070047;
        public static final int small=0x7f070000;
        public static final int snooze_image_button=0x7f070084;
        public static final int speak_notification_context_menu=0x7f0700d5;
        public static final int stack=0x7f070009;
        public static final int standard=0x7f070003;
        public static final int start_time_picker=0x7f07009e;
        public static final int stop_time_picker=0x7f07009f;
        public static final int stt_image_button=0x7f070086;
        public static final int tablet=0x7f070004;
        public static final int text=0x7f070030;
        public static final int text_contact_context_menu=0x7f0700cb;
        public static final int theme_name_text_view=0x7f0700a3;
        public static final int theme_progress_bar=0x7f0700a9;
        public static final int theme_view_flipper=0x7f0700a8;
        public static final int title_text=0x7f070099;
        public static final int top_buttons_linear_layout=0x7f0700e0;
        public static final int tts_button_image_button=0x7f070072;
        public static final int tts_button_image_view=0x7f0700a5;
        public static final int twitter_authentication_linear_layout=0x7f070043;
        public static final int upgrade_button=0x7f0700ac;
        public static final int username_edit_text=0x7f07004a;
        public static final int view_calendar_context_menu=0x7f0700ce;
        public static final int view_call_log_context_menu=0x7f0700c7;
        public static final int view_contact_context_menu=0x7f0700c6;
        public static final int view_email_inbox_context_menu=0x7f0700cf;
        public static final int view_thread_context_menu=0x7f0700ca;
        public static final int viewswitcher=0x7f07002d;
        public static final int zoomin=0x7f07000a;
        public static final int zoomout=0x7f07000b;
    }
    public static final class interpolator {
        public static final int decelerate_cubic=0x7f050000;
        public static final int decelerate_quint=0x7f050001;
    }
    public static final class layout {
        public static final int about_fragment=0x7f030000;
        public static final int application_picker_layout=0x7f03002e;
        public static final int application_picker_list_item=0x7f03002f;
        public static final int aquamail_package_dialog=0x7f030001;
        public static final int blacklist_list_activity=0x7f030002;
        public static final int com_facebook_friendpickerfragment=0x7f030003;
        public static final int com_facebook_loginfragment=0x7f030004;
        public static final int com_facebook_picker_activity_circle_row=0x7f030005;
        public static final int com_facebook_picker_checkbox=0x7f030006;
        public static final int com_facebook_picker_image=0x7f030007;
        public static final int com_facebook_picker_list_row=0x7f030008;
        public static final int com_facebook_picker_list_section_header=0x7f030009;
        public static final int com_facebook_picker_search_box=0x7f03000a;
        public static final int com_facebook_picker_title_bar=0x7f03000b;
        public static final int com_facebook_picker_title_bar_stub=0x7f03000c;
        public static final int com_facebook_placepickerfragment=0x7f03000d;
        public static final int com_facebook_placepickerfragment_list_row=0x7f03000e;
        public static final int contact_image_list_item=0x7f03000f;
        public static final int customize_contacts_list_activity=0x7f030010;
        public static final int customize_settings_layout=0x7f030011;
        public static final int date_format_layout=0x7f030012;
        public static final int dialog_color_picker=0x7f030013;
        public static final int dismiss_all_notifications_dialog=0x7f030014;
        public static final int facebook_authentication=0x7f030015;
        public static final int google_voice_authentication=0x7f030016;
        public static final int image_list_item=0x7f030017;
        public static final int k9_package_dialog=0x7f030018;
        public static final int led_pattern_layout=0x7f030019;
        public static final int linkedin_authentication=0x7f03001a;
        public static final int manage_blacklist_activity=0x7f03001b;
        public static final int manage_blacklist_preference_activity=0x7f030030;
        public static final int manage_custom_contact_preference_activity=0x7f03001c;
        public static final int notification=0x7f03001d;
        public static final int notification_holo=0x7f03001e;
        public static final int notification_wrapper=0x7f03001f;
        public static final int notify_plus_fragment=0x7f030020;
        public static final int package_listitem=0x7f030021;
        public static final int phone_number_format_layout=0x7f030022;
        public static final int quiet_time_dialog=0x7f030023;
        public static final int select_blocking_apps_list_activity=0x7f030024;
        public static final int status_bar_notifications_preferences=0x7f030025;
        public static final int theme_notification=0x7f030026;
        public static final int theme_notification_holo=0x7f030027;
        public static final int theme_notification_holo_light=0x7f030028;
        public static final int theme_preference_activity=0x7f030029;
        public static final int twitter_authentication=0x7f03002a;
        public static final int upgrade_fragment=0x7f03002b;
        public static final int vibrate_pattern_layout=0x7f03002c;
        public static final int view_blacklist_activity=0x7f03002d;
        public static final int view_blacklist_preference_activity=0x7f030031;
    }
    public static final class menu {
        public static final int dismissbuttoncontextmenu=0x7f0d0000;
        public static final int notificationcontextmenu=0x7f0d0001;
        public static final int optionsmenu=0x7f0d0002;
    }
    public static final class string {
        public static final int about=0x7f08027e;
        public static final int about_category=0x7f08027d;
        public static final int account=0x7f0801b1;
        public static final int add_calendar_event_text=0x7f08018f;
        public static final int add_contact=0x7f0800dd;
        public static final int add_contact_text=0x7f080298;
        public static final int add_new=0x7f0800dc;
        public static final int add_other=0x7f0800de;
        public static final int add_to_blacklist=0x7f0800e0;
        public static final int add_to_blacklist_error=0x7f080060;
        public static final int advanced=0x7f080255;
        public static final int advanced_category=0x7f080254;
        public static final int all_day=0x7f0801a9;
        public static final int all_day_event_reminder_setting_text=0x7f08019a;
        public static final int always_text=0x7f0803e6;
        public static final int animation=0x7f080431;
        public static final int animation_accordion=0x7f08043f;
        public static final int animation_card_stack=0x7f080434;
        public static final int animation_cube_in=0x7f080438;
        public static final int animation_cube_out=0x7f080439;
        public static final int animation_default=0x7f080433;
        public static final int animation_fade=0x7f080436;
        public static final int animation_fade_out=0x7f080435;
        public static final int animation_flip_horizontal=0x7f08043b;
        public static final int animation_flip_vertical=0x7f08043a;
        public static final int animation_rotate_down=0x7f08043e;
        public static final int animation_rotate_up=0x7f08043d;
        public static final int animation_summary=0x7f080432;
        public static final int animation_tablet=0x7f080437;
        public static final int animation_zoom_in=0x7f08043c;
        public static final int app_android_calendar_app_error=0x7f080041;
        public static final int app_android_calendar_event_not_found_error=0x7f080049;
        public static final int app_android_calendar_unknown_error=0x7f08004c;
        public static final int app_android_calendars_not_found_error=0x7f080052;
        public static final int app_android_call_log_error=0x7f080040;
        public static final int app_android_contact_not_found_error=0x7f080048;
        public static final int app_android_contacts_app_error=0x7f080043;
        public static final int app_android_contacts_email_chooser_error=0x7f080050;
        public static final int app_android_contacts_phone_number_chooser_error=0x7f08004f;
        public static final int app_android_contacts_unknown_error=0x7f08004e;
        public static final int app_android_email_app_error=0x7f080042;
        public static final int app_android_email_unknown_error=0x7f08004d;
        public static final int app_android_message_not_found_error=0x7f080045;
        public static final int app_android_messaging_app_error=0x7f08003e;
        public static final int app_android_messaging_unknown_error=0x7f08004a;
        public static final int app_android_no_number_found_error=0x7f080051;
        public static final int app_android_phone_app_error=0x7f08003f;
        public static final int app_android_phone_number_format_error=0x7f080046;
        public static final int app_android_phone_unknown_error=0x7f08004b;
        public static final int app_android_rate_app_error=0x7f080044;
        public static final int app_android_reply_messaging_address_error=0x7f080047;
        public static final int app_email_address=0x7f080448;
        public static final int app_email_app_error=0x7f080054;
        public static final int app_name_basic_formatted=0x7f080022;
        public static final int app_name_basic_formatted_version=0x7f080020;
        public static final int app_name_basic_wifi_formatted=0x7f080026;
        public static final int app_name_basic_wifi_formatted_version=0x7f080024;
        public static final int app_name_pro_formatted=0x7f080023;
        public static final int app_name_pro_formatted_version=0x7f080021;
        public static final int app_name_pro_wifi_formatted=0x7f080027;
        public static final int app_name_pro_wifi_formatted_version=0x7f080025;
        public static final int app_name_version_pro=0x7f080447;
        public static final int app_preference_quiet_time_error=0x7f080056;
        public static final int app_reply_email_address_error=0x7f080053;
        public static final int app_tts_error=0x7f080055;
        public static final int appenabled_summary=0x7f080033;
        public static final int appenabled_title=0x7f080032;
        public static final int aquamail=0x7f0801b6;
        public static final int aquamail_category=0x7f0801b5;
        public static final int aquamail_enabled=0x7f0801b7;
        public static final int aquamail_enabled_summary=0x7f0801b8;
        public static final int aquamail_package_not_found=0x7f08007c;
        public static final int aquamail_permissions=0x7f08044e;
        public static final int aquamail_permissions_warning=0x7f08044f;
        public static final int arrow=0x7f080442;
        public static final int attempting_to_sign_in=0x7f080202;
        public static final int authenticating_text=0x7f0801cd;
        public static final int auto_popup_width=0x7f080070;
        public static final int auto_popup_width_summary=0x7f080071;
        public static final int auto_rotate_screen=0x7f08010e;
        public static final int auto_rotate_screen_summary=0x7f08010f;
        public static final int basic=0x7f080091;
        public static final int basic_category=0x7f080090;
        public static final int beginning_time=0x7f0800ac;
        public static final int blacklist=0x7f0800db;
        public static final int blacklist_category=0x7f0800da;
        public static final int blacklist_shortcut_name=0x7f08042d;
        public static final int blocking_app_action=0x7f0802b7;
        public static final int blocking_app_action_summary=0x7f0802b8;
        public static final int blocking_apps_category=0x7f0802b0;
        public static final int blocking_apps_settings=0x7f0802b5;
        public static final int blue_text=0x7f0803e1;
        public static final int bold_button_text_summary=0x7f0800ea;
        public static final int bold_button_text_title=0x7f0800e9;
        public static final int bold_contact_name=0x7f080146;
        public static final int bold_contact_name_summary=0x7f080147;
        public static final int bold_contact_number=0x7f080150;
        public static final int bold_contact_number_summary=0x7f080151;
        public static final int bold_notification_body=0x7f080160;
        public static final int bold_notification_body_summary=0x7f080161;
        public static final int bold_notification_type_info=0x7f080135;
        public static final int bold_notification_type_info_summary=0x7f080136;
        public static final int bottom=0x7f08006f;
        public static final int browser_app_error=0x7f08005f;
        public static final int button_font_size_summary=0x7f0800e8;
        public static final int button_font_size_title=0x7f0800e7;
        public static final int button_style_icon_and_text_text=0x7f0802aa;
        public static final int button_style_icon_only_text=0x7f0802ab;
        public static final int button_style_text_only_text=0x7f0802ac;
        public static final int buttons_category=0x7f0800e6;
        public static final int calendar=0x7f08018e;
        public static final int calendar_category=0x7f08018c;
        public static final int calendar_data_refreshed=0x7f080293;
        public static final int calendar_enabled_summary=0x7f080194;
        public static final int calendar_enabled_title=0x7f080193;
        public static final int calendar_event_text=0x7f080192;
        public static final int calendar_labels_enabled_summary=0x7f080199;
        public static final int calendar_labels_enabled_title=0x7f080198;
        public static final int calendar_messenger=0x7f080427;
        public static final int calendar_messenger_description=0x7f080429;
        public static final int calendar_privacy=0x7f08024a;
        public static final int calendar_privacy_summary=0x7f08024b;
        public static final int calendar_reminders_enabled_summary=0x7f0801a1;
        public static final int calendar_reminders_enabled_title=0x7f0801a0;
        public static final int call=0x7f080012;
        public static final int call_contact_text=0x7f08017f;
        public static final int call_number=0x7f080180;
        public static final int cancel=0x7f08002e;
        public static final int center=0x7f08006e;
        public static final int center_align_contact_name=0x7f080144;
        public static final int center_align_contact_name_summary=0x7f080145;
        public static final int center_align_contact_number=0x7f08014e;
        public static final int center_align_contact_number_summary=0x7f08014f;
        public static final int center_align_notification_type_info=0x7f080133;
        public static final int center_align_notification_type_info_summary=0x7f080134;
        public static final int changelog_full_title=0x7f080449;
        public static final int clear_data=0x7f0802ba;
        public static final int clear_debug_logs=0x7f080276;
        public static final int clear_debug_logs_summary=0x7f080277;
        public static final int clear_google_voice_authentication_data=0x7f080203;
        public static final int clear_google_voice_authentication_data_summary=0x7f080204;
        public static final int clear_linkedin_authentication_data_summary=0x7f080211;
        public static final int clear_linkedin_authentication_data_title=0x7f080210;
        public static final int clear_status_bar_notifications_on_exit_summaryOff=0x7f08032a;
        public static final int clear_status_bar_notifications_on_exit_summaryOn=0x7f080329;
        public static final int clear_status_bar_notifications_on_exit_title=0x7f080328;
        public static final int click_to_view_event=0x7f08018b;
        public static final int click_to_view_log=0x7f080189;
        public static final int click_to_view_message=0x7f08018a;
        public static final int close=0x7f08002a;
        public static final int close_app_when_pushed_to_background_summary=0x7f080259;
        public static final int close_app_when_pushed_to_background_title=0x7f080258;
        public static final int colon=0x7f080030;
        public static final int com_facebook_choose_friends=0x7f08000f;
        public static final int com_facebook_dialogloginactivity_ok_button=0x7f080000;
        public static final int com_facebook_loginfragment_log_in_button=0x7f080008;
        public static final int com_facebook_loginfragment_logged_in=0x7f080009;
        public static final int com_facebook_loginfragment_not_logged_in=0x7f08000a;
        public static final int com_facebook_loginview_cancel_action=0x7f080006;
        public static final int com_facebook_loginview_log_in_button=0x7f080002;
        public static final int com_facebook_loginview_log_out_action=0x7f080005;
        public static final int com_facebook_loginview_log_out_button=0x7f080001;
        public static final int com_facebook_loginview_logged_in_as=0x7f080003;
        public static final int com_facebook_loginview_logged_in_using_facebook=0x7f080004;
        public static final int com_facebook_logo_content_description=0x7f080007;
        public static final int com_facebook_nearby=0x7f080010;
        public static final int com_facebook_picker_done_button_text=0x7f08000e;
        public static final int com_facebook_placepicker_subtitle_catetory_only_format=0x7f08000c;
        public static final int com_facebook_placepicker_subtitle_format=0x7f08000b;
        public static final int com_facebook_placepicker_subtitle_were_here_only_format=0x7f08000d;
        public static final int confirm_add_to_blacklist=0x7f0800e1;
        public static final int confirm_clear_reset_authentication_data=0x7f0802b9;
        public static final int confirm_delete_entry=0x7f080080;
        public static final int confirm_import_app_preferences=0x7f08026d;
        public static final int confirm_reset_app_preferences=0x7f080422;
        public static final int contact_email=0x7f08008c;
        public static final int contact_name=0x7f08008a;
        public static final int contact_name_category=0x7f08011b;
        public static final int contact_number_category=0x7f08011c;
        public static final int contact_phone=0x7f08008b;
        public static final int contact_photo_category=0x7f08011a;
        public static final int contact_photo_padding=0x7f08013f;
        public static final int contact_photo_padding_summary=0x7f080140;
        public static final int contacts=0x7f08042e;
        public static final int continue_text=0x7f08002b;
        public static final int created_by=0x7f08027f;
        public static final int custom=0x7f0800f8;
        public static final int custom_contacts_shortcut_name=0x7f08042c;
        public static final int custom_text=0x7f0803dc;
        public static final int customize=0x7f08011e;
        public static final int customize_category=0x7f080118;
        public static final int customize_contacts=0x7f0800e5;
        public static final int customize_contacts_category=0x7f0800e4;
        public static final int customize_notification_summary=0x7f08011f;
        public static final int cyan_text=0x7f0803e3;
        public static final int date_format_10_text=0x7f0803f4;
        public static final int date_format_11_text=0x7f0803f5;
        public static final int date_format_12_text=0x7f0803f6;
        public static final int date_format_13_text=0x7f0803f7;
        public static final int date_format_14_text=0x7f0803f8;
        public static final int date_format_15_text=0x7f0803f9;
        public static final int date_format_16_text=0x7f0803fa;
        public static final int date_format_1_text=0x7f0803eb;
        public static final int date_format_2_text=0x7f0803ec;
        public static final int date_format_3_text=0x7f0803ed;
        public static final int date_format_4_text=0x7f0803ee;
        public static final int date_format_5_text=0x7f0803ef;
        public static final int date_format_6_text=0x7f0803f0;
        public static final int date_format_7_text=0x7f0803f1;
        public static final int date_format_8_text=0x7f0803f2;
        public static final int date_format_9_text=0x7f0803f3;
        public static final int date_format_instructions=0x7f0800f6;
        public static final int debug=0x7f08026f;
        public static final int debug_category=0x7f08026e;
        public static final int default_theme_device=0x7f08012a;
        public static final int default_theme_notify=0x7f080129;
        public static final int delete=0x7f08007f;
        public static final int delete_email_dialog_text=0x7f080083;
        public static final int delete_facebook_message_dialog_text=0x7f080086;
        public static final int delete_facebook_notification_dialog_text=0x7f080085;
        public static final int delete_from_call_log_text=0x7f080335;
        public static final int delete_google_voice_message_dialog_text=0x7f080087;
        public static final int delete_message_dialog_text=0x7f080081;
        public static final int delete_message_text=0x7f080337;
        public static final int delete_thread_dialog_text=0x7f080082;
        public static final int delete_thread_text=0x7f080338;
        public static final int delete_twitter_direct_message_dialog_text=0x7f080084;
        public static final int delivery_report_notifications=0x7f0800c9;
        public static final int delivery_reports=0x7f0800ca;
        public static final int delivery_reports_category=0x7f0800c8;
        public static final int delivery_reports_disclaimer=0x7f0800cb;
        public static final int device_default_language=0x7f0800ee;
        public static final int disable_api_notifications=0x7f080443;
        public static final int disable_api_notifications_summary=0x7f080444;
        public static final int disable_notification_body_links=0x7f080162;
        public static final int disable_notification_body_links_summary=0x7f080163;
        public static final int dismiss=0x7f080011;
        public static final int dismiss_alarm=0x7f0801a8;
        public static final int dismiss_all=0x7f080015;
        public static final int dismiss_all_dialog_text=0x7f080016;
        public static final int dismiss_all_loading_text=0x7f080017;
        public static final int dismiss_all_same_app=0x7f08001a;
        public static final int dismiss_all_same_app_dialog_text=0x7f08001b;
        public static final int dismiss_all_same_user=0x7f080018;
        public static final int dismiss_all_same_user_dialog_text=0x7f080019;
        public static final int display_all_dismiss_options=0x7f08001c;
        public static final int display_cancel_button_summary=0x7f080240;
        public static final int display_cancel_button_title=0x7f08023f;
        public static final int display_character_count=0x7f0800c6;
        public static final int display_character_count_summary=0x7f0800c7;
        public static final int display_navigation_buttons=0x7f0800be;
        public static final int display_navigation_buttons_summary=0x7f0800bf;
        public static final int display_notification_type_info=0x7f08012f;
        public static final int display_notification_type_info_summary=0x7f080130;
        public static final int display_snooze_button_summary=0x7f080242;
        public static final int display_snooze_button_title=0x7f080241;
        public static final int display_unread_mms_enabled_summary=0x7f080179;
        public static final int display_unread_sms_enabled_summary=0x7f08016b;
        public static final int download_droid_notify_plus_description_text=0x7f080419;
        public static final int download_now=0x7f08041a;
        public static final int draft_saved_text=0x7f0800b1;
        public static final int droid_notify_pro=0x7f08003c;
        public static final int edit=0x7f0800df;
        public static final int edit_calendar_event_text=0x7f080190;
        public static final int edit_contact=0x7f0800e3;
        public static final int edit_contact_text=0x7f08029a;
        public static final int email=0x7f0802c4;
        public static final int email_at_text=0x7f080285;
        public static final int email_category=0x7f0801b0;
        public static final int email_developer=0x7f08027c;
        public static final int email_inbox_text=0x7f0801b4;
        public static final int email_mesage_privacy=0x7f08024c;
        public static final int email_mesage_privacy_summary=0x7f08024d;
        public static final int enable_app_blocking=0x7f0802b3;
        public static final int enable_app_blocking_summary=0x7f0802b4;
        public static final int enable_emoticons=0x7f08042f;
        public static final int enable_emoticons_summary=0x7f080430;
        public static final int enable_notifications=0x7f08021e;
        public static final int enable_quick_reply=0x7f0800b7;
        public static final int enable_quick_reply_summary=0x7f0800b8;
        public static final int ending_time=0x7f0800ad;
        public static final int enter_size_in_pixels=0x7f080141;
        public static final int enter_width_in_pixels=0x7f080076;
        public static final int event_reminders_category=0x7f08018d;
        public static final int event_start_time_reminder=0x7f0801a4;
        public static final int event_start_time_reminder_summary=0x7f0801a5;
        public static final int facebook=0x7f080411;
        public static final int facebook_account_read=0x7f0801ed;
        public static final int facebook_app_error=0x7f080059;
        public static final int facebook_app_not_found_error=0x7f08005a;
        public static final int facebook_authentication_data_cleared=0x7f0801e6;
        public static final int facebook_authentication_error=0x7f0801e3;
        public static final int facebook_authentication_text=0x7f0801e2;
        public static final int facebook_category=0x7f0801d9;
        public static final int facebook_enabled_summary=0x7f0801db;
        public static final int facebook_enabled_title=0x7f0801da;
        public static final int facebook_new_friend_request_from=0x7f0801e9;
        public static final int facebook_privacy=0x7f080250;
        public static final int facebook_privacy_summary=0x7f080251;
        public static final int facebook_stream=0x7f080416;
        public static final int facebook_web_mobile=0x7f080412;
        public static final int fast_text=0x7f0803dd;
        public static final int fbm_for_facebook=0x7f080413;
        public static final int feedback=0x7f08027a;
        public static final int feedback_category=0x7f080279;
        public static final int follower_request_at_text=0x7f080288;
        public static final int follower_request_text=0x7f080289;
        public static final int format=0x7f0800fa;
        public static final int friendCaster_for_facebook=0x7f080414;
        public static final int friendCaster_pro_for_facebook=0x7f080415;
        public static final int friend_request_at_text=0x7f08028b;
        public static final int from_text=0x7f080029;
        public static final int general_category=0x7f08008e;
        public static final int get_all_missed_calls_text=0x7f08033e;
        public static final int get_latest_missed_call_text=0x7f08033c;
        public static final int get_recent_missed_calls_text=0x7f08033d;
        public static final int give_feedback=0x7f080280;
        public static final int gmail=0x7f0801ba;
        public static final int gmail_account_read=0x7f08020a;
        public static final int gmail_category=0x7f0801b9;
        public static final int gmail_enabled=0x7f0801bb;
        public static final int gmail_enabled_summary=0x7f0801bc;
        public static final int gmail_manual_poll=0x7f080207;
        public static final int gmail_manual_poll_summary=0x7f080208;
        public static final int google_sign_in=0x7f0801fd;
        public static final int google_voice=0x7f0801ef;
        public static final int google_voice_account_read=0x7f0801fc;
        public static final int google_voice_app_error=0x7f080061;
        public static final int google_voice_app_not_found_error=0x7f080062;
        public static final int google_voice_authentication_data_cleared=0x7f080205;
        public static final int google_voice_authentication_error=0x7f080063;
        public static final int google_voice_category=0x7f0801ee;
        public static final int google_voice_enabled_summary=0x7f0801f1;
        public static final int google_voice_enabled_title=0x7f0801f0;
        public static final int google_voice_manual_poll_summary=0x7f0801fa;
        public static final int google_voice_manual_poll_title=0x7f0801f9;
        public static final int google_voice_missed_calls_enabled=0x7f0801f6;
        public static final int google_voice_missed_calls_enabled_summary=0x7f0801f7;
        public static final int google_voice_polling_frequency_summary=0x7f0801f8;
        public static final int google_voice_privacy=0x7f080252;
        public static final int google_voice_privacy_summary=0x7f080253;
        public static final int google_voice_send_sms_mesage_error=0x7f080064;
        public static final int google_voice_sms_messages_enabled=0x7f0801f2;
        public static final int google_voice_sms_messages_enabled_summary=0x7f0801f3;
        public static final int google_voice_voicemails_enabled=0x7f0801f4;
        public static final int google_voice_voicemails_enabled_summary=0x7f0801f5;
        public static final int google_voice_web_mobile=0x7f080417;
        public static final int goto_calendar_text=0x7f08033a;
        public static final int green_text=0x7f0803e2;
        public static final int haptic_feedback_summary=0x7f080257;
        public static final int haptic_feedback_title=0x7f080256;
        public static final int hash=0x7f080441;
        public static final int hide_button_panel=0x7f0800c4;
        public static final int hide_button_panel_summary=0x7f0800c5;
        public static final int hide_contact_panel=0x7f0800c2;
        public static final int hide_contact_panel_summary=0x7f0800c3;
        public static final int hide_header_panel=0x7f0800c0;
        public static final int hide_header_panel_summary=0x7f0800c1;
        public static final int hide_notification_body_summary=0x7f08015d;
        public static final int hide_notification_body_title=0x7f08015c;
        public static final int hide_status_bar=0x7f080110;
        public static final int hide_status_bar_summary=0x7f080111;
        public static final int holo_dark_theme=0x7f08012b;
        public static final int holo_light_theme=0x7f08012c;
        public static final int hootsuite=0x7f080403;
        public static final int icon_category=0x7f080216;
        public static final int identifier=0x7f080088;
        public static final int ignore=0x7f080343;
        public static final int import_export_category=0x7f080262;
        public static final int in_call_category=0x7f08021a;
        public static final int include_account_name=0x7f0801b2;
        public static final int include_account_name_summary=0x7f0801b3;
        public static final int insert_signature=0x7f0800ba;
        public static final int insert_signature_summary=0x7f0800bb;
        public static final int invalid_gmail_app=0x7f0801bd;
        public static final int invalid_gmail_app_error=0x7f080066;
        public static final int k9=0x7f0801ab;
        public static final int k9_category=0x7f0801aa;
        public static final int k9_enabled_summary=0x7f0801ad;
        public static final int k9_mail=0x7f08007a;
        public static final int k9_package_not_found=0x7f080079;
        public static final int k9_permissions=0x7f08044c;
        public static final int k9_permissions_warning=0x7f08044d;
        public static final int kaiten_mail=0x7f08007b;
        public static final int keep_repeating_text=0x7f0800a0;
        public static final int landscape_popup_width=0x7f080074;
        public static final int landscape_popup_width_summary=0x7f080075;
        public static final int launch_facebook_app=0x7f0803ff;
        public static final int launch_gmail_app=0x7f080401;
        public static final int launch_google_voice_app=0x7f080400;
        public static final int launch_linkedin_app=0x7f080402;
        public static final int launch_twitter_app=0x7f0803fe;
        public static final int led_category=0x7f080219;
        public static final int led_color_summary=0x7f08022c;
        public static final int led_color_title=0x7f08022b;
        public static final int led_enabled_summary=0x7f08022a;
        public static final int led_enabled_title=0x7f080229;
        public static final int led_pattern_summary=0x7f08022f;
        public static final int led_pattern_title=0x7f08022e;
        public static final int linkedin_authentication=0x7f08020d;
        public static final int linkedin_authentication_data_cleared=0x7f080212;
        public static final int linkedin_authentication_error=0x7f08020f;
        public static final int linkedin_authentication_message=0x7f08020e;
        public static final int linkedin_enabled_summary=0x7f08020c;
        public static final int linkedin_enabled_title=0x7f08020b;
        public static final int load_descending_order=0x7f080445;
        public static final int load_descending_order_summary=0x7f080446;
        public static final int loading_applications=0x7f08044a;
        public static final int locale=0x7f0800eb;
        public static final int log_file_acquiring_system_logs=0x7f080271;
        public static final int log_file_device_info=0x7f080273;
        public static final int log_file_error_title=0x7f080270;
        public static final int log_file_retrieval_failure=0x7f080272;
        public static final int long_press_dismiss_button_action=0x7f0802a6;
        public static final int long_press_dismiss_button_action_summary=0x7f0802a7;
        public static final int long_vibrate_text=0x7f0803d9;
        public static final int magenta_text=0x7f0803e4;
        public static final int mark_as_read_text=0x7f080334;
        public static final int mention_at_text=0x7f080287;
        public static final int message_at_text=0x7f080284;
        public static final int message_could_not_be_delivered=0x7f0800d7;
        public static final int message_could_not_be_sent=0x7f0800d1;
        public static final int message_delivered=0x7f0800d4;
        public static final int message_delivered_notification=0x7f0800d2;
        public static final int message_delivered_notification_summary=0x7f0800d3;
        public static final int message_delivered_successfully=0x7f0800d5;
        public static final int message_failed_notification=0x7f0800d8;
        public static final int message_failed_notification_summary=0x7f0800d9;
        public static final int message_not_delivered=0x7f0800d6;
        public static final int message_not_sent=0x7f0800d0;
        public static final int message_sent=0x7f0800ce;
        public static final int message_sent_notification=0x7f0800cc;
        public static final int message_sent_notification_summary=0x7f0800cd;
        public static final int message_sent_successfully=0x7f0800cf;
        public static final int messaging_inbox_text=0x7f080167;
        public static final int missed_call_at_text=0x7f080286;
        public static final int missed_call_enabled_summary=0x7f080184;
        public static final int missed_call_enabled_title=0x7f080183;
        public static final int missed_call_messenger=0x7f080424;
        public static final int missed_call_messenger_description=0x7f080426;
        public static final int missed_call_privacy=0x7f080248;
        public static final int missed_call_privacy_summary=0x7f080249;
        public static final int missed_calls=0x7f08017d;
        public static final int missed_calls_category=0x7f08017c;
        public static final int mms=0x7f080174;
        public static final int mms_category=0x7f080173;
        public static final int mms_enabled_summary=0x7f080177;
        public static final int more=0x7f080127;
        public static final int more_calendar_options_description=0x7f080428;
        public static final int more_category=0x7f080126;
        public static final int more_missed_call_options_description=0x7f080425;
        public static final int more_options=0x7f080423;
        public static final int multiple_long_text=0x7f0803db;
        public static final int multiple_short_text=0x7f0803da;
        public static final int name=0x7f08002f;
        public static final int never_text=0x7f0803e7;
        public static final int no_formatting=0x7f0800f7;
        public static final int no_timeout_text=0x7f08033b;
        public static final int normal_text=0x7f0803de;
        public static final int not_online_error=0x7f08005d;
        public static final int nothing_text=0x7f080336;
        public static final int notification_at_text=0x7f08028a;
        public static final int notification_body_category=0x7f08011d;
        public static final int notification_count_placeholder_text=0x7f0802a3;
        public static final int notification_header_category=0x7f080119;
        public static final int notification_preview=0x7f080120;
        public static final int notification_preview_summary=0x7f080121;
        public static final int notification_ringtone_summary=0x7f080222;
        public static final int notification_ringtone_title=0x7f080221;
        public static final int notifications=0x7f080214;
        public static final int notifications_category=0x7f080213;
        public static final int notify_plus=0x7f080418;
        public static final int notify_plus_description=0x7f080451;
        public static final int notify_theme=0x7f080128;
        public static final int ok=0x7f080031;
        public static final int only_show_when_locked=0x7f08025c;
        public static final int only_show_when_locked_summary=0x7f08025d;
        public static final int only_show_when_unlocked=0x7f08025e;
        public static final int only_show_when_unlocked_summary=0x7f08025f;
        public static final int only_when_in_vibrate_mode_text=0x7f0803e8;
        public static final int open=0x7f08041c;
        public static final int open_droid_notify_plus_description_text=0x7f08041b;
        public static final int open_facebook_app_text=0x7f0801e7;
        public static final int open_google_voice_app_text=0x7f080206;
        public static final int open_notify_plus_description=0x7f080450;
        public static final int open_twitter_app_text=0x7f0801d4;
        public static final int package_not_found=0x7f080078;
        public static final int password=0x7f080200;
        public static final int pattern=0x7f080226;
        public static final int phone_number_format_instructions=0x7f0800f3;
        public static final int pixels=0x7f080077;
        public static final int plume=0x7f080404;
        public static final int plume_premium=0x7f080405;
        public static final int poll_wifi_cell_service_connected=0x7f08042a;
        public static final int poll_wifi_cell_service_connected_summary=0x7f08042b;
        public static final int popup_vertical_location_summary=0x7f08006c;
        public static final int popup_vertical_location_title=0x7f08006b;
        public static final int portrait_popup_width=0x7f080072;
        public static final int portrait_popup_width_summary=0x7f080073;
        public static final int preference_blur_screen_background_enabled_summaryOff=0x7f080103;
        public static final int preference_blur_screen_background_enabled_summaryOn=0x7f080102;
        public static final int preference_blur_screen_background_enabled_title=0x7f080101;
        public static final int preference_button_style_summary=0x7f0802a9;
        public static final int preference_button_style_title=0x7f0802a8;
        public static final int preference_calendar_all_day_notify_day_of_time_summary=0x7f08019f;
        public static final int preference_calendar_all_day_notify_day_of_time_title=0x7f08019e;
        public static final int preference_calendar_polling_frequency_summary=0x7f080195;
        public static final int preference_calendar_refresh_summary=0x7f080291;
        public static final int preference_calendar_refresh_title=0x7f080290;
        public static final int preference_calendar_selection_summary=0x7f080197;
        public static final int preference_calendar_selection_title=0x7f080196;
        public static final int preference_call_button_action=0x7f0802a1;
        public static final int preference_call_button_action_summary=0x7f0802a2;
        public static final int preference_call_log_timeout=0x7f080187;
        public static final int preference_call_log_timeout_summary=0x7f080188;
        public static final int preference_center_align_body_text_summary=0x7f080159;
        public static final int preference_center_align_body_text_title=0x7f080158;
        public static final int preference_choose_client_summary=0x7f0803fd;
        public static final int preference_choose_client_title=0x7f0803fc;
        public static final int preference_clear_facebook_authentication_data=0x7f0801e4;
        public static final int preference_clear_facebook_authentication_data_summary=0x7f0801e5;
        public static final int preference_clear_twitter_authentication_data=0x7f0801d0;
        public static final int preference_clear_twitter_authentication_data_summary=0x7f0801d1;
        public static final int preference_confirm_deletion_summary=0x7f08028e;
        public static final int preference_confirm_deletion_title=0x7f08028d;
        public static final int preference_contact_name_font_size_summary=0x7f08014b;
        public static final int preference_contact_name_font_size_title=0x7f08014a;
        public static final int preference_contact_number_font_size_summary=0x7f080153;
        public static final int preference_contact_number_font_size_title=0x7f080152;
        public static final int preference_contact_photo_size=0x7f08013d;
        public static final int preference_contact_photo_size_summary=0x7f08013e;
        public static final int preference_contact_placeholder_image=0x7f08013b;
        public static final int preference_contact_placeholder_image_summary=0x7f08013c;
        public static final int preference_copyright_text=0x7f080283;
        public static final int preference_date_format=0x7f0800f4;
        public static final int preference_date_format_summary=0x7f0800f5;
        public static final int preference_debug_log_summary=0x7f08007e;
        public static final int preference_debug_log_title=0x7f08007d;
        public static final int preference_delete_button_action=0x7f08029d;
        public static final int preference_delete_button_action_summary=0x7f08029e;
        public static final int preference_dim_screen_background_amount=0x7f080107;
        public static final int preference_dim_screen_background_amount_summary=0x7f080108;
        public static final int preference_dim_screen_background_enabled_summaryOff=0x7f080106;
        public static final int preference_dim_screen_background_enabled_summaryOn=0x7f080105;
        public static final int preference_dim_screen_background_enabled_title=0x7f080104;
        public static final int preference_disable_context_menu_summary=0x7f080068;
        public static final int preference_disable_context_menu_title=0x7f080067;
        public static final int preference_disable_quick_contact_summary=0x7f08006a;
        public static final int preference_disable_quick_contact_title=0x7f080069;
        public static final int preference_dismiss_button_action=0x7f08029f;
        public static final int preference_dismiss_button_action_summary=0x7f0802a0;
        public static final int preference_display_call_button_summary=0x7f08023c;
        public static final int preference_display_call_button_title=0x7f08023b;
        public static final int preference_display_contact_name_summary=0x7f080143;
        public static final int preference_display_contact_name_title=0x7f080142;
        public static final int preference_display_contact_number_summary=0x7f08014d;
        public static final int preference_display_contact_number_title=0x7f08014c;
        public static final int preference_display_contact_photo_summary=0x7f080138;
        public static final int preference_display_contact_photo_title=0x7f080137;
        public static final int preference_display_delete_button_summary=0x7f080238;
        public static final int preference_display_delete_button_title=0x7f080237;
        public static final int preference_display_dismiss_button_summary=0x7f080236;
        public static final int preference_display_dismiss_button_title=0x7f080235;
        public static final int preference_display_notification_body_summary=0x7f080157;
        public static final int preference_display_notification_body_title=0x7f080156;
        public static final int preference_display_reply_button_summary=0x7f08023a;
        public static final int preference_display_reply_button_title=0x7f080239;
        public static final int preference_display_reschedule_button_summary=0x7f080095;
        public static final int preference_display_reschedule_button_title=0x7f080094;
        public static final int preference_display_text_to_speech_button_summary=0x7f080333;
        public static final int preference_display_text_to_speech_button_title=0x7f080332;
        public static final int preference_display_unknown_contact_number_summary=0x7f080155;
        public static final int preference_display_unknown_contact_number_title=0x7f080154;
        public static final int preference_display_view_button_summary=0x7f08023e;
        public static final int preference_display_view_button_title=0x7f08023d;
        public static final int preference_event_reminder_all_day_summary=0x7f08019d;
        public static final int preference_event_reminder_settings=0x7f08019b;
        public static final int preference_event_reminder_summary=0x7f08019c;
        public static final int preference_export_preferences_error_text=0x7f080267;
        public static final int preference_export_preferences_finish_text=0x7f080266;
        public static final int preference_export_preferences_progress_text=0x7f080265;
        public static final int preference_export_preferences_summary=0x7f080264;
        public static final int preference_export_preferences_title=0x7f080263;
        public static final int preference_facebook_friend_requests_enabled_summary=0x7f0801e1;
        public static final int preference_facebook_friend_requests_enabled_title=0x7f0801e0;
        public static final int preference_facebook_manual_poll_summary=0x7f0801eb;
        public static final int preference_facebook_manual_poll_title=0x7f0801ea;
        public static final int preference_facebook_messages_enabled_summary=0x7f0801df;
        public static final int preference_facebook_messages_enabled_title=0x7f0801de;
        public static final int preference_facebook_polling_frequency_summary=0x7f0801e8;
        public static final int preference_facebook_user_notifications_enabled_summary=0x7f0801dd;
        public static final int preference_facebook_user_notifications_enabled_title=0x7f0801dc;
        public static final int preference_hide_single_message_header_enabled_summaryOff=0x7f0802af;
        public static final int preference_hide_single_message_header_enabled_summaryOn=0x7f0802ae;
        public static final int preference_hide_single_message_header_enabled_title=0x7f0802ad;
        public static final int preference_hide_unknown_contact_name_summary=0x7f080149;
        public static final int preference_hide_unknown_contact_name_title=0x7f080148;
        public static final int preference_ignore_class_0_messages_summary=0x7f080296;
        public static final int preference_ignore_class_0_messages_title=0x7f080295;
        public static final int preference_ignore_linked_apps_when_pushed_to_background_summary=0x7f08025b;
        public static final int preference_ignore_linked_apps_when_pushed_to_background_title=0x7f08025a;
        public static final int preference_import_preferences_error_text=0x7f08026c;
        public static final int preference_import_preferences_finish_text=0x7f08026b;
        public static final int preference_import_preferences_progress_text=0x7f08026a;
        public static final int preference_import_preferences_summary=0x7f080269;
        public static final int preference_import_preferences_title=0x7f080268;
        public static final int preference_k9_enabled_title=0x7f0801ac;
        public static final int preference_k9_timeout_summary=0x7f0801af;
        public static final int preference_k9_timeout_title=0x7f0801ae;
        public static final int preference_landscape_screen_enabled_summaryOff=0x7f08010b;
        public static final int preference_landscape_screen_enabled_summaryOn=0x7f08010a;
        public static final int preference_landscape_screen_enabled_title=0x7f080109;
        public static final int preference_language_summary=0x7f0800ed;
        public static final int preference_language_title=0x7f0800ec;
        public static final int preference_led_color_set=0x7f08022d;
        public static final int preference_led_pattern_dialog=0x7f08032f;
        public static final int preference_led_pattern_error=0x7f080330;
        public static final int preference_missed_call_loading_summary=0x7f080186;
        public static final int preference_missed_call_loading_title=0x7f080185;
        public static final int preference_mms_display_unread_enabled_title=0x7f080178;
        public static final int preference_mms_enabled_title=0x7f080176;
        public static final int preference_mms_timeout=0x7f08017a;
        public static final int preference_mms_timeout_summary=0x7f08017b;
        public static final int preference_notification_body_font_size_summary=0x7f08015b;
        public static final int preference_notification_body_font_size_title=0x7f08015a;
        public static final int preference_notification_body_max_lines_summary=0x7f08015f;
        public static final int preference_notification_body_max_lines_title=0x7f08015e;
        public static final int preference_notification_count_button_action=0x7f0802a4;
        public static final int preference_notification_count_button_action_summary=0x7f0802a5;
        public static final int preference_notification_icon_summary=0x7f080220;
        public static final int preference_notification_icon_text=0x7f08021f;
        public static final int preference_notification_type_info_icon_enabled_summary=0x7f08012e;
        public static final int preference_notification_type_info_icon_enabled_title=0x7f08012d;
        public static final int preference_notification_type_info_size=0x7f080131;
        public static final int preference_notification_type_info_size_summary=0x7f080132;
        public static final int preference_notifications_show_when_blocked_enabled_summary=0x7f08032c;
        public static final int preference_notifications_show_when_blocked_enabled_title=0x7f08032b;
        public static final int preference_phone_number_format=0x7f0800f1;
        public static final int preference_phone_number_format_summary=0x7f0800f2;
        public static final int preference_polling_frequency=0x7f080294;
        public static final int preference_quick_reply_sms_gateway=0x7f0800b5;
        public static final int preference_quick_reply_sms_gateway_summary=0x7f0800b6;
        public static final int preference_quiet_time_enabled_summary=0x7f0800a4;
        public static final int preference_quiet_time_enabled_title=0x7f0800a3;
        public static final int preference_reminder_frequency_summary=0x7f08009d;
        public static final int preference_reminder_frequency_text=0x7f08009c;
        public static final int preference_reminder_interval_summary=0x7f08009f;
        public static final int preference_reminder_interval_text=0x7f08009e;
        public static final int preference_reminders_enabled_summary=0x7f08009b;
        public static final int preference_reminders_enabled_title=0x7f08009a;
        public static final int preference_reply_button_action=0x7f08029b;
        public static final int preference_reply_button_action_summary=0x7f08029c;
        public static final int preference_reschedule_time_summary=0x7f080097;
        public static final int preference_reschedule_time_text=0x7f080096;
        public static final int preference_save_draft_enabled_summaryOff=0x7f0800b4;
        public static final int preference_save_draft_enabled_summaryOn=0x7f0800b3;
        public static final int preference_save_draft_enabled_title=0x7f0800b2;
        public static final int preference_screen_dim_enabled_summary=0x7f080100;
        public static final int preference_screen_dim_enabled_title=0x7f0800ff;
        public static final int preference_screen_enabled_summary=0x7f0800fe;
        public static final int preference_screen_enabled_title=0x7f0800fd;
        public static final int preference_screen_timeout=0x7f08010c;
        public static final int preference_screen_timeout_summary=0x7f08010d;
        public static final int preference_sms_display_unread_enabled_title=0x7f08016a;
        public static final int preference_sms_enabled_title=0x7f080168;
        public static final int preference_sms_loading_summary=0x7f08016f;
        public static final int preference_sms_loading_title=0x7f08016e;
        public static final int preference_sms_time_is_utc_summary=0x7f080172;
        public static final int preference_sms_timeout=0x7f08016c;
        public static final int preference_sms_timeout_summary=0x7f08016d;
        public static final int preference_sms_timestamp_adjustment_summary=0x7f080171;
        public static final int preference_sms_timestamp_adjustment_title=0x7f080170;
        public static final int preference_time_format=0x7f0800ef;
        public static final int preference_time_format_summary=0x7f0800f0;
        public static final int preference_time_is_utc_title=0x7f08028f;
        public static final int preference_translated_by_text=0x7f080282;
        public static final int preference_twitter_direct_messages_enabled_summary=0x7f0801c6;
        public static final int preference_twitter_direct_messages_enabled_title=0x7f0801c5;
        public static final int preference_twitter_follower_requests_enabled_summary=0x7f0801ca;
        public static final int preference_twitter_follower_requests_enabled_title=0x7f0801c9;
        public static final int preference_twitter_manual_poll_summary=0x7f0801d6;
        public static final int preference_twitter_manual_poll_title=0x7f0801d5;
        public static final int preference_twitter_mentions_enabled_summary=0x7f0801c8;
        public static final int preference_twitter_mentions_enabled_title=0x7f0801c7;
        public static final int preference_twitter_polling_frequency_summary=0x7f0801cf;
        public static final int preference_vibrate_pattern_dialog=0x7f08032d;
        public static final int preference_vibrate_pattern_error=0x7f08032e;
        public static final int preferences_reset=0x7f080421;
        public static final int presets=0x7f0800f9;
        public static final int privacy=0x7f080243;
        public static final int private_number_text=0x7f08017e;
        public static final int quick_reply=0x7f0800b0;
        public static final int quick_reply_category=0x7f0800ae;
        public static final int quick_reply_default_signature=0x7f0800bd;
        public static final int quick_reply_settings=0x7f0800af;
        public static final int quiet_time_category=0x7f0800a1;
        public static final int quiet_time_dialog_instructions=0x7f0800ab;
        public static final int quiet_time_settings=0x7f0800a2;
        public static final int quiet_time_weekday=0x7f0800a5;
        public static final int quiet_time_weekday_summary=0x7f0800a6;
        public static final int quiet_time_weekend=0x7f0800a8;
        public static final int quiet_time_weekend_summary=0x7f0800a9;
        public static final int rate_app=0x7f08027b;
        public static final int reading_calendar_data=0x7f080292;
        public static final int reading_facebook_account=0x7f0801ec;
        public static final int reading_gmail_account=0x7f080209;
        public static final int reading_google_voice_account=0x7f0801fb;
        public static final int reading_twitter_account=0x7f0801d7;
        public static final int red_text=0x7f0803e0;
        public static final int reminder_settings=0x7f080099;
        public static final int reminders_category=0x7f080098;
        public static final int removing_logs=0x7f080278;
        public static final int reply=0x7f080013;
        public static final int reschedule=0x7f080342;
        public static final int reschedule_category=0x7f080092;
        public static final int reschedule_settings=0x7f080093;
        public static final int reset_app_preferences=0x7f08041e;
        public static final int reset_app_preferences_summary=0x7f08041f;
        public static final int reset_category=0x7f08041d;
        public static final int reset_data=0x7f08002c;
        public static final int resetting_preferences=0x7f080420;
        public static final int result=0x7f0800fb;
        public static final int round_contact_photo_corners=0x7f080139;
        public static final int round_contact_photo_corners_summary=0x7f08013a;
        public static final int s10_am_text=0x7f0803a6;
        public static final int s10_hours_before_text=0x7f08038e;
        public static final int s10_hours_text=0x7f080375;
        public static final int s10_minutes_before_text=0x7f08037b;
        public static final int s10_minutes_text=0x7f080362;
        public static final int s10_pm_text=0x7f0803b2;
        public static final int s10_seconds_text=0x7f08034e;
        public static final int s11_am_text=0x7f0803a7;
        public static final int s11_hours_before_text=0x7f08038f;
        public static final int s11_hours_text=0x7f080376;
        public static final int s11_pm_text=0x7f0803b3;
        public static final int s12_am_text=0x7f0803a8;
        public static final int s12_hour_text=0x7f0803e9;
        public static final int s12_hours_before_text=0x7f080390;
        public static final int s12_hours_text=0x7f080377;
        public static final int s12_pm_text=0x7f0803b4;
        public static final int s13_hours_before_text=0x7f080391;
        public static final int s14_hours_before_text=0x7f080392;
        public static final int s15_hours_before_text=0x7f080393;
        public static final int s15_minutes_before_text=0x7f08037c;
        public static final int s15_minutes_text=0x7f080363;
        public static final int s15_seconds_text=0x7f08034f;
        public static final int s16_hours_before_text=0x7f080394;
        public static final int s17_hours_before_text=0x7f080395;
        public static final int s18_hours_before_text=0x7f080396;
        public static final int s19_hours_before_text=0x7f080397;
        public static final int s1_am_text=0x7f08039d;
        public static final int s1_hour_before_text=0x7f080385;
        public static final int s1_hour_text=0x7f08036c;
        public static final int s1_minute_before_text=0x7f080379;
        public static final int s1_minute_text=0x7f080359;
        public static final int s1_pm_text=0x7f0803a9;
        public static final int s1_second_text=0x7f080345;
        public static final int s20_hours_before_text=0x7f080398;
        public static final int s20_minutes_before_text=0x7f08037d;
        public static final int s20_minutes_text=0x7f080364;
        public static final int s20_seconds_text=0x7f080350;
        public static final int s21_hours_before_text=0x7f080399;
        public static final int s22_hours_before_text=0x7f08039a;
        public static final int s23_hours_before_text=0x7f08039b;
        public static final int s24_hour_text=0x7f0803ea;
        public static final int s24_hours_before_text=0x7f08039c;
        public static final int s24_hours_text=0x7f080378;
        public static final int s25_minutes_before_text=0x7f08037e;
        public static final int s25_minutes_text=0x7f080365;
        public static final int s25_seconds_text=0x7f080351;
        public static final int s2_am_text=0x7f08039e;
        public static final int s2_hours_before_text=0x7f080386;
        public static final int s2_hours_text=0x7f08036d;
        public static final int s2_minutes_text=0x7f08035a;
        public static final int s2_pm_text=0x7f0803aa;
        public static final int s2_seconds_text=0x7f080346;
        public static final int s30_minutes_before_text=0x7f08037f;
        public static final int s30_minutes_text=0x7f080366;
        public static final int s30_seconds_text=0x7f080352;
        public static final int s35_minutes_before_text=0x7f080380;
        public static final int s35_minutes_text=0x7f080367;
        public static final int s35_seconds_text=0x7f080353;
        public static final int s3_am_text=0x7f08039f;
        public static final int s3_hours_before_text=0x7f080387;
        public static final int s3_hours_text=0x7f08036e;
        public static final int s3_minutes_text=0x7f08035b;
        public static final int s3_pm_text=0x7f0803ab;
        public static final int s3_seconds_text=0x7f080347;
        public static final int s40_minutes_before_text=0x7f080381;
        public static final int s40_minutes_text=0x7f080368;
        public static final int s40_seconds_text=0x7f080354;
        public static final int s45_minutes_before_text=0x7f080382;
        public static final int s45_minutes_text=0x7f080369;
        public static final int s45_seconds_text=0x7f080355;
        public static final int s4_am_text=0x7f0803a0;
        public static final int s4_hours_before_text=0x7f080388;
        public static final int s4_hours_text=0x7f08036f;
        public static final int s4_minutes_text=0x7f08035c;
        public static final int s4_pm_text=0x7f0803ac;
        public static final int s4_seconds_text=0x7f080348;
        public static final int s50_minutes_before_text=0x7f080383;
        public static final int s50_minutes_text=0x7f08036a;
        public static final int s50_seconds_text=0x7f080356;
        public static final int s55_minutes_before_text=0x7f080384;
        public static final int s55_minutes_text=0x7f08036b;
        public static final int s55_seconds_text=0x7f080357;
        public static final int s5_am_text=0x7f0803a1;
        public static final int s5_hours_before_text=0x7f080389;
        public static final int s5_hours_text=0x7f080370;
        public static final int s5_minutes_before_text=0x7f08037a;
        public static final int s5_minutes_text=0x7f08035d;
        public static final int s5_pm_text=0x7f0803ad;
        public static final int s5_seconds_text=0x7f080349;
        public static final int s60_seconds_text=0x7f080358;
        public static final int s6_am_text=0x7f0803a2;
        public static final int s6_hours_before_text=0x7f08038a;
        public static final int s6_hours_text=0x7f080371;
        public static final int s6_minutes_text=0x7f08035e;
        public static final int s6_pm_text=0x7f0803ae;
        public static final int s6_seconds_text=0x7f08034a;
        public static final int s7_am_text=0x7f0803a3;
        public static final int s7_hours_before_text=0x7f08038b;
        public static final int s7_hours_text=0x7f080372;
        public static final int s7_minutes_text=0x7f08035f;
        public static final int s7_pm_text=0x7f0803af;
        public static final int s7_seconds_text=0x7f08034b;
        public static final int s8_am_text=0x7f0803a4;
        public static final int s8_hours_before_text=0x7f08038c;
        public static final int s8_hours_text=0x7f080373;
        public static final int s8_minutes_text=0x7f080360;
        public static final int s8_pm_text=0x7f0803b0;
        public static final int s8_seconds_text=0x7f08034c;
        public static final int s9_am_text=0x7f0803a5;
        public static final int s9_hours_before_text=0x7f08038d;
        public static final int s9_hours_text=0x7f080374;
        public static final int s9_minutes_text=0x7f080361;
        public static final int s9_pm_text=0x7f0803b1;
        public static final int s9_seconds_text=0x7f08034d;
        public static final int save=0x7f08002d;
        public static final int saving_selection=0x7f0802b2;
        public static final int screen=0x7f0800fc;
        public static final int screen_category=0x7f08008f;
        public static final int seesmic=0x7f080406;
        public static final int select_a_color=0x7f080440;
        public static final int select_application=0x7f08044b;
        public static final int select_blocking_apps=0x7f0802b1;
        public static final int select_blocking_apps_summary=0x7f0802b6;
        public static final int select_number_text=0x7f080182;
        public static final int send=0x7f080234;
        public static final int send_debug_logs_summary=0x7f080275;
        public static final int send_debug_logs_text=0x7f080274;
        public static final int settings=0x7f08008d;
        public static final int share=0x7f08001d;
        public static final int share_description=0x7f08001f;
        public static final int share_title=0x7f08001e;
        public static final int short_vibrate_text=0x7f0803d8;
        public static final int show_notification_text=0x7f080344;
        public static final int show_wallpaper=0x7f080260;
        public static final int show_wallpaper_summary=0x7f080261;
        public static final int sign_in=0x7f080201;
        public static final int sign_in_with_google_account_instructions=0x7f0801fe;
        public static final int signature=0x7f0800bc;
        public static final int silent=0x7f080223;
        public static final int size_10_text=0x7f0803ba;
        public static final int size_11_text=0x7f0803bb;
        public static final int size_12_text=0x7f0803bc;
        public static final int size_13_text=0x7f0803bd;
        public static final int size_14_text=0x7f0803be;
        public static final int size_15_text=0x7f0803bf;
        public static final int size_16_text=0x7f0803c0;
        public static final int size_17_text=0x7f0803c1;
        public static final int size_18_text=0x7f0803c2;
        public static final int size_19_text=0x7f0803c3;
        public static final int size_20_text=0x7f0803c4;
        public static final int size_21_text=0x7f0803c5;
        public static final int size_22_text=0x7f0803c6;
        public static final int size_23_text=0x7f0803c7;
        public static final int size_24_text=0x7f0803c8;
        public static final int size_25_text=0x7f0803c9;
        public static final int size_26_text=0x7f0803ca;
        public static final int size_27_text=0x7f0803cb;
        public static final int size_28_text=0x7f0803cc;
        public static final int size_29_text=0x7f0803cd;
        public static final int size_30_text=0x7f0803ce;
        public static final int size_5_text=0x7f0803b5;
        public static final int size_6_text=0x7f0803b6;
        public static final int size_7_text=0x7f0803b7;
        public static final int size_8_text=0x7f0803b8;
        public static final int size_9_text=0x7f0803b9;
        public static final int slow_text=0x7f0803df;
        public static final int sms=0x7f080165;
        public static final int sms_category=0x7f080164;
        public static final int sms_enabled_summary=0x7f080169;
        public static final int sms_gateway_aql_b_text=0x7f0803d5;
        public static final int sms_gateway_aql_text=0x7f0803d4;
        public static final int sms_gateway_att_b_text=0x7f0803d2;
        public static final int sms_gateway_att_text=0x7f0803d1;
        public static final int sms_gateway_ics_text=0x7f0803d7;
        public static final int sms_gateway_sprint_text=0x7f0803cf;
        public static final int sms_gateway_tmobile_b_text=0x7f0803d6;
        public static final int sms_gateway_tmobile_text=0x7f0803d0;
        public static final int sms_gateway_verizon_text=0x7f0803d3;
        public static final int sms_mesage_privacy=0x7f080246;
        public static final int sms_mesage_privacy_summary=0x7f080247;
        public static final int snooze=0x7f0801a6;
        public static final int snooze_for=0x7f0801a7;
        public static final int sound_category=0x7f080217;
        public static final int speak_notification_text=0x7f080331;
        public static final int status_bar_category=0x7f080215;
        public static final int status_bar_notification_content_text_calendar=0x7f0802de;
        public static final int status_bar_notification_content_text_calendar_count=0x7f0802e0;
        public static final int status_bar_notification_content_text_calendar_null=0x7f0802df;
        public static final int status_bar_notification_content_text_email=0x7f0802f5;
        public static final int status_bar_notification_content_text_email_count=0x7f0802f7;
        public static final int status_bar_notification_content_text_email_null=0x7f0802f6;
        public static final int status_bar_notification_content_text_facebook_count=0x7f0802eb;
        public static final int status_bar_notification_content_text_facebook_friend_request=0x7f0802ef;
        public static final int status_bar_notification_content_text_facebook_friend_request_count=0x7f0802f1;
        public static final int status_bar_notification_content_text_facebook_friend_request_null=0x7f0802f0;
        public static final int status_bar_notification_content_text_facebook_message=0x7f0802f2;
        public static final int status_bar_notification_content_text_facebook_message_count=0x7f0802f4;
        public static final int status_bar_notification_content_text_facebook_message_null=0x7f0802f3;
        public static final int status_bar_notification_content_text_facebook_notification=0x7f0802ec;
        public static final int status_bar_notification_content_text_facebook_notification_count=0x7f0802ee;
        public static final int status_bar_notification_content_text_facebook_notification_null=0x7f0802ed;
        public static final int status_bar_notification_content_text_google_voice_count=0x7f0802f8;
        public static final int status_bar_notification_content_text_google_voice_message=0x7f0802f9;
        public static final int status_bar_notification_content_text_google_voice_message_count=0x7f0802fb;
        public static final int status_bar_notification_content_text_google_voice_message_null=0x7f0802fa;
        public static final int status_bar_notification_content_text_google_voice_missed_call=0x7f0802ff;
        public static final int status_bar_notification_content_text_google_voice_missed_call_count=0x7f080301;
        public static final int status_bar_notification_content_text_google_voice_missed_call_null=0x7f080300;
        public static final int status_bar_notification_content_text_google_voice_voicemail=0x7f0802fc;
        public static final int status_bar_notification_content_text_google_voice_voicemail_count=0x7f0802fe;
        public static final int status_bar_notification_content_text_google_voice_voicemail_null=0x7f0802fd;
        public static final int status_bar_notification_content_text_phone=0x7f0802db;
        public static final int status_bar_notification_content_text_phone_count=0x7f0802dd;
        public static final int status_bar_notification_content_text_phone_null=0x7f0802dc;
        public static final int status_bar_notification_content_text_sms=0x7f0802d8;
        public static final int status_bar_notification_content_text_sms_count=0x7f0802da;
        public static final int status_bar_notification_content_text_sms_null=0x7f0802d9;
        public static final int status_bar_notification_content_text_twitter_count=0x7f0802e1;
        public static final int status_bar_notification_content_text_twitter_direct_message=0x7f0802e2;
        public static final int status_bar_notification_content_text_twitter_direct_message_count=0x7f0802e4;
        public static final int status_bar_notification_content_text_twitter_direct_message_null=0x7f0802e3;
        public static final int status_bar_notification_content_text_twitter_follower_request=0x7f0802e8;
        public static final int status_bar_notification_content_text_twitter_follower_request_count=0x7f0802ea;
        public static final int status_bar_notification_content_text_twitter_follower_request_null=0x7f0802e9;
        public static final int status_bar_notification_content_text_twitter_mention=0x7f0802e5;
        public static final int status_bar_notification_content_text_twitter_mention_count=0x7f0802e7;
        public static final int status_bar_notification_content_text_twitter_mention_null=0x7f0802e6;
        public static final int status_bar_notification_content_title_text_calendar=0x7f0802bd;
        public static final int status_bar_notification_content_title_text_facebook_friend_request=0x7f0802c2;
        public static final int status_bar_notification_content_title_text_facebook_message=0x7f0802c3;
        public static final int status_bar_notification_content_title_text_facebook_notification=0x7f0802c1;
        public static final int status_bar_notification_content_title_text_google_voice_message=0x7f0802c5;
        public static final int status_bar_notification_content_title_text_google_voice_missed_call=0x7f0802c7;
        public static final int status_bar_notification_content_title_text_google_voice_voicemail=0x7f0802c6;
        public static final int status_bar_notification_content_title_text_phone=0x7f0802bc;
        public static final int status_bar_notification_content_title_text_plural_calendar=0x7f0802ca;
        public static final int status_bar_notification_content_title_text_plural_email=0x7f0802d3;
        public static final int status_bar_notification_content_title_text_plural_facebook=0x7f0802cf;
        public static final int status_bar_notification_content_title_text_plural_facebook_friend_request=0x7f0802d1;
        public static final int status_bar_notification_content_title_text_plural_facebook_message=0x7f0802d2;
        public static final int status_bar_notification_content_title_text_plural_facebook_notification=0x7f0802d0;
        public static final int status_bar_notification_content_title_text_plural_google_voice=0x7f0802d4;
        public static final int status_bar_notification_content_title_text_plural_google_voice_message=0x7f0802d5;
        public static final int status_bar_notification_content_title_text_plural_google_voice_missed_call=0x7f0802d7;
        public static final int status_bar_notification_content_title_text_plural_google_voice_voicemail=0x7f0802d6;
        public static final int status_bar_notification_content_title_text_plural_phone=0x7f0802c9;
        public static final int status_bar_notification_content_title_text_plural_sms=0x7f0802c8;
        public static final int status_bar_notification_content_title_text_plural_twitter=0x7f0802cb;
        public static final int status_bar_notification_content_title_text_plural_twitter_direct_message=0x7f0802cc;
        public static final int status_bar_notification_content_title_text_plural_twitter_follower_request=0x7f0802ce;
        public static final int status_bar_notification_content_title_text_plural_twitter_mention=0x7f0802cd;
        public static final int status_bar_notification_content_title_text_sms=0x7f0802bb;
        public static final int status_bar_notification_content_title_text_twitter_direct_message=0x7f0802be;
        public static final int status_bar_notification_content_title_text_twitter_follower_request=0x7f0802c0;
        public static final int status_bar_notification_content_title_text_twitter_mention=0x7f0802bf;
        public static final int status_bar_notification_in_call_sound_summary=0x7f080231;
        public static final int status_bar_notification_in_call_sound_title=0x7f080230;
        public static final int status_bar_notification_in_call_vibrate_summary=0x7f080233;
        public static final int status_bar_notification_in_call_vibrate_title=0x7f080232;
        public static final int status_bar_notification_privacy_summary=0x7f080245;
        public static final int status_bar_notification_privacy_title=0x7f080244;
        public static final int status_bar_notification_ticker_text_calendar=0x7f080308;
        public static final int status_bar_notification_ticker_text_calendar_null=0x7f080309;
        public static final int status_bar_notification_ticker_text_email=0x7f08031c;
        public static final int status_bar_notification_ticker_text_email_null=0x7f08031e;
        public static final int status_bar_notification_ticker_text_facebook_friend_request=0x7f080316;
        public static final int status_bar_notification_ticker_text_facebook_friend_request_null=0x7f080318;
        public static final int status_bar_notification_ticker_text_facebook_message=0x7f080319;
        public static final int status_bar_notification_ticker_text_facebook_message_null=0x7f08031b;
        public static final int status_bar_notification_ticker_text_facebook_notification=0x7f080313;
        public static final int status_bar_notification_ticker_text_facebook_notification_null=0x7f080315;
        public static final int status_bar_notification_ticker_text_google_voice_message=0x7f08031f;
        public static final int status_bar_notification_ticker_text_google_voice_message_null=0x7f080321;
        public static final int status_bar_notification_ticker_text_google_voice_missed_call=0x7f080325;
        public static final int status_bar_notification_ticker_text_google_voice_missed_call_null=0x7f080327;
        public static final int status_bar_notification_ticker_text_google_voice_voicemail=0x7f080322;
        public static final int status_bar_notification_ticker_text_google_voice_voicemail_null=0x7f080324;
        public static final int status_bar_notification_ticker_text_phone=0x7f080306;
        public static final int status_bar_notification_ticker_text_phone_null=0x7f080307;
        public static final int status_bar_notification_ticker_text_privacy_sms=0x7f080304;
        public static final int status_bar_notification_ticker_text_sms=0x7f080302;
        public static final int status_bar_notification_ticker_text_sms_null=0x7f080305;
        public static final int status_bar_notification_ticker_text_twitter_direct_message=0x7f08030a;
        public static final int status_bar_notification_ticker_text_twitter_direct_message_null=0x7f08030c;
        public static final int status_bar_notification_ticker_text_twitter_follower_request=0x7f080310;
        public static final int status_bar_notification_ticker_text_twitter_follower_request_null=0x7f080312;
        public static final int status_bar_notification_ticker_text_twitter_mention=0x7f08030d;
        public static final int status_bar_notification_ticker_text_twitter_mention_null=0x7f08030f;
        public static final int status_bar_notification_ticker_text_unknown_contact_email=0x7f08031d;
        public static final int status_bar_notification_ticker_text_unknown_contact_facebook_friend_request=0x7f080317;
        public static final int status_bar_notification_ticker_text_unknown_contact_facebook_message=0x7f08031a;
        public static final int status_bar_notification_ticker_text_unknown_contact_facebook_notification=0x7f080314;
        public static final int status_bar_notification_ticker_text_unknown_contact_google_voice_message=0x7f080320;
        public static final int status_bar_notification_ticker_text_unknown_contact_google_voice_missed_call=0x7f080326;
        public static final int status_bar_notification_ticker_text_unknown_contact_google_voice_voicemail=0x7f080323;
        public static final int status_bar_notification_ticker_text_unknown_contact_sms=0x7f080303;
        public static final int status_bar_notification_ticker_text_unknown_contact_twitter_direct_message=0x7f08030b;
        public static final int status_bar_notification_ticker_text_unknown_contact_twitter_follower_request=0x7f080311;
        public static final int status_bar_notification_ticker_text_unknown_contact_twitter_mention=0x7f08030e;
        public static final int status_bar_notifications=0x7f08021b;
        public static final int status_bar_notifications_enabled_summary=0x7f08021d;
        public static final int status_bar_notifications_enabled_title=0x7f08021c;
        public static final int text_contact_text=0x7f080299;
        public static final int theme=0x7f080122;
        public static final int theme_category=0x7f080123;
        public static final int theme_chooser_instructions=0x7f080125;
        public static final int theme_summary=0x7f080124;
        public static final int to_text=0x7f080028;
        public static final int top=0x7f08006d;
        public static final int translations_powered_by=0x7f080281;
        public static final int try_it_now=0x7f080452;
        public static final int tweetcaster=0x7f080408;
        public static final int tweetcaster_pink=0x7f080409;
        public static final int tweetcaster_pro=0x7f08040a;
        public static final int tweetdeck=0x7f080407;
        public static final int tweetsride=0x7f08040b;
        public static final int twicca=0x7f08040c;
        public static final int twidroyd_legacy=0x7f08040d;
        public static final int twitter=0x7f08040e;
        public static final int twitter_account_read=0x7f0801d8;
        public static final int twitter_app_error=0x7f080057;
        public static final int twitter_app_not_found_error=0x7f080058;
        public static final int twitter_authentication_data_cleared=0x7f0801d2;
        public static final int twitter_authentication_error=0x7f0801ce;
        public static final int twitter_authentication_message_text=0x7f0801cc;
        public static final int twitter_authentication_text=0x7f0801cb;
        public static final int twitter_category=0x7f0801c2;
        public static final int twitter_enabled_summary=0x7f0801c4;
        public static final int twitter_enabled_title=0x7f0801c3;
        public static final int twitter_following_request=0x7f0801d3;
        public static final int twitter_privacy=0x7f08024e;
        public static final int twitter_privacy_summary=0x7f08024f;
        public static final int twitter_send_direct_mesage_error=0x7f08005b;
        public static final int twitter_send_tweet_error=0x7f08005c;
        public static final int twitter_web_mobile=0x7f08040f;
        public static final int type_to_compose=0x7f0800b9;
        public static final int ubersocial=0x7f080410;
        public static final int unknown=0x7f080089;
        public static final int unlock_keyguard=0x7f080112;
        public static final int unlock_keyguard_summary=0x7f080113;
        public static final int unlock_pattern=0x7f080114;
        public static final int unlock_pattern_1=0x7f080116;
        public static final int unlock_pattern_2=0x7f080117;
        public static final int unlock_pattern_summary=0x7f080115;
        public static final int unread_gmail_message=0x7f0801be;
        public static final int unread_gmail_messages_plural=0x7f0801bf;
        public static final int unread_message=0x7f0801c0;
        public static final int unread_messages_plural=0x7f0801c1;
        public static final int upgrade=0x7f080034;
        public static final int upgrade_description=0x7f08003d;
        public static final int upgrade_description_text=0x7f080036;
        public static final int upgrade_direct_description_text=0x7f08003b;
        public static final int upgrade_no_market_description_text=0x7f080037;
        public static final int upgrade_now_text=0x7f08003a;
        public static final int upgrade_to_droid_notify_pro_text=0x7f080038;
        public static final int upgrade_to_droid_notify_pro_text_summary=0x7f080039;
        public static final int upgrade_to_pro=0x7f080035;
        public static final int url_link_not_found_error=0x7f08005e;
        public static final int use_current_calendar_reminder_settings=0x7f0801a2;
        public static final int use_current_calendar_reminder_settings_summary=0x7f0801a3;
        public static final int use_installed_email_app_text=0x7f080340;
        public static final int use_installed_messaging_app_text=0x7f08033f;
        public static final int use_preferred_client=0x7f0803fb;
        public static final int use_quick_reply_text=0x7f080341;
        public static final int username=0x7f0801ff;
        public static final int vibrate_category=0x7f080218;
        public static final int vibrate_pattern_summary=0x7f080228;
        public static final int vibrate_pattern_title=0x7f080227;
        public static final int vibrate_setting_summary=0x7f080225;
        public static final int vibrate_setting_title=0x7f080224;
        public static final int view=0x7f080014;
        public static final int view_calendar_text=0x7f080191;
        public static final int view_call_log_text=0x7f080181;
        public static final int view_contact=0x7f0800e2;
        public static final int view_contact_text=0x7f080297;
        public static final int view_message_text=0x7f080339;
        public static final int view_mms_button_text=0x7f080175;
        public static final int view_thread_text=0x7f080166;
        public static final int voice_recognizer_error=0x7f080065;
        public static final int voicemail_at_text=0x7f08028c;
        public static final int weekday_settings=0x7f0800a7;
        public static final int weekend_settings=0x7f0800aa;
        public static final int yellow_text=0x7f0803e5;
    }
    public static final class style {
// base app theme
        public static final int AppBaseTheme=0x7f0b0002;
// main app theme
        public static final int AppTheme=0x7f0b0004;
// main app theme dialog
        public static final int AppThemeDialog=0x7f0b0003;
// device default transparent theme
        public static final int DeviceDefaultTransparent=0x7f0b0006;
// holo dark tranparent theme
        public static final int HoloDarkTransparent=0x7f0b0008;
// holo light transparent theme
        public static final int HoloLightTransparent=0x7f0b0009;
// translucent activity theme
        public static final int Translucent=0x7f0b0007;
        public static final int Transparent=0x7f0b0005;
/**
             The default style of the button.
          
*/
        public static final int com_facebook_loginview_default_style=0x7f0b0000;
/**
             The dark style of the button.
          
*/
        public static final int com_facebook_loginview_silver_style=0x7f0b0001;
    }
    public static final class styleable {
        public static final int[] ImageList={
            0x7f010011
        };
        public static final int ImageList_entryImages=0;
        public static final int[] JazzyViewPager={
            0x7f010012, 0x7f010013, 0x7f010014, 0x7f010015
        };
        public static final int JazzyViewPager_fadeEnabled=1;
        public static final int JazzyViewPager_outlineColor=3;
        public static final int JazzyViewPager_outlineEnabled=2;
        public static final int JazzyViewPager_style=0;
        public static final int[] com_facebook_friend_picker_fragment={
            0x7f010007
        };
        public static final int com_facebook_friend_picker_fragment_multi_select=0;
        public static final int[] com_facebook_login_view={
            0x7f01000c, 0x7f01000d, 0x7f01000e, 0x7f01000f
        };
        public static final int com_facebook_login_view_confirm_logout=0;
        public static final int com_facebook_login_view_fetch_user_info=1;
        public static final int com_facebook_login_view_login_text=2;
        public static final int com_facebook_login_view_logout_text=3;
        public static final int[] com_facebook_picker_fragment={
            0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003,
            0x7f010004, 0x7f010005, 0x7f010006
        };
        public static final int com_facebook_picker_fragment_done_button_background=6;
        public static final int com_facebook_picker_fragment_done_button_text=4;
        public static final int com_facebook_picker_fragment_extra_fields=1;
        public static final int com_facebook_picker_fragment_show_pictures=0;
        public static final int com_facebook_picker_fragment_show_title_bar=2;
        public static final int com_facebook_picker_fragment_title_bar_background=5;
        public static final int com_facebook_picker_fragment_title_text=3;
        public static final int[] com_facebook_place_picker_fragment={
            0x7f010008, 0x7f010009, 0x7f01000a, 0x7f01000b
        };
        public static final int com_facebook_place_picker_fragment_radius_in_meters=0;
        public static final int com_facebook_place_picker_fragment_results_limit=1;
        public static final int com_facebook_place_picker_fragment_search_text=2;
        public static final int com_facebook_place_picker_fragment_show_search_box=3;
        public static final int[] com_facebook_profile_picture_view={
            0x7f010010
        };
        public static final int com_facebook_profile_picture_view_preset_size=0;
    }
    public static final class xml {
        public static final int advanced_preferences_fragment=0x7f060000;
        public static final int aquamail_preferences_fragment=0x7f060001;
        public static final int basic_preferences=0x7f060002;
        public static final int basic_preferences_fragment=0x7f060003;
        public static final int calendar_preferences_fragment=0x7f060004;
        public static final int custom_contact_preferences=0x7f060005;
        public static final int customize_preferences_fragment=0x7f060006;
        public static final int facebook_preferences_fragment=0x7f060007;
        public static final int feedback_preferences_fragment=0x7f060008;
        public static final int gmail_preferences_fragment=0x7f060009;
        public static final int google_voice_preferences_fragment=0x7f06000a;
        public static final int k9_preferences_fragment=0x7f06000b;
        public static final int locale_preferences_fragment=0x7f06000c;
        public static final int main_preferences=0x7f06000d;
        public static final int main_preferences_headers=0x7f06000e;
        public static final int missed_call_preferences_fragment=0x7f06000f;
        public static final int notifications_preferences=0x7f060010;
        public static final int notifications_preferences_headers=0x7f060011;
        public static final int privacy_preferences_fragment=0x7f060012;
        public static final int screen_preferences_fragment=0x7f060013;
        public static final int sms_preferences_fragment=0x7f060014;
        public static final int twitter_preferences_fragment=0x7f060015;
    }
}
