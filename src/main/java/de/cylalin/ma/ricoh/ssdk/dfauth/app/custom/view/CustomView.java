/*
 * Styles the login-related screens with the current design's colors and images, and in an
 * alternate UI mode redirects view ids to prefixed counterparts in the same layout. The styling
 * methods all read the current design from the DefaultSettings singleton, find their widgets by id
 * under the given root view, and then set text colors, button backgrounds, image resources and
 * button text transformation. Only the base close button goes through the id mapper; the other
 * screens call View.findViewById directly. The class keeps no state, so the styling methods must
 * be called after the layout has been inflated.
 */
package de.cylalin.ma.ricoh.ssdk.dfauth.app.custom.view;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import de.cylalin.ma.ricoh.ssdk.dfauth.app.auth.R;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.custom.CustomDesign;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.dalpparse.DefaultSettings;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.f2p.nps.ConfigManager;

/**
 * Holds only static helpers and no fields. Each styling method fetches the design when it is
 * called, so a design change reaches only screens styled after that change.
 */
public class CustomView {

    /* In Bioscientia UI mode, maps the standard view ids to their Bioscientia layout counterparts. */
    public static View findViewById(View contentView,int id){
       // The mode is read again on every lookup. In the alternate mode each id in the chain below
       // is swapped for its prefixed twin, and an id outside the chain falls back to a plain
       // lookup of the id itself. The result is whatever View.findViewById returns, which is null
       // when the root holds no such view, so a caller that casts and uses it needs the mapped
       // view to exist in the layout for that mode.
       if (ConfigManager.getInstance().isUIModeBioscientia()){
           /* Base */
           if (id == R.id.txt_settings_headline){
                // Branches are tested in order and each maps exactly one standard id to one
                // prefixed id. A view that has a separate counterpart in the alternate layout
                // needs its own branch here; without one, its standard id is searched unchanged.
                return contentView.findViewById(R.id.bioscientia_txt_settings_headline);
           } else if (id == R.id.btn_settings_cancel){
               return contentView.findViewById(R.id.bioscientia_btn_settings_cancel);
           } else if (id == R.id.btn_settings_ok){
               return contentView.findViewById(R.id.bioscientia_btn_settings_ok);
           } else if (id == R.id.txt_settings_version){
               return contentView.findViewById(R.id.bioscientia_txt_settings_version);
           } else if (id == R.id.txt_settings_content_version){
               return contentView.findViewById(R.id.bioscientia_txt_settings_content_version);
           } else if (id == R.id.txt_settings_content_machineinfo){
               return contentView.findViewById(R.id.bioscientia_txt_settings_content_machineinfo);
           } else if (id == R.id.txt_settings_settings){
               return contentView.findViewById(R.id.bioscientia_txt_settings_settings);
           }
           /* mercury */
           else if (id == R.id.txt_settings_mercury){
               return contentView.findViewById(R.id.bioscientia_txt_settings_mercury);
           } else if (id == R.id.txt_settings_mercuryhost){
               return contentView.findViewById(R.id.bioscientia_txt_settings_mercuryhost);
           } else if (id == R.id.txt_settings_content_mercuryhost){
               return contentView.findViewById(R.id.bioscientia_txt_settings_content_mercuryhost);
           } else if (id == R.id.ctv_settings_usessl){
               return contentView.findViewById(R.id.bioscientia_ctv_settings_usessl);
           }

           /* cloud */
           else if (id == R.id.txt_settings_cloud){
               return contentView.findViewById(R.id.bioscientia_txt_settings_cloud);
           } else if (id == R.id.txt_settings_authhost){
               return contentView.findViewById(R.id.bioscientia_txt_settings_authhost);
           } else if (id == R.id.txt_settings_content_authhost){
               return contentView.findViewById(R.id.bioscientia_txt_settings_content_authhost);
           }
           /* fsm */
           else if (id == R.id.txt_settings_fsm){
               return contentView.findViewById(R.id.bioscientia_txt_settings_fsm);
           } else if (id == R.id.ctv_settings_fsm_rest){
               return contentView.findViewById(R.id.bioscientia_ctv_settings_fsm_rest);
           }  else if (id == R.id.txt_settings_fsmhost){
               return contentView.findViewById(R.id.bioscientia_txt_settings_fsmhost);
           }   else if (id == R.id.txt_settings_content_fsmhost){
               return contentView.findViewById(R.id.bioscientia_txt_settings_content_fsmhost);
           }
           /* f2p */
           else if (id == R.id.txt_settings_f2p){
               return contentView.findViewById(R.id.bioscientia_txt_settings_f2p);
           } else if (id == R.id.ctv_settings_alljobsselected){
               return contentView.findViewById(R.id.bioscientia_ctv_settings_alljobsselected);
           }
           /* general */
           else if (id == R.id.txt_settings_general){
               return contentView.findViewById(R.id.bioscientia_txt_settings_general);
           }


           /* cardreaderconfig */
           else if (id == R.id.txt_settings_cardreaderconfig){
               return contentView.findViewById(R.id.bioscientia_txt_settings_cardreaderconfig);
           } else if (id == R.id.txt_settings_content_cardreaderconfig){
               return contentView.findViewById(R.id.bioscientia_txt_settings_content_cardreaderconfig);
           }
           /* job list */
           else if (id == R.id.job_list_f2p_headline){
               return contentView.findViewById(R.id.bioscientia_job_list_f2p_headline);
           } else if (id == R.id.img_job_list){
               return contentView.findViewById(R.id.bioscientia_img_job_list);
           } else if (id == R.id.txt_job_list_budget_balance){
               return contentView.findViewById(R.id.bioscientia_txt_job_list_budget_balance);
           } else if (id == R.id.job_list_headline_background){
               return contentView.findViewById(R.id.bioscientia_job_list_headline_background);
           }
           else if (id == R.id.txt_job_list_headline){
               return contentView.findViewById(R.id.bioscientia_txt_job_list_headline);
           } else if (id == R.id.txt_job_list_num_jobs){
               return contentView.findViewById(R.id.bioscientia_txt_job_list_num_jobs);
           } else if (id == R.id.txt_job_list_user_name){
               return contentView.findViewById(R.id.bioscientia_txt_job_list_user_name);
           } else if (id == R.id.btn_job_list_logout){
               return contentView.findViewById(R.id.bioscientia_btn_job_list_logout);
           } else if (id == R.id.ll_job_list_buttons){
               return contentView.findViewById(R.id.bioscientia_ll_job_list_buttons);
           } else if (id == R.id.cb_job_list_select_all){
               return contentView.findViewById(R.id.bioscientia_cb_job_list_select_all);
           } else if (id == R.id.btn_job_list_print){
               return contentView.findViewById(R.id.bioscientia_btn_job_list_print);
           } else if (id == R.id.btn_job_list_delete){
               return contentView.findViewById(R.id.bioscientia_btn_job_list_delete);
           } else if (id == R.id.btn_job_list_refresh){
               return contentView.findViewById(R.id.bioscientia_btn_job_list_refresh);
           } else if (id == R.id.btn_job_list_cfg){
               return contentView.findViewById(R.id.bioscientia_btn_job_list_cfg);
           }
           /* job_list_item_entry */
           else if (id == R.id.layout_job_list_item_view){
               return contentView.findViewById(R.id.bioscientia_layout_job_list_item_view);
           } else if (id == R.id.listview_job_list_item_entry){
               return contentView.findViewById(R.id.bioscientia_listview_job_list_item_entry);
           }
           /* progressdialog */

           else if (id == R.id.layout_job_list_progress){
               return contentView.findViewById(R.id.bioscientia_layout_job_list_progress);
           }
           else if (id == R.id.job_list_footer_background){
               return contentView.findViewById(R.id.bioscientia_job_list_footer_background);
           } else if (id == R.id.txt_job_list_footer){
               return contentView.findViewById(R.id.bioscientia_txt_job_list_footer);
           }
           /* login */
           else if (id == R.id.cl_login){
               return contentView.findViewById(R.id.bioscientia_cl_login);
           } else if (id == R.id.base_scroll_view){
               return contentView.findViewById(R.id.bioscientia_base_scroll_view);
           } else if (id == R.id.cl_login_content){
               return contentView.findViewById(R.id.bioscientia_cl_login_content);
           } else if (id == R.id.img_login_background){
               return contentView.findViewById(R.id.bioscientia_img_login_background);
           }
           /* base view */
           else if (id == R.id.img_base_wifi){
               return contentView.findViewById(R.id.bioscientia_img_base_wifi);
           } else if (id == R.id.img_base_rfid){
               return contentView.findViewById(R.id.bioscientia_img_base_rfid);
           } else if (id == R.id.sub_screen_view){
               return contentView.findViewById(R.id.bioscientia_sub_screen_view);
           } else if (id == R.id.txt_base_login){
               return contentView.findViewById(R.id.bioscientia_txt_base_login);
           } else if (id == R.id.btn_base_close){
               return contentView.findViewById(R.id.bioscientia_btn_base_close);
           }
           /* client logo */
           else if (id == R.id.client_logo_view){
               return contentView.findViewById(R.id.bioscientia_client_logo_view);
           } else if (id == R.id.img_base_logo){
               return contentView.findViewById(R.id.bioscientia_img_base_logo);
           } else
           return contentView.findViewById(id);
       }
       else {
           // Outside the alternate mode this is the same as calling findViewById on the root
           // directly.
           return contentView.findViewById(id);
       }
    }

    /**
     * Styles the base view's close button, which is looked up through the id mapper so the
     * mode-specific view is found.
     */
    public static void setLoginCustomBaseView(View view) {
        // Every color below goes through Color.parseColor, which reads strings such as "#FF0000"
        // as opaque red (0xFFFF0000) or "#80FF0000" as half-transparent red. It throws
        // IllegalArgumentException for any string it cannot parse, so every color getter of the
        // design must return a form it accepts.
        CustomDesign currentDesign = DefaultSettings.getInstance().getCurrentDesign();

        if (ConfigManager.getInstance().isUIModeBioscientia()) {
            // In this mode the close view is cast to ImageButton, while the other branch casts it
            // to Button. The layout used in each mode must declare the matching widget type, or
            // the cast throws ClassCastException.
            ImageButton buttonCloseButton = (ImageButton) findViewById(view, R.id.btn_base_close);
            buttonCloseButton.setBackgroundColor(Color.parseColor(currentDesign.getTransparent()));
            // setBackgroundResource replaces the whole background drawable with this image
            // resource, so the button ends up showing the image.
            buttonCloseButton.setBackgroundResource(R.drawable.bioscientia_guest_btn);
        } else {
            Button buttonCloseButton = (Button) findViewById(view, R.id.btn_base_close);
            // A null transformation method shows the label exactly as the string resource spells
            // it, without the capitalizing transformation a Button theme may apply. The same call
            // is made on each Button in the styling methods below before it is colored.
            buttonCloseButton.setTransformationMethod(null);
            buttonCloseButton.setText(R.string.btn_guest_access);
            // The text comes from a string resource and the colors from the design, so this
            // button's look follows the design while its wording follows the app's resources.
            buttonCloseButton.setTextColor(Color.parseColor(currentDesign.getLoginBtnTxtColor()));
            buttonCloseButton.setBackground(null);
            buttonCloseButton.setBackgroundColor(Color.parseColor(currentDesign.getLoginBtnColor()));
        }
    }



    /**
     * Styles the login form: message, both labels and both input fields take the frame text color,
     * and both buttons take the button colors. Every lookup here bypasses the id mapper, so these
     * ids must exist in the inflated layout whatever the mode.
     */
    public static void setCustomLoginView(View view) {

        CustomDesign currentDesign = DefaultSettings.getInstance().getCurrentDesign();

        // Both buttons are fetched here only to drop the text transformation. They are fetched
        // again further down, where they are colored.
        Button buttonLoginChangeLang = (Button) view.findViewById(R.id.btn_login_change_lang);
        buttonLoginChangeLang.setTransformationMethod(null);

        Button buttonLoginLogin = (Button) view.findViewById(R.id.btn_login_login);
        buttonLoginLogin.setTransformationMethod(null);

        TextView txtMsg = (TextView) view.findViewById(R.id.txt_login_msg);
        // The frame text color is parsed once per widget. With "#333333", for example, each of
        // these views gets 0xFF333333.
        txtMsg.setTextColor(Color.parseColor(currentDesign.getLoginFrameTxtColor()));

        TextView labelUserId = (TextView) view.findViewById(R.id.label_login_userid);
        labelUserId.setTextColor(Color.parseColor(currentDesign.getLoginFrameTxtColor()));

        EditText editUserId = (EditText) view.findViewById(R.id.edit_login_userid);
        editUserId.setTextColor(Color.parseColor(currentDesign.getLoginFrameTxtColor()));
        Drawable drawableUserId = editUserId.getBackground();
        // SRC_ATOP draws the color only where the background drawable already has pixels, so the
        // field's underline or frame takes the frame text color while its shape and transparency
        // stay. getBackground must return a drawable at this point; a field without a background
        // would fail on this call.
        drawableUserId.setColorFilter(Color.parseColor(currentDesign.getLoginFrameTxtColor()), PorterDuff.Mode.SRC_ATOP);
        editUserId.setBackground(drawableUserId);

        // label_login_userid again: this is the same view as labelUserId, and it is given the same
        // color a second time.
        TextView viewLabelUserId = (TextView) view.findViewById(R.id.label_login_userid);
        viewLabelUserId.setTextColor(Color.parseColor(currentDesign.getLoginFrameTxtColor()));

        TextView labelPassword = (TextView) view.findViewById(R.id.label_login_password);
        labelPassword.setTextColor(Color.parseColor(currentDesign.getLoginFrameTxtColor()));

        EditText editPassword = (EditText) view.findViewById(R.id.edit_login_password);
        editPassword.setTextColor(Color.parseColor(currentDesign.getLoginFrameTxtColor()));
        Drawable drawablePassword = editPassword.getBackground();
        // The password field is tinted the same way as the user id field, so both inputs keep a
        // matching underline color.
        drawablePassword.setColorFilter(Color.parseColor(currentDesign.getLoginFrameTxtColor()), PorterDuff.Mode.SRC_ATOP);
        editPassword.setBackground(drawablePassword);

        // Same view as buttonLoginLogin. Its text and background now take the design's button
        // colors.
        Button buttonLogin = (Button) view.findViewById(R.id.btn_login_login);
        buttonLogin.setTextColor(Color.parseColor(currentDesign.getLoginBtnTxtColor()));
        buttonLogin.setBackgroundColor(Color.parseColor(currentDesign.getLoginBtnColor()));

        // Same view as buttonLoginChangeLang, colored like the login button so the two buttons
        // match.
        Button buttonChangeLang = (Button) view.findViewById(R.id.btn_login_change_lang);
        buttonChangeLang.setTextColor(Color.parseColor(currentDesign.getLoginBtnTxtColor()));
        buttonChangeLang.setBackgroundColor(Color.parseColor(currentDesign.getLoginBtnColor()));
    }

    /**
     * Styles the card registration form. It is laid out like the login form, with user id and
     * password fields tinted by the frame text color.
     */
    public static void setCustomCardRegisterView(View view) {

        CustomDesign currentDesign = DefaultSettings.getInstance().getCurrentDesign();

        Button buttonCardRegisterCancel = (Button) view.findViewById(R.id.btn_card_register_cancel);
        buttonCardRegisterCancel.setTransformationMethod(null);

        Button buttonCardRegisterRegister = (Button) view.findViewById(R.id.btn_card_register_register);
        buttonCardRegisterRegister.setTransformationMethod(null);

        TextView txtMsg = (TextView) view.findViewById(R.id.txt_card_register_msg);
        txtMsg.setTextColor(Color.parseColor(currentDesign.getLoginFrameTxtColor()));

        TextView labelUserId = (TextView) view.findViewById(R.id.label_card_register_userid);
        labelUserId.setTextColor(Color.parseColor(currentDesign.getLoginFrameTxtColor()));

        EditText editUserId = (EditText) view.findViewById(R.id.edit_card_register_userid);
        editUserId.setTextColor(Color.parseColor(currentDesign.getLoginFrameTxtColor()));
        Drawable drawableUserId = editUserId.getBackground();
        // Same SRC_ATOP tint as on the login form, so the registration fields match the login
        // fields under one design.
        drawableUserId.setColorFilter(Color.parseColor(currentDesign.getLoginFrameTxtColor()), PorterDuff.Mode.SRC_ATOP);
        editUserId.setBackground(drawableUserId);

        TextView labelPassword = (TextView) view.findViewById(R.id.label_card_register_password);
        labelPassword.setTextColor(Color.parseColor(currentDesign.getLoginFrameTxtColor()));

        EditText editPassword = (EditText) view.findViewById(R.id.edit_card_register_password);
        editPassword.setTextColor(Color.parseColor(currentDesign.getLoginFrameTxtColor()));
        Drawable drawablePassword = editPassword.getBackground();
        drawablePassword.setColorFilter(Color.parseColor(currentDesign.getLoginFrameTxtColor()), PorterDuff.Mode.SRC_ATOP);
        editPassword.setBackground(drawablePassword);

        // Same view as buttonCardRegisterCancel above, the cancel button.
        Button buttonCancel = (Button) view.findViewById(R.id.btn_card_register_cancel);
        // Unlike the other screens, both buttons here take their text color from the frame text
        // color, while their backgrounds use the button color. A design must therefore make those
        // two colors contrast for this screen.
        buttonCancel.setTextColor(Color.parseColor(currentDesign.getLoginFrameTxtColor()));
        buttonCancel.setBackgroundColor(Color.parseColor(currentDesign.getLoginBtnColor()));

        // Same view as buttonCardRegisterRegister above, the register button.
        Button buttonRegister = (Button) view.findViewById(R.id.btn_card_register_register);
        buttonRegister.setTextColor(Color.parseColor(currentDesign.getLoginFrameTxtColor()));
        buttonRegister.setBackgroundColor(Color.parseColor(currentDesign.getLoginBtnColor()));
    }

    /**
     * Styles the second-factor screen: one PIN field plus cancel and login buttons, colored like
     * the login form.
     */
    public static void setCustom2FactorView(View view) {

        CustomDesign currentDesign = DefaultSettings.getInstance().getCurrentDesign();

        Button button2FactorCancel = (Button) view.findViewById(R.id.btn_2factor_cancel);
        button2FactorCancel.setTransformationMethod(null);

        Button button2FactorLogin = (Button) view.findViewById(R.id.btn_2factor_login);
        button2FactorLogin.setTransformationMethod(null);

        TextView txtMsg = (TextView) view.findViewById(R.id.txt_2factor_msg);
        txtMsg.setTextColor(Color.parseColor(currentDesign.getLoginFrameTxtColor()));

        // labelPassword and editPassword hold this screen's PIN label and PIN field.
        TextView labelPassword = (TextView) view.findViewById(R.id.label_2factor_pin);
        labelPassword.setTextColor(Color.parseColor(currentDesign.getLoginFrameTxtColor()));

        EditText editPassword = (EditText) view.findViewById(R.id.edit_2factor_pin);
        editPassword.setTextColor(Color.parseColor(currentDesign.getLoginFrameTxtColor()));
        Drawable drawablePassword = editPassword.getBackground();
        // Tints the PIN field's background the same way as the password fields on the other forms.
        drawablePassword.setColorFilter(Color.parseColor(currentDesign.getLoginFrameTxtColor()), PorterDuff.Mode.SRC_ATOP);
        editPassword.setBackground(drawablePassword);

        Button buttonCancel = (Button) view.findViewById(R.id.btn_2factor_cancel);
        // Both buttons here use the button text color, not the frame text color used on the card
        // registration screen.
        buttonCancel.setTextColor(Color.parseColor(currentDesign.getLoginBtnTxtColor()));
        buttonCancel.setBackgroundColor(Color.parseColor(currentDesign.getLoginBtnColor()));

        Button buttonLogin = (Button) view.findViewById(R.id.btn_2factor_login);
        buttonLogin.setTextColor(Color.parseColor(currentDesign.getLoginBtnTxtColor()));
        buttonLogin.setBackgroundColor(Color.parseColor(currentDesign.getLoginBtnColor()));
    }

    /**
     * Styles the notice after a successful card registration: the message text and one OK button.
     */
    public static void setCustomCardRegisterSucceededView(View contentView) {

        CustomDesign currentDesign = DefaultSettings.getInstance().getCurrentDesign();

        Button buttonOk = (Button) contentView.findViewById(R.id.btn_card_register_succeeded_ok);
        buttonOk.setTransformationMethod(null);

        TextView txtMsg = (TextView) contentView.findViewById(R.id.txt_card_register_succeeded_msg);
        txtMsg.setTextColor(Color.parseColor(currentDesign.getLoginFrameTxtColor()));

        // Same view as buttonOk, now given the design's button colors.
        Button buttonSucceededOk = (Button) contentView.findViewById(R.id.btn_card_register_succeeded_ok);
        buttonSucceededOk.setTextColor(Color.parseColor(currentDesign.getLoginBtnTxtColor()));
        buttonSucceededOk.setBackgroundColor(Color.parseColor(currentDesign.getLoginBtnColor()));
    }

    /**
     * Styles the login-failure notice. The message and reason texts take the frame text color, the
     * OK button takes the button colors, and the image comes from the design.
     */
    public static void setCustomLoginFailedView(View contentView) {

        CustomDesign currentDesign = DefaultSettings.getInstance().getCurrentDesign();

        Button buttonOk = (Button) contentView.findViewById(R.id.btn_login_failed_ok);
        buttonOk.setTransformationMethod(null);

        TextView txtMsg = (TextView) contentView.findViewById(R.id.txt_login_failed_msg);
        txtMsg.setTextColor(Color.parseColor(currentDesign.getLoginFrameTxtColor()));

        TextView txtReason = (TextView) contentView.findViewById(R.id.txt_login_failed_reason);
        txtReason.setTextColor(Color.parseColor(currentDesign.getLoginFrameTxtColor()));

        // Same view as buttonOk above. This second lookup applies the colors.
        Button buttonFailedOk = (Button) contentView.findViewById(R.id.btn_login_failed_ok);
        buttonFailedOk.setTextColor(Color.parseColor(currentDesign.getLoginBtnTxtColor()));
        buttonFailedOk.setBackgroundColor(Color.parseColor(currentDesign.getLoginBtnColor()));

        ImageView imageReason = (ImageView) contentView.findViewById(R.id.img_login_failed);
        // The design supplies an int resource id, so each design can show its own failure image
        // here.
        imageReason.setImageResource(currentDesign.getDrawableFailId());
    }

    /**
     * Styles the logout confirmation. The OK and cancel buttons get identical colors, so they
     * differ only by their text, and the image comes from the design's logout drawable id.
     */
    public static void setCustomLogoutConfirmView(View contentView) {

        CustomDesign currentDesign = DefaultSettings.getInstance().getCurrentDesign();

        Button buttonOk = (Button) contentView.findViewById(R.id.btn_logout_confirm_ok);
        buttonOk.setTransformationMethod(null);

        Button buttonCancel = (Button) contentView.findViewById(R.id.btn_logout_confirm_cancel);
        buttonCancel.setTransformationMethod(null);

        TextView txtMsg = (TextView) contentView.findViewById(R.id.txt_logout_confirm_msg);
        txtMsg.setTextColor(Color.parseColor(currentDesign.getLoginFrameTxtColor()));

        // Same view as buttonOk; this is where the logout button gets its colors.
        Button buttonLogOut = (Button) contentView.findViewById(R.id.btn_logout_confirm_ok);
        buttonLogOut.setTextColor(Color.parseColor(currentDesign.getLoginBtnTxtColor()));
        buttonLogOut.setBackgroundColor(Color.parseColor(currentDesign.getLoginBtnColor()));

        // buttonCance is the same view as buttonCancel and gets the same colors as the logout
        // button.
        Button buttonCance = (Button) contentView.findViewById(R.id.btn_logout_confirm_cancel);
        buttonCance.setTextColor(Color.parseColor(currentDesign.getLoginBtnTxtColor()));
        buttonCance.setBackgroundColor(Color.parseColor(currentDesign.getLoginBtnColor()));

        ImageView imageReason = (ImageView) contentView.findViewById(R.id.img_logout_confirm);
        // Like the failure image, this image is chosen by the design through its resource id
        // rather than fixed in the layout.
        imageReason.setImageResource(currentDesign.getDrawableLogoutId());
    }

    /**
     * Styles the screen shown while a login is in progress: its message text and one cancel
     * button.
     */
    public static void setCustomLoginOperatingView(View contentView) {

        CustomDesign currentDesign = DefaultSettings.getInstance().getCurrentDesign();

        Button buttonCancel = (Button) contentView.findViewById(R.id.btn_login_operating_cancel);
        buttonCancel.setTransformationMethod(null);

        TextView txtMsg = (TextView) contentView.findViewById(R.id.txt_login_operating_msg);
        txtMsg.setTextColor(Color.parseColor(currentDesign.getLoginFrameTxtColor()));

        // Same view as buttonCancel above, the cancel button.
        Button buttonOperatingCancel = (Button) contentView.findViewById(R.id.btn_login_operating_cancel);
        buttonOperatingCancel.setTextColor(Color.parseColor(currentDesign.getLoginBtnTxtColor()));
        buttonOperatingCancel.setBackgroundColor(Color.parseColor(currentDesign.getLoginBtnColor()));
    }

    /**
     * Styles the waiting screen. It has no buttons, so only the frame text color of the design is
     * used.
     */
    public static void setCustomWaitingView(View contentView) {

        CustomDesign currentDesign = DefaultSettings.getInstance().getCurrentDesign();

        TextView txtMsg = (TextView) contentView.findViewById(R.id.txt_waiting_msg);
        // The message is the only styled view, so a layout without txt_waiting_msg fails at this
        // cast-and-use step.
        txtMsg.setTextColor(Color.parseColor(currentDesign.getLoginFrameTxtColor()));
    }
}
