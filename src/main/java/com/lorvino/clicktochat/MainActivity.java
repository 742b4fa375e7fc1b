/*
 * Runs the main screen, where the user types a phone number on an on-screen keypad or pastes one,
 * picks a country dial code, optionally adds a name and a message, and then opens a chat URL.
 * onCreate wires the views and ads and picks the starting country in three steps: first from the
 * SIM, then from the saved "cpp" preference, then from a Contact passed as JSON in the "myjson"
 * extra, with each later step overriding the earlier one. The placeholder texts "Add Name" and
 * "Add Message" also serve as the empty state, and every branch compares against them to decide
 * what to show, store and send. Pressing the chat button shows an interstitial ad if one is ready.
 * When that ad closes, or at once if none was ready, the code saves the country, writes a row to
 * the clicktochat table and starts the chat.
 */
package com.lorvino.clicktochat;

import android.app.ActionBar;
import android.app.Dialog;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.InputType;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;

import com.clicktochat.app.AddMessageListener;
import com.clicktochat.app.AddNameListener;
import com.clicktochat.app.CancelMessageListener;
import com.clicktochat.app.CancelNameListener;
import com.clicktochat.app.Contact;
import com.clicktochat.app.DatabaseHelper;
import com.clicktochat.app.RateLaterListener;
import com.clicktochat.app.RateListener;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.Gson;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public class MainActivity extends AppCompatActivity implements OnClickListener, Serializable {
    /**
     * Holds only the local part of the number; the dial code lives in countryCodePicker and is
     * joined in front only when the chat URL is built.
     */
    public EditText phoneInput;
    public DatabaseHelper dbHelper;
    public TextView nameText,messageText;
    public CountryCodePicker countryCodePicker;
    /**
     * The "mypref" preferences; the only key this class reads or writes is "cpp", the last used
     * dial code stored as an int.
     */
    public SharedPreferences preferences;
    /**
     * One interstitial is shared by all chat-button presses, and each press replaces its ad
     * listener.
     */
    public InterstitialAd mInterstitialAd;
    public Contact contact;
    public DrawerLayout drawerLayout;
    /**
     * Built once in onCreate and reused for the banner load, the first interstitial load and the
     * reload that follows each show.
     */
    public AdRequest adRequest;
    public AdView mAdView;
    /**
     * Each clear icon is made visible only when its text differs from its placeholder, and each
     * click resets that text to the placeholder.
     */
    public ImageView clearName, clearMessage;

    /**
     * Form-encodes the text as UTF-8, so spaces become "+" and reserved characters become percent
     * escapes; for example "Hi there & bye" gives "Hi+there+%26+bye". An empty string gives an
     * empty string.
     */
    public static String encodeUrl(String str){
        String encoded = "";
        try {
            encoded = URLEncoder.encode(str, StandardCharsets.UTF_8.toString());
        } catch(UnsupportedEncodingException e){
            // Every Java platform must support UTF-8, so this wrapping is not expected to run.
            throw new RuntimeException(e.getCause());
        }
        return encoded;
    }

    /**
     * Opens the navigation drawer from the left edge. The View parameter fits the shape of a
     * layout click handler and is not used.
     */
    public void menu(View view){
        drawerLayout.openDrawer( Gravity.LEFT );
    }

    @Override
    public void onBackPressed() {
        // Uses the "apprater" preferences, which are separate from "mypref". Once "dontshowagain"
        // is true, back leaves the whole task through finishAffinity. Until then, every back press
        // shows the rating dialog and this method does not finish the activity.
        final SharedPreferences preferences = getSharedPreferences("apprater", MODE_PRIVATE);
        final SharedPreferences.Editor editor = preferences.edit();
        boolean dontShowAgain = preferences.getBoolean("dontshowagain", false);
        if(dontShowAgain)
        {
            finishAffinity();
        }
        else{
            final Dialog dialog = new Dialog(MainActivity.this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // A transparent window lets only the layout's own background show behind the dialog.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setContentView(R.layout.dialog_puffin);
            dialog.setCanceledOnTouchOutside(true);

            Button btnRate = dialog.findViewById(R.id.btnRate);
            Button btnLater = dialog.findViewById(R.id.btnLater);
            // Both listeners receive this activity and the dialog. Only RateListener also receives
            // the editor of the "apprater" preferences.
            btnLater.setOnClickListener(new RateLaterListener(this, dialog));

            btnRate.setOnClickListener(new RateListener(this, editor, dialog));


            dialog.setCanceledOnTouchOutside(false);
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            // Stretches the dialog to the full screen width, with its height fitted to the
            // content.
            dialog.getWindow().setLayout(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
            dialog.show();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        countryCodePicker = findViewById( R.id.ccp);
        phoneInput =  findViewById(R.id.editText);
        // Focus gives the field a cursor position, which the keypad buttons in onClick insert at.
        phoneInput.requestFocus();

        messageText =  findViewById( R.id.txt_message );
        // A TextView whose layout uses marquee ellipsizing scrolls only while selected; for other
        // text views this call has no visible effect.
        messageText.setSelected(true);

        nameText =  findViewById( R.id.txt_name );
        nameText.setSelected(true);
        drawerLayout = findViewById( R.id.drawerLayout );

        clearName = findViewById(R.id.btn_clear1);
        clearMessage = findViewById(R.id.btn_clear2);

        //Ads
        mAdView = findViewById(R.id.adView);
        // The load starts here so an ad may be ready by the first chat-button press. Until the
        // load finishes, isLoaded returns false and the chat opens without an ad.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.sample_interstitialid));
        adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        mInterstitialAd.loadAd(adRequest);

        NavigationView navigationView = findViewById(R.id.navView);
        View headerView = navigationView.getHeaderView(0);
        TextView text = headerView.findViewById(R.id.txt_version);
        String versionName = "1.3";
        String message = "Privacy Policy" + "   |   " + "Version " + versionName;
        text.setText(message);

        dbHelper = new DatabaseHelper(this);
        preferences = getSharedPreferences("mypref", MODE_PRIVATE);

        TelephonyManager manager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        // The SIM's ISO country is upper-cased to match the second field of each "dialCode,ISO"
        // entry in CountryCodes. For example, SIM "my" becomes "MY", which matches an entry
        // "60,MY" and yields "60".
        String codeSim = manager.getSimCountryIso().toUpperCase();
        String[] countryCodes = this.getResources().getStringArray(R.array.CountryCodes);
        String countryCode="";
        for(String entry : countryCodes)
        {
            String[] parts = entry.split(",");
            if(parts[1].trim().equals(codeSim.trim())){
                countryCode = parts[0];
                break;
            }
        }

        // When the SIM reports no country or no entry matches, the dial code falls back to 60.
        if(countryCode.equals(""))
        {
            countryCode = "60";
        }

        // A code saved under "cpp" by an earlier chat wins over the SIM, so the SIM-derived code
        // is used only when nothing has been saved yet.
        countryCodePicker.setCountryForPhoneCode( preferences.getInt("cpp", Integer.parseInt(countryCode)));

        Gson gson = new Gson();
        contact = gson.fromJson(getIntent().getStringExtra("myjson"), Contact.class);
        // When a Contact arrives in the intent, its name, message, phone and code replace what was
        // set above.
        if(contact != null) {
            // Rows stored without a name have contactname "", which maps back to the placeholder.
            // Named rows are stored with a trailing space, and that space stays in the shown name.
            if(contact.name.equals("")){
                nameText.setText("Add Name");
            }
            else{
                nameText.setText(contact.name);
            }
            // Messages are stored wrapped in parentheses, and "(No Message)" marks a row without
            // one. Otherwise the first and last characters are cut off, so "(Hi there)" shows as
            // "Hi there".
            if(contact.message.equals("(No Message)")){
                messageText.setText("Add Message");
            }
            else {
                String savedMessage = contact.message;
                messageText.setText(savedMessage.substring(1, savedMessage.length() - 1));
            }
            phoneInput.setText(contact.phone);
            // The Contact's dial code overrides both the saved "cpp" value and the SIM-derived
            // one.
            countryCodePicker.setCountryForPhoneCode(Integer.parseInt(contact.countryCode));
        }

        if(nameText.getText().equals("Add Name")){
            clearName.setVisibility( View.INVISIBLE );
        }else clearName.setVisibility( View.VISIBLE );
        if(messageText.getText().equals("Add Message")){
            clearMessage.setVisibility( View.INVISIBLE );
        }else clearMessage.setVisibility( View.VISIBLE );

        InputMethodManager imm = (InputMethodManager) this.getApplicationContext()
                .getSystemService(INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);

        // While the event is handled, the input type is set to TYPE_NULL. This lets the touch move
        // the cursor without the soft keyboard opening, since digits come from the on-screen
        // keypad instead. The original type is restored straight afterwards. Returning true
        // consumes the event, so the default touch handling does not run a second time.
        phoneInput.setOnTouchListener(new View.OnTouchListener(){

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int inputType = phoneInput.getInputType();
                phoneInput.setInputType(InputType.TYPE_NULL);
                phoneInput.onTouchEvent(event);
                phoneInput.setInputType(inputType);
                return true;
            }
        });
        // Setting the placeholder back is what later marks the name as empty, both for the dialog
        // prefill and for the row stored on the next chat.
        clearName.setOnClickListener( new OnClickListener() {
            @Override
            public void onClick(View v) {
                nameText.setText("Add Name");
                clearName.setVisibility( View.INVISIBLE );
            }
        } );

        clearMessage.setOnClickListener( new OnClickListener() {
            @Override
            public void onClick(View v) {
                messageText.setText("Add Message");
                clearMessage.setVisibility( View.INVISIBLE );
            }
        } );

        //For Long press clear Btn
        findViewById( R.id.btn_clear ).setOnLongClickListener( new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Empties the whole field. Returning true marks the long press as handled, so the
                // short-click delete in onClick does not also run.
                phoneInput.setText( "" );
                return true;
            }
        } );

        // Keypad, paste, backspace, chat button and both text labels all go to this activity's
        // onClick, which dispatches on the view id.
        findViewById(R.id.btn_1).setOnClickListener(this);
        findViewById(R.id.btn_2).setOnClickListener(this);
        findViewById(R.id.btn_3).setOnClickListener(this);
        findViewById(R.id.btn_4).setOnClickListener(this);
        findViewById(R.id.btn_5).setOnClickListener(this);
        findViewById(R.id.btn_6).setOnClickListener(this);
        findViewById(R.id.btn_7).setOnClickListener(this);
        findViewById(R.id.btn_8).setOnClickListener(this);
        findViewById(R.id.btn_9).setOnClickListener(this);
        findViewById(R.id.btn_0).setOnClickListener(this);
        findViewById(R.id.btn_paste).setOnClickListener(this);
        findViewById(R.id.btn_clear).setOnClickListener(this);
        findViewById(R.id.btn_whatsapp).setOnClickListener(this);
        findViewById(R.id.txt_name).setOnClickListener(this);
        findViewById(R.id.txt_message).setOnClickListener(this);

        // Hides the keyboard using the focused view's window token, or the token of a newly made
        // View when nothing has focus.
        View view = MainActivity.this.getCurrentFocus();
        if (view == null) {
            view = new View(MainActivity.this);
        }
        InputMethodManager imm1 = (InputMethodManager)MainActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm1.hideSoftInputFromWindow(view.getWindowToken(), 0);

    }

    @Override
    public void onClick(final View v) {
        // These are declared above the switch because the name and message cases both assign them.
        AlertDialog alertDialog;
        EditText input;
        View dialogView;
                switch (v.getId()) {
                    // Each digit key inserts at the start of the selection, not at the end of the
                    // text. For example, with "1245" and the cursor at 2, pressing 3 gives
                    // "12345".
                    case R.id.btn_1: {
                        Editable phoneInputStr = phoneInput.getText();
                        int index = phoneInput.getSelectionStart();
                        phoneInputStr.insert(index, "1");
                    }
                    break;
                    case R.id.btn_2: {
                        Editable phoneInputStr = phoneInput.getText();
                        int index = phoneInput.getSelectionStart();
                        phoneInputStr.insert(index, "2");
                    }
                    break;
                    case R.id.btn_3: {
                        Editable phoneInputStr = phoneInput.getText();
                        int index = phoneInput.getSelectionStart();
                        phoneInputStr.insert(index, "3");
                    }
                    break;
                    case R.id.btn_4: {
                        Editable phoneInputStr = phoneInput.getText();
                        int index = phoneInput.getSelectionStart();
                        phoneInputStr.insert(index, "4");
                    }
                    break;
                    case R.id.btn_5: {
                        Editable phoneInputStr = phoneInput.getText();
                        int index = phoneInput.getSelectionStart();
                        phoneInputStr.insert(index, "5");
                    }
                    break;
                    case R.id.btn_6: {
                        Editable phoneInputStr = phoneInput.getText();
                        int index = phoneInput.getSelectionStart();
                        phoneInputStr.insert(index, "6");
                    }
                    break;
                    case R.id.btn_7: {

                        Editable phoneInputStr = phoneInput.getText();
                        int index = phoneInput.getSelectionStart();
                        phoneInputStr.insert(index, "7");
                    }
                    break;
                    case R.id.btn_8: {
                        Editable phoneInputStr = phoneInput.getText();
                        int index = phoneInput.getSelectionStart();
                        phoneInputStr.insert(index, "8");
                    }
                    break;
                    case R.id.btn_9: {
                        Editable phoneInputStr = phoneInput.getText();
                        int index = phoneInput.getSelectionStart();
                        phoneInputStr.insert(index, "9");
                    }
                    break;
                    case R.id.btn_0: {
                        Editable phoneInputStr = phoneInput.getText();
                        int index = phoneInput.getSelectionStart();
                        phoneInputStr.insert(index, "0");
                    }
                    break;
                    case R.id.btn_paste: {
                        ClipboardManager clipBoard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                        // Without a clip, the click does nothing and the field keeps its text.
                        if (!clipBoard.hasPrimaryClip()) {
                            return;
                        }
                        String text;
                        ClipDescription desc = clipBoard.getPrimaryClipDescription();
                        // Only plain-text clips are used. The pasted text replaces the whole field
                        // instead of going in at the cursor, and only its digits are kept. A number
                        // written with "+" starts with its dial code, which selects that country
                        // and is dropped, since the link puts the selected code in front.
                        if (desc.hasMimeType("text/plain")) {
                            text = clipBoard.getPrimaryClip().getItemAt(0).getText().toString();
                            String digits = text.replaceAll("[^0-9]", "");
                            // Only a "+" prefix triggers the dial-code lookup. For example, "+60
                            // 12-345 6789" yields the digits "60123456789", an entry "60" selects
                            // that country, and "123456789" is left. Without "+", all digits are
                            // kept as the local number.
                            if (text.trim().startsWith("+")) {
                                for (String entry : getResources().getStringArray(R.array.CountryCodes)) {
                                    String dialCode = entry.split(",")[0];
                                    // The first entry in array order whose dial code is a prefix
                                    // wins, so the array order decides between codes that share
                                    // leading digits.
                                    if (digits.startsWith(dialCode)) {
                                        countryCodePicker.setCountryForPhoneCode(Integer.parseInt(dialCode));
                                        digits = digits.substring(dialCode.length());
                                        break;
                                    }
                                }
                            }
                            phoneInput.setText(digits);
                        } else return;
                    }
                    break;
                    // Deletes the one character before the cursor. For "12345" with the cursor at
                    // 3, it deletes range 2 to 3 and leaves "1245". At cursor 0 the range is 0 to
                    // 0, so nothing changes.
                    case R.id.btn_clear: {
                        int selectCursor = phoneInput.getSelectionStart();
                        Editable editable = phoneInput.getText();
                        int selection = Math.max(0, selectCursor - 1);
                        editable.delete(selection, selectCursor);
                    }
                    break;

                    case R.id.btn_whatsapp:
                        // Check whether the interstitial has finished loading
                        boolean loaded = mInterstitialAd.isLoaded();

                        //Show ad before opening Whatsapp
                        if(loaded){
                            // The value of loaded was captured before show(), so it still tells
                            // below whether a close callback will come.
                            mInterstitialAd.show();
                        }
                        mInterstitialAd.loadAd(adRequest);

                        // Saving the country, storing the row and opening the chat all happen
                        // inside this callback. It runs when the shown ad closes, or at once below
                        // when no ad had loaded to be shown.
                        AdListener openChat = new AdListener() {

                            @Override
                            public void onAdClosed() {
                                // Reload the ad, remember the country code and open the chat
                                AdRequest adRequest2 = new AdRequest.Builder().build();
                                mInterstitialAd.loadAd(adRequest2);
                                SharedPreferences.Editor editor = preferences.edit();
                                // The code saved here becomes the starting country in the next
                                // onCreate, ahead of the SIM. It is saved even when the phone
                                // field is empty and no chat opens.
                                editor.putInt("cpp", Integer.parseInt(countryCodePicker.getSelectedCountryCode()));
                                editor.apply();

                                Editable phoneInputStr = phoneInput.getText();
                                // Only an empty field is rejected; no length or format check is
                                // made. In that case the toast appears, no row is written and no
                                // chat starts.
                                if (phoneInputStr.toString().equals("")) {
                                    Toast.makeText(getApplicationContext(), "Please enter valid mobile number.",
                                            Toast.LENGTH_SHORT).show();

                                } else {
                                    Intent intent;

                                    // Four branches cover name set or not, and message set or not.
                                    // Each writes the same columns: the name with a trailing space
                                    // or "", and the message as "(text)" or "(No Message)".
                                    // onCreate relies on these forms when a Contact comes back.
                                    if (messageText.getText().toString().equals("Add Message") && !nameText.getText().toString().equals("Add Name")) {

                                        // Each branch opens a writable database, inserts one row
                                        // and closes the handle before building the intent.
                                        final SQLiteDatabase db = dbHelper.getWritableDatabase();

                                        String name = nameText.getText().toString() + " ";
                                        String phone = phoneInput.getText().toString();
                                        String countryCode = countryCodePicker.getSelectedCountryCode();
                                        String message = "(No Message)";
                                        final ContentValues contentValues = new ContentValues();
                                        contentValues.put("contactname", name);
                                        contentValues.put("phno", phone);
                                        contentValues.put("country_code", countryCode);
                                        contentValues.put("message", message);
                                        db.insert("clicktochat", null, contentValues);
                                        db.close();

                                        // In this branch the message is the placeholder, so the
                                        // ternary always picks " ". With code "60" and phone
                                        // "123456789", the URL path becomes "60123456789" followed
                                        // by "?text= ".
                                        intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://wa.me/" +
                                                countryCodePicker.getSelectedCountryCode() +
                                                phoneInput.getText().toString() + "?text=" +
                                                (!messageText.getText().toString().equals("Add Message")
                                                        ? encodeUrl(messageText.getText().toString()) : " ")));

                                    } else if(messageText.getText().toString().equals("Add Message") && nameText.getText().toString().equals("Add Name")){

                                        final SQLiteDatabase db = dbHelper.getWritableDatabase();

                                        String name = "";
                                        String phone = phoneInput.getText().toString();
                                        String countryCode = countryCodePicker.getSelectedCountryCode();
                                        String message = "(No Message)";
                                        final ContentValues contentValues = new ContentValues();
                                        contentValues.put("contactname", name);
                                        contentValues.put("phno", phone);
                                        contentValues.put("country_code", countryCode);
                                        contentValues.put("message", message);
                                        db.insert("clicktochat", null, contentValues);
                                        db.close();

                                        // The message is the placeholder here as well, so the text
                                        // query is " " whether a name was set or not.
                                        intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://wa.me/" +
                                                countryCodePicker.getSelectedCountryCode() +
                                                phoneInput.getText().toString() + "?text=" +
                                                (!messageText.getText().toString().equals("Add Message")
                                                        ? encodeUrl(messageText.getText().toString()) : " ")));

                                    }

                                    else if(nameText.getText().toString().equals("Add Name") && !messageText.getText().toString().equals("Add Message")){

                                        final SQLiteDatabase db = dbHelper.getWritableDatabase();

                                        String name = "";
                                        String phone = phoneInput.getText().toString();
                                        String countryCode = countryCodePicker.getSelectedCountryCode();
                                        // The parentheses added here are the ones onCreate's
                                        // substring removes when this row is reopened as a
                                        // Contact.
                                        String message = "(" + messageText.getText().toString() + ")";
                                        final ContentValues contentValues = new ContentValues();
                                        contentValues.put("contactname", name);
                                        contentValues.put("phno", phone);
                                        contentValues.put("country_code", countryCode);
                                        contentValues.put("message", message);
                                        db.insert("clicktochat", null, contentValues);
                                        db.close();

                                        // The message is set in this branch, so the ternary always
                                        // encodes it; "Hi there" becomes "?text=Hi+there".
                                        intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://wa.me/" +
                                                countryCodePicker.getSelectedCountryCode() +
                                                phoneInput.getText().toString() + "?text=" +
                                                (!messageText.getText().toString().equals("Add Message")
                                                        ? encodeUrl(messageText.getText().toString()) : " ")));
                                    }
                                    else {
                                        // Reached when both name and message are set; the stored
                                        // name gets a trailing space and the message gets
                                        // parentheses.
                                        final SQLiteDatabase db = dbHelper.getWritableDatabase();

                                        String name = nameText.getText().toString() + " ";
                                        String phone = phoneInput.getText().toString();
                                        String countryCode = countryCodePicker.getSelectedCountryCode();
                                        String message = "(" + messageText.getText().toString() + ")";
                                        final ContentValues contentValues = new ContentValues();
                                        contentValues.put("contactname", name);
                                        contentValues.put("phno", phone);
                                        contentValues.put("country_code", countryCode);
                                        contentValues.put("message", message);
                                        db.insert("clicktochat", null, contentValues);
                                        db.close();

                                        intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://wa.me/" +
                                                countryCodePicker.getSelectedCountryCode() +
                                                phoneInput.getText().toString() + "?text=" +
                                                (!messageText.getText().toString().equals("Add Message")
                                                        ? encodeUrl(messageText.getText().toString()) : " ")));

                                    }
                                    // All branches assign intent before this line, so a single
                                    // startActivity call serves every case.
                                    startActivity(intent);
                                }
                            }
                        };
                        // The listener replaces the one from the previous press. It reads the
                        // phone, name, message and picker when it runs, not when it is created.
                        mInterstitialAd.setAdListener(openChat);
                        if(!loaded){
                            // No ad was shown, so no close event will arrive. Calling the callback
                            // directly opens the chat at once without an ad.
                            openChat.onAdClosed();
                        }

                        break;

                    case R.id.txt_name:
                        dialogView = LayoutInflater.from(this).inflate(R.layout.add_contact_layout, null);
                        input =  dialogView.findViewById(R.id.enter_name);
                        // The dialog opens pre-filled with the current name, or empty when only
                        // the placeholder is showing.
                        if(!nameText.getText().toString().equals("Add Name")){
                            input.setText(nameText.getText().toString());
                        }
                        // The scope of builder is the whole switch block, so the txt_message case
                        // below reuses this variable and assigns it a fresh Builder.
                        AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        builder.setTitle("Add Name");
                        builder.setView(dialogView);
                        // The ADD listener receives this activity and the input field; the cancel
                        // listener receives only the activity.
                        AddNameListener addName = new AddNameListener(this, input);
                        builder.setPositiveButton("ADD", addName);
                        CancelNameListener cancelName = new CancelNameListener(this);
                        builder.setNegativeButton("CANCEL", cancelName);

                        alertDialog = builder.create();
                        alertDialog.show();
                        break;

                    case R.id.txt_message:
                        dialogView = LayoutInflater.from(this).inflate(R.layout.add_contact_layout2, null);
                        // The message layout reuses the enter_name id for its input field.
                        input = dialogView.findViewById(R.id.enter_name);
                        if(!messageText.getText().toString().equals("Add Message")){
                            input.setText(messageText.getText().toString());
                        }

                        builder = new AlertDialog.Builder(this);
                        builder.setTitle("Add Message");
                        builder.setView(dialogView);
                        AddMessageListener addMessage = new AddMessageListener(this, input);
                        builder.setPositiveButton("ADD", addMessage);
                        CancelMessageListener cancelMessage = new CancelMessageListener(this);
                        builder.setNegativeButton("CANCEL", cancelMessage);

                        alertDialog = builder.create();
                        alertDialog.show();

                        break;


                }


    }

    public void openRecents(View view) {
        // Opens SQLiteRecyclerView and then closes the drawer; startActivity returns at once, so
        // the drawer closes behind the new screen.
        Intent intent = new Intent(this, SQLiteRecyclerView.class);
        startActivity(intent);
        drawerLayout.closeDrawers();

    }

    public void shareApp(View view){
        try
        {
            // Builds a plain-text share with a subject and the store listing line, then lets the
            // user pick the target app through a chooser.
            Intent shareIntent = new Intent( Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Click To Chat: WhatsApp Direct Message");
            String shareMessage= "Let me recommend you this application\n\n";
            shareMessage = shareMessage + "https://play.google.com/store/apps/details?id=" +
                    "com.lorvino.clicktochat" + "\n\n";
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
            startActivity(Intent.createChooser(shareIntent, "choose one"));
        }

        catch(Exception e)
        {

        }
        // The catch above swallows any failure from the share, so the drawer closes in every case.
        drawerLayout.closeDrawers();
    }

    public static void privacyClick(View view){

        // The method is static and uses the clicked view's context to start the browser, so it
        // needs no activity instance.
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://docs.example/privacy-policy"));
        view.getContext().startActivity(i);
    }
}
