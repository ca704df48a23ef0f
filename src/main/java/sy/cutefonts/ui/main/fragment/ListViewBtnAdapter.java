/*
 * Binds each favorite string to a row with delete, copy and share buttons. Delete rebuilds
 * favorite.txt without the row's 1-based number, counting only non-empty lines the same way the
 * favorites fragment numbers them. It then relaunches the app's start activity so the list is read
 * again from the file. Copy puts the text on the clipboard and share opens a send chooser; both
 * show a toast. The adapter's own onClick forwards a view's integer tag to the listener.
 */
package sy.cutefonts.ui.main.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

import sy.cutefonts.R;

public class ListViewBtnAdapter extends ArrayAdapter implements View.OnClickListener{

    /**
     * Callback receiving a row position; the favorites fragment implements it.
     */
    public interface ListBtnClickListener {
        void onListBtnClick(int position) ;
    }

    Context ctxt;
    int resourceId;
    /**
     * May be null; onClick checks before calling it.
     */
    private ListBtnClickListener listBtnClickListener ;

    ListViewBtnAdapter(Context context,
                                  int resource,
                                  ArrayList<ListViewBtnItem> objects,
                                  ListBtnClickListener clickListener) {
        super(context, resource, objects) ;
        ctxt = context;
        resourceId = resource;
        this.listBtnClickListener = clickListener ;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final Context context = parent.getContext() ;
        View view = convertView ;
        // A recycled row is reused and only inflated when none is given. The button listeners are
        // attached again on every bind, so a recycled row acts on its current item.
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) ;
            view = inflater.inflate(resourceId, parent, false) ;
        }
        TextView textView = view.findViewById(R.id.textView1) ;

        // The cast is needed because the adapter extends the raw ArrayAdapter type.
        final ListViewBtnItem listViewItem = (ListViewBtnItem) getItem(position);
        textView.setText(listViewItem.getText());

        // ListView Item에서 버튼에 대한 이벤트 구현 -----------------------
        ImageButton deleteButton = view.findViewById(R.id.list_btn_delete) ;
        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the item's stored 1-based number, not the 0-based adapter position. For
                // example, the third row has adapter position 2 but item position 3.
                int position=listViewItem.getPosition();
                // Rebuild the favorites file without the deleted entry
                String str_file = "";
                try {
                    FileInputStream fis = ctxt.openFileInput("favorite.txt");
                    InputStreamReader isr = new InputStreamReader(fis,"UTF-8");
                    String str = "";
                    BufferedReader br = new BufferedReader(isr);
                    // The counter starts at 1 and advances only on non-empty lines. Blank lines
                    // are left out of the rebuilt text. Example: for lines "a", "", "b", "c",
                    // deleting 2 drops "b" and keeps "a\nc\n".
                    int i=1;

                    while((str=br.readLine())!=null) {
                        if(str.length()>0){
                            if(position!=i) {
                                str = str + "\n";
                                str_file = str_file + str;
                            }
                            i++;
                        }
                    }
                    // Read errors are ignored, so the file is then overwritten with whatever lines
                    // were gathered before the error.
                    fis.close();
                }catch (Exception e){

                }

                // MODE_PRIVATE opens the file for writing from the start, replacing its whole
                // contents.
                try (FileOutputStream outputStream = ctxt.openFileOutput("favorite.txt", Context.MODE_PRIVATE)) {
                    outputStream.write(str_file.getBytes());
                } catch (IOException e) {

                }
                // Restart the app so the list reflects the change
                Intent i = ctxt.getPackageManager()
                        .getLaunchIntentForPackage( ctxt.getPackageName() );
                // Starting the package's launch activity makes MainActivity run onCreate again. It
                // then picks the tab from the rewritten file, and the favorites fragment rebuilds
                // its list.
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                ctxt.startActivity(i);
            }
        }) ;
        ImageButton copyButton = view.findViewById(R.id.list_btn_copy) ;
        copyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Make_Toast("Text copied to clipboard"+"\n\n"+ listViewItem.getText());
                ClipboardManager clipboardManager = (ClipboardManager) ctxt.getSystemService(Context.CLIPBOARD_SERVICE);
                // "CuteFonts" is the clip's label; the item's text is the copied content.
                ClipData clipData = ClipData.newPlainText("CuteFonts", listViewItem.getText());
                clipboardManager.setPrimaryClip(clipData);
            }
        }) ;
        ImageButton shareButton = view.findViewById(R.id.list_btn_share) ;
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Make_Toast(listViewItem.getText());
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT,listViewItem.getText());
                // Wraps the send intent in a system chooser titled "Share using text".
                ctxt.startActivity(Intent.createChooser(intent,"Share using text"));
            }
        }) ;

        return view ;
    }

    public void Make_Toast(String text){
        Toast toast = Toast.makeText(ctxt, text, Toast.LENGTH_SHORT);

        // The toast is placed at the top, horizontally centered.
        toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);
        toast.show();
    }

    @Override
    public void onClick(View v) {
        if (this.listBtnClickListener != null) {
            // The view's tag must hold an Integer set by the caller, since it is unboxed here.
            this.listBtnClickListener.onListBtnClick((int)v.getTag()) ;
        }
    }
}
