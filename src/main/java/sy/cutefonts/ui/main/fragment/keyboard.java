/*
 * Converts what the user types into styled Unicode look-alike characters, using one of eighteen
 * selectable styles at a time, and offers clear, copy, share and save-to-favorites actions on the
 * result. onCreate fills one string-to-string table per style from a raw text resource.
 * onCreateView then wires the input field, the action buttons and the style toggles, and selects
 * bold. A TextWatcher looks up each newly inserted character in the current mode's table and, when
 * a style is active, rewrites the field, using the do_pass flag to ignore the change event its own
 * setText raises. The toggles share the mode field: a click switches or clears the mode through
 * click_event, and a long press shows that style's table in a dialog.
 */
package sy.cutefonts.ui.main.fragment;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import sy.cutefonts.R;

/**
 * Serves as the click and long-click listener for every button it wires; onClick and onLongClick
 * tell the buttons apart by view id.
 */
public class keyboard extends Fragment implements  View.OnClickListener, View.OnLongClickListener

    {

    /**
     * Name of the app-private file that AddToFavoriteList appends to, one entry per line; being
     * static and public, it can be read without an instance.
     */
    public final static String favorite_file_name = "favorite.txt";
    /**
     * Taken from the container in onCreateView and used for toasts and the launch intent, so
     * Make_Toast and the favorite action work only after the view has been created.
     */
    private Context context;


    /**
     * Mode 0 leaves input untouched; modes 1 to 18 each select one conversion table in
     * Get_Matched_Char, and each is passed to click_event by its matching toggle button.
     */
    static public final int mode_Normal     = 0;
    static public final int mode_Bold       = 1;
    static public final int mode_Italic     = 2;
    static public final int mode_Bold_Italic= 3;
    static public final int mode_Strikethrough  = 4;
    static public final int mode_Super          = 5;
    static public final int mode_Sub            = 6;
    static public final int mode_Circle         = 7;
    static public final int mode_Squared        = 8;
    static public final int mode_Turned         = 9;
    static public final int mode_Canadian       = 10;
    static public final int mode_DoubleStruck   = 11;
    static public final int mode_FullWidth      = 12;
    static public final int mode_Math           = 13;
    static public final int mode_Math_Bold      = 14;
    static public final int mode_Number         = 15;
    static public final int mode_New            = 16;
    static public final int mode_Roman_Num1     = 17;
    static public final int mode_Roman_Num2     = 18;




    /**
     * Text color of a toggle that is not selected; click_event draws the selected toggle in black.
     */
    String btn_noclick_color = "#C0C0C0";

    /**
     * Current conversion mode, one of the mode_ constants; Get_Matched_Char reads it for every
     * inserted character, and only onCreate and click_event change it.
     */
    int mode;
    /**
     * Acts as a one-shot flag: it is set to 1 just before the watcher's own setText and cleared by
     * the very next onTextChanged; any other value means the event is processed normally.
     */
    int do_pass = 0;    // text가 바뀌면 onTextChanged함수가 재호출되어 자연스럽게 text가 바뀔 때 maps에서 조회조회조회하는 일을 막기 위해서.

    EditText et;
    TextView tv;
    ImageButton btn_favorite;
    ImageButton btn_copy;
    ImageButton btn_share;
    ImageButton btn_clear;

    /**
     * Holds all eighteen toggles in the order of the mode constants; all_btn_initiate walks it to
     * register listeners and to gray every toggle before one is highlighted.
     */
    Button[] all_button;
    Button btn_bold;
    Button btn_italic;
    Button btn_bold_italic;
    Button btn_strikethrough;
    Button btn_super;
    Button btn_sub;
    Button btn_squared;
    Button btn_circle;
    Button btn_turned;
    Button btn_canadian;
    Button btn_doublestruck;
    Button btn_fullwidth;
    Button btn_math;
    Button btn_math_bold;
    Button btn_number;
    Button btn_new;
    Button btn_roman_num1;
    Button btn_roman_num2;


    /**
     * Snapshot of the text taken just before each edit. onTextChanged converts only when the text
     * has grown past pre_length.
     */
    String pre_text;
    int pre_length;


    /**
     * Each table maps a plain character, as a string key, to its styled replacement; onCreate
     * loads them from the raw resources, and the watcher and the long-press dialog read them.
     */
    HashMap<String,String> unicode_bold         = new HashMap<String,String>();
    HashMap<String,String> unicode_italic       = new HashMap<String,String>();
    HashMap<String,String> unicode_bold_italic  = new HashMap<String,String>();
    HashMap<String,String> unicode_strikethrough= new HashMap<String,String>();
    HashMap<String,String> unicode_super        = new HashMap<String,String>();
    HashMap<String,String> unicode_sub          = new HashMap<String,String>();
    HashMap<String,String> unicode_circle       = new HashMap<String,String>();
    HashMap<String,String> unicode_squared      = new HashMap<String,String>();
    HashMap<String,String> unicode_turned       = new HashMap<String,String>();
    HashMap<String,String> unicode_canadian     = new HashMap<String,String>();
    HashMap<String,String> unicode_doublestruck = new HashMap<String,String>();
    HashMap<String,String> unicode_fullwidth    = new HashMap<String,String>();
    HashMap<String,String> unicode_math         = new HashMap<String,String>();
    HashMap<String,String> unicode_math_bold    = new HashMap<String,String>();
    HashMap<String,String> unicode_number       = new HashMap<String,String>();
    HashMap<String,String> unicode_new          = new HashMap<String,String>();
    HashMap<String,String> unicode_roman_num1   = new HashMap<String,String>();
    HashMap<String,String> unicode_roman_num2   = new HashMap<String,String>();



        /**
         * Returns a fresh fragment with no arguments; all state is set up later by onCreate and
         * onCreateView.
         */
        public static keyboard newInstance() {

            return new keyboard();
        }

    /**
     * Loads key,value lines from a raw resource into the given map, adding to any entries it
     * already holds.
     */
    public void make_hashmap(HashMap<String,String> n_maps, int raw_file)
        {
        // Any exception while opening or reading is swallowed by the empty catch below, so a bad
        // resource leaves its map holding only the lines read before the failure, or nothing at
        // all.
        try
            {
            Resources res = getResources();

            // The resource is decoded explicitly as UTF-8, so non-ASCII values are read the same
            // whatever the platform default charset is.
            BufferedReader br = new BufferedReader(new InputStreamReader(res.openRawResource(raw_file),"UTF-8"));
            String key_val_temp;
            while(true)
                {
                key_val_temp = br.readLine();
                if (key_val_temp == null) break;
                if (key_val_temp.startsWith("//")) continue; // //로 시작하는 줄은 주석으로 건너뜀.

                // Only the first two comma-separated fields are used. Example: "a,X,extra" maps
                // "a" to "X". A line "a," yields one field, because split drops trailing empty
                // strings, so the check below skips it, as it does blank lines.
                String[] strings = key_val_temp.split(",");

                if (strings.length < 2) continue;

                // When a key repeats in the file, the value from its last line wins.
                n_maps.put(strings[0], strings[1]);
                }
            br.close();
            }
        catch(Exception e) {}
        }

        // Fragment가 생성될 때 최초 호출됨.
    @Override
    public void onCreate(Bundle savedInstanceState)
        {
        super.onCreate(savedInstanceState);
        // Starts in Normal mode; onCreateView later switches to bold.
        mode = mode_Normal;

        // All tables are filled here, before onCreateView attaches the TextWatcher and the
        // long-click handlers that read them.
        make_hashmap(unicode_bold, R.raw.unicode_bold);
        make_hashmap(unicode_italic, R.raw.unicode_italic);
        make_hashmap(unicode_bold_italic, R.raw.unicode_bold_italic);
        make_hashmap(unicode_strikethrough, R.raw.unicode_strikethrough);
        make_hashmap(unicode_super, R.raw.unicode_super);
        make_hashmap(unicode_sub, R.raw.unicode_sub);
        make_hashmap(unicode_circle, R.raw.unicode_circle);
        make_hashmap(unicode_squared, R.raw.unicode_squared);
        make_hashmap(unicode_turned, R.raw.unicode_turned);
        make_hashmap(unicode_canadian, R.raw.unicode_canadian);
        make_hashmap(unicode_doublestruck, R.raw.unicode_doublestruck);
        make_hashmap(unicode_fullwidth, R.raw.unicode_fullwidth);
        make_hashmap(unicode_math, R.raw.unicode_math);
        make_hashmap(unicode_math_bold, R.raw.unicode_math_bold);
        make_hashmap(unicode_number, R.raw.unicode_number);
        make_hashmap(unicode_new, R.raw.unicode_new);
        make_hashmap(unicode_roman_num1, R.raw.unicode_roman_num1);
        make_hashmap(unicode_roman_num2, R.raw.unicode_roman_num2);

        }


    /**
     * Requests a banner ad for the AdView with id adView; the inflated layout must contain that
     * view, or findViewById returns null.
     */
    public void show_ad(View rootView)
        {
        AdRequest adRequest = new AdRequest.Builder().build();

        final AdView mAdView = rootView.findViewById(R.id.adView);
        mAdView.loadAd(adRequest);
        }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
        {
        context = container.getContext();

        View view = inflater.inflate(R.layout.fragment_keyboard, container, false);

        show_ad(view);

        et = view.findViewById(R.id.EditText_input);
        et.requestFocus();
        et.addTextChangedListener(new TextWatcher()
            {
            @Override
            public void afterTextChanged(Editable s) {}

            @Override
            public void beforeTextChanged(CharSequence str, int start, int count, int after)
                {
                // This runs before every edit, including the watcher's own setText, so pre_length
                // always matches the text as it stood just before the current change.
                pre_text = str.toString();
                pre_length = pre_text.length();
                Log.e(pre_text,"1. pre length:"+String.valueOf(pre_length));
                }

            @Override
            public void onTextChanged(CharSequence str, int start, int before, int count)
                {

                // Skips exactly one event, the one raised by the setText below; clearing the flag
                // here lets the next user edit be processed.
                if(do_pass == 1)
                    {
                    do_pass = 0;
                    return;
                    }
                String current_str = str.toString();
                int changed_length = current_str.length();
                Log.e(current_str,"2. changed length:"+String.valueOf(changed_length));
                // Only growth is converted. Deleting text, or replacing a selection with text of
                // the same or shorter length, leaves the field as typed. Example: selecting two
                // characters in "abcde" and typing one goes from 5 to 4, so nothing is converted.
                if(changed_length > pre_length)
                    {
                    String add_text = "";
                    String temp = "";
                    // The count characters inserted at start are looked up. Example: "ad" becomes
                    // "aXYd" (start 1, count 2), and the result is "a", the two converted pieces, "d".
                    for(int i=start; i<start+count; i++)
                        {
                        // Each UTF-16 unit is looked up on its own, so a table key longer than one
                        // unit is never matched here.
                        temp = String.valueOf(current_str.charAt(i));
                        Log.e(str.toString(),"2. str.charAt("+String.valueOf(i)+")"+" = "+temp);
                        // A null result means Normal mode or a character missing from the current
                        // table; the character is then kept unchanged.
                        String add_one_char = Get_Matched_Char(temp);

                        if(add_one_char != null)
                            add_text += add_one_char;
                        else
                            add_text += temp;
                        }
                    // In Normal mode every lookup returns null, so the field is left alone. In any
                    // other mode the field is rewritten even when no inserted character had a
                    // mapping.
                    if( add_text.length() >= 1 && mode != mode_Normal)
                        {
                        // The flag must be set before setText, because setText fires onTextChanged
                        // again at once. Without it the converted text would be treated as new
                        // input and run through the map a second time.
                        do_pass = 1;
                        // Example: with "ab" and "c" typed at the end, start is 2 and count is 1;
                        // if "c" maps to "Y", new_text is "abY". The cursor then goes to start
                        // plus the converted length, which differs from count when a value is
                        // longer than one unit: a two-unit value at index 2 puts the cursor at 4.
                        String new_text = current_str.substring(0, start) + add_text + current_str.substring(start + count);
                        Log.e("setText",new_text);
                        et.setText(new_text);
                        // Replacing the text resets the cursor, so it is moved back to the end of
                        // the inserted text for further typing.
                        et.setSelection(start + add_text.length());
                        }

                    }
                }

            });


        // The action buttons and the toggles all use this fragment as their listener.
        btn_favorite = view.findViewById(R.id.FavoriteButton);
        btn_favorite.setOnClickListener(this);
        btn_copy = view.findViewById(R.id.CopyButton);
        btn_copy.setOnClickListener(this);
        btn_share = view.findViewById(R.id.ShareButton);
        btn_share.setOnClickListener(this);

        btn_clear = view.findViewById(R.id.ClearButton);
        btn_clear.setOnClickListener(this);


        btn_bold = view.findViewById(R.id.toggle_bold);
        btn_italic = view.findViewById(R.id.toggle_italic);
        btn_bold_italic = view.findViewById(R.id.toggle_bold_italic);
        btn_strikethrough = view.findViewById(R.id.toggle_strikethrough);
        btn_super = view.findViewById(R.id.toggle_super);
        btn_sub = view.findViewById(R.id.toggle_sub);
        btn_circle = view.findViewById(R.id.toggle_circle);
        btn_squared = view.findViewById(R.id.toggle_squared);
        btn_turned = view.findViewById(R.id.toggle_turned);
        btn_canadian = view.findViewById(R.id.toggle_canadian);
        btn_doublestruck = view.findViewById(R.id.toggle_doublestruck);
        btn_fullwidth = view.findViewById(R.id.toggle_fullwidth);
        btn_math = view.findViewById(R.id.toggle_math);
        btn_math_bold = view.findViewById(R.id.toggle_math_bold);
        btn_number = view.findViewById(R.id.toggle_number);
        btn_new = view.findViewById(R.id.toggle_new);
        btn_roman_num1 = view.findViewById(R.id.toggle_roman_num1);
        btn_roman_num2 = view.findViewById(R.id.toggle_roman_num2);

        all_button = new Button[]{
                btn_bold,
                btn_italic,
                btn_bold_italic,
                btn_strikethrough,
                btn_super,
                btn_sub,
                btn_circle,
                btn_squared,
                btn_turned,
                btn_canadian,
                btn_doublestruck,
                btn_fullwidth,
                btn_math,
                btn_math_bold,
                btn_number,
                btn_new,
                btn_roman_num1,
                btn_roman_num2,
                };

        // Every toggle starts gray and gets both listeners. Mode is still Normal after onCreate,
        // so the call below takes the switching branch of click_event and leaves mode_Bold
        // selected.
        all_btn_initiate(all_button);
        click_event(mode_Bold, btn_bold);    // Bold모드가 기본으로 설정되게..
        return view;
        }


    /**
     * Grays every toggle and registers this fragment as its click and long-click listener; when
     * click_event calls it again, the registration just sets the same listener once more.
     */
    public void all_btn_initiate(Button[] buttons){
        for(int i=0; i<buttons.length; i++)
            {
            buttons[i].setTextColor(Color.parseColor(btn_noclick_color));
            buttons[i].setOnClickListener(this);
            buttons[i].setOnLongClickListener(this);
            }
        }


    /**
     * Returns the replacement for one character from the current mode's table, or null when the
     * mode is Normal or the character has no entry.
     */
    public String Get_Matched_Char(String str)
        {
        switch (mode)
            {
            case mode_Bold: return (unicode_bold.get(str));
            case mode_Italic: return (unicode_italic.get(str));
            case mode_Bold_Italic: return (unicode_bold_italic.get(str));
            case mode_Strikethrough: return (unicode_strikethrough.get(str));
            case mode_Super: return (unicode_super.get(str));
            case mode_Sub: return (unicode_sub.get(str));
            case mode_Circle: return (unicode_circle.get(str));
            case mode_Squared: return (unicode_squared.get(str));
            case mode_Turned: return (unicode_turned.get(str));
            case mode_Canadian: return (unicode_canadian.get(str));
            case mode_DoubleStruck: return (unicode_doublestruck.get(str));
            case mode_FullWidth: return (unicode_fullwidth.get(str));
            case mode_Math: return (unicode_math.get(str));
            case mode_Math_Bold: return (unicode_math_bold.get(str));
            case mode_Number: return (unicode_number.get(str));
            case mode_New: return (unicode_new.get(str));
            case mode_Roman_Num1: return (unicode_roman_num1.get(str));
            case mode_Roman_Num2: return (unicode_roman_num2.get(str));
            default: return null;
            }
        }


    /**
     * Shows a long toast at the top center, using the context saved in onCreateView.
     */
    public void Make_Toast(String str)
        {
        Toast toast = Toast.makeText(context, str, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL,0,0);
        toast.show();
        }

    /**
     * Toggles a style. Pressing the selected toggle again grays it and returns to Normal; pressing
     * another one grays all toggles, blackens the pressed one and switches the mode. Example: in
     * mode_Bold, pressing bold gives Normal, while pressing italic gives mode_Italic with only
     * italic black. Text already in the field is not reconverted; only later input uses the new
     * mode.
     */
    public void click_event(int n_mode, Button iMe)
        {
        if (mode == n_mode)
            {
            iMe.setTextColor(Color.parseColor(btn_noclick_color));
            mode = mode_Normal;
            }
        else  {

            all_btn_initiate(all_button);
            iMe.setTextColor(Color.BLACK);
            mode = n_mode;
            }
        }

    /**
     * Appends the word plus a newline to the app-private favorites file, so each call adds one
     * entry; a word that itself contains newlines spans several lines. getBytes uses the platform
     * default charset, which is UTF-8 on Android.
     */
    public void AddToFavoriteList(String word)
        {
        String TotalData = word+"\n";
        int MODE = Context.MODE_APPEND;

        // The stream is closed on every path. On IOException a toast says the word was not added.
        try (FileOutputStream outfs = getActivity().openFileOutput(favorite_file_name, MODE))
            {
            outfs.write(TotalData.getBytes());
            // The toast text includes the trailing newline from TotalData, so the word appears on
            // its own line above the message.
            Make_Toast(TotalData + "\nis added Favorite!");
            }
        catch (IOException e)
            {
            Make_Toast(TotalData + "\nis not added Favorite!");
            }

        }


    @Override
    public void onClick(View v)
        {
        switch (v.getId())
            {
            case R.id.ClearButton:
                et.getText().clear();
                break;
            case R.id.FavoriteButton:
                if(et.getText().toString().length() > 0)
                    {
                    AddToFavoriteList(et.getText().toString());

                    // After saving, the app's launch activity is started with CLEAR_TOP and
                    // CLEAR_TASK, which ends the current task, so this fragment is discarded along
                    // with the typed text and the selected mode.
                    PackageManager pm = context.getPackageManager();
                    Intent mStartActivity = pm.getLaunchIntentForPackage(context.getPackageName());
                    mStartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    mStartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    context.startActivity(mStartActivity);
                    }
                else
                    Make_Toast("No words");
                break;


            case R.id.CopyButton:
                if(et.getText().toString().length() > 0)
                    {
                    // The toast, showing the current text, appears before the clip is set.
                    Make_Toast("Text copied to clipboard\n\n"+et.getText());
                    ClipboardManager clipboardManager = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clipData = ClipData.newPlainText("CuteFonts",et.getText());
                    clipboardManager.setPrimaryClip(clipData);
                    }
                else
                    Make_Toast("No words");
                break;


            case R.id.ShareButton:
                // 문자열 보내기
                if(et.getText().toString().length() > 0)
                {
                // Sends the text as plain text through the system chooser, so the user picks the
                // receiving app each time.
                Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, et.getText().toString());
                startActivity(Intent.createChooser(intent, "Share using text"));
                }
                else
                    Make_Toast("No words");
                break;


            // Each toggle id is paired with its mode constant and button. Adding a style means a
            // new constant, table and load in onCreate, a case here, in Get_Matched_Char and in
            // onLongClick, and an entry in all_button.
            case R.id.toggle_bold:
                click_event(mode_Bold, btn_bold);
                break;
            case R.id.toggle_italic:
                click_event(mode_Italic, btn_italic);
                break;
            case R.id.toggle_bold_italic:
                click_event(mode_Bold_Italic, btn_bold_italic);
                break;
            case R.id.toggle_strikethrough:
                click_event(mode_Strikethrough, btn_strikethrough);
                break;
            case R.id.toggle_super:
                click_event(mode_Super, btn_super);
                break;
            case R.id.toggle_sub:
                click_event(mode_Sub, btn_sub);
                break;
            case R.id.toggle_circle:
                click_event(mode_Circle, btn_circle);
                break;
            case R.id.toggle_squared:
                click_event(mode_Squared, btn_squared);
                break;
            case R.id.toggle_turned:
                click_event(mode_Turned, btn_turned);
                break;
            case R.id.toggle_canadian:
                click_event(mode_Canadian, btn_canadian);
                break;
            case R.id.toggle_doublestruck:
                click_event(mode_DoubleStruck, btn_doublestruck);
                break;
            case R.id.toggle_fullwidth:
                click_event(mode_FullWidth, btn_fullwidth);
                break;
            case R.id.toggle_math:
                click_event(mode_Math, btn_math);
                break;
            case R.id.toggle_math_bold:
                click_event(mode_Math_Bold, btn_math_bold);
                break;
            case R.id.toggle_number:
                click_event(mode_Number, btn_number);
                break;
            case R.id.toggle_new:
                click_event(mode_New, btn_new);
                break;
            case R.id.toggle_roman_num1:
                click_event(mode_Roman_Num1, btn_roman_num1);
                break;
            case R.id.toggle_roman_num2:
                click_event(mode_Roman_Num2, btn_roman_num2);
                break;
            default:
                break;
            }

        }

    /**
     * Builds the mapping-table text from a map's entries. Keys and values are concatenated until
     * the collected keys exceed four characters, and then written as one row. Example:
     * single-character keys a to e give the row "abcde  →  " followed by their five values.
     * Whatever is left after the loop forms a last row with a narrower arrow, which is just " → "
     * when nothing remains. HashMap iteration order is unspecified, so the rows are not
     * alphabetical.
     */
    public void make_dialog(Iterator<Map.Entry<String,String>> iterator)
        {
        String temp = "", temp1 = "", temp2 = "";
        while(iterator.hasNext())
            {
            Map.Entry<String,String> mapEntry = iterator.next();
            temp1 += mapEntry.getKey();
            temp2 += mapEntry.getValue();

            if(temp1.length() > 4)
                {
                temp += temp1 + "  →  "+temp2+"\n";
                temp1 = "";
                temp2 = "";
                }
            }
        temp += temp1 + " → "+temp2+"\n";

        AlertDialog.Builder ad = new AlertDialog.Builder(getActivity());
        ad.setMessage(temp);
        // The positive button has no listener, so it only dismisses the dialog.
        ad.setPositiveButton("확인", null);
        AlertDialog alertDialog = ad.create();
        alertDialog.setTitle("Mapping Table");
        alertDialog.show();
        }

    @Override
    public boolean onLongClick(View v) {
        switch (v.getId())
            {
            case R.id.toggle_bold:       // 누른 버튼에 따라 변환표 다이얼로그를 출력함.
                make_dialog(unicode_bold.entrySet().iterator());
                break;
            case R.id.toggle_italic:
                make_dialog(unicode_italic.entrySet().iterator());
                break;
            case R.id.toggle_bold_italic:
                make_dialog(unicode_bold_italic.entrySet().iterator());
                break;
            case R.id.toggle_strikethrough:
                make_dialog(unicode_strikethrough.entrySet().iterator());
                break;
            case R.id.toggle_super:
                make_dialog(unicode_super.entrySet().iterator());
                break;
            case R.id.toggle_sub:
                make_dialog(unicode_sub.entrySet().iterator());
                break;
            case R.id.toggle_circle:
                make_dialog(unicode_circle.entrySet().iterator());
                break;
            case R.id.toggle_squared:
                make_dialog(unicode_squared.entrySet().iterator());
                break;
            case R.id.toggle_turned:
                make_dialog(unicode_turned.entrySet().iterator());
                break;
            case R.id.toggle_canadian:
                make_dialog(unicode_canadian.entrySet().iterator());
                break;
            case R.id.toggle_doublestruck:
                make_dialog(unicode_doublestruck.entrySet().iterator());
                break;
            case R.id.toggle_fullwidth:
                make_dialog(unicode_fullwidth.entrySet().iterator());
                break;
            case R.id.toggle_math:
                make_dialog(unicode_math.entrySet().iterator());
                break;
            case R.id.toggle_math_bold:
                make_dialog(unicode_math_bold.entrySet().iterator());
                break;
            case R.id.toggle_number:
                make_dialog(unicode_number.entrySet().iterator());
                break;
            case R.id.toggle_new:
                make_dialog(unicode_new.entrySet().iterator());
                break;
            case R.id.toggle_roman_num1:
                make_dialog(unicode_roman_num1.entrySet().iterator());
                break;
            case R.id.toggle_roman_num2:
                make_dialog(unicode_roman_num2.entrySet().iterator());
                break;
            default:
                break;
            }

        // Returning false leaves a touch long press unconsumed, so when the finger lifts, the
        // view's click listener also runs and that toggle's mode is switched as well.
        return false;
        }
    }
