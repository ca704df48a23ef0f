/*
 * Favorites tab: reads favorite.txt and turns each non-empty line into a list item numbered from
 * 1. The items are shown through the button adapter, and a banner ad is loaded. If the file is
 * missing, unreadable or has no non-empty lines, a "none" layout is shown instead. The fragment
 * also serves as the adapter's button callback, toasting the position it receives.
 */
package sy.cutefonts.ui.main.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

import sy.cutefonts.R;

public class favorite extends Fragment implements ListViewBtnAdapter.ListBtnClickListener {

    private Context context;
    public static favorite newInstance() {
        return new favorite();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Expects a view containing the adView. It is called on the inflated root before that root is
     * returned.
     */
    public void show_ad(View view) {
        AdRequest adRequest = new AdRequest.Builder().build();
        AdView mAdView = view.findViewById(R.id.adView);
        mAdView.loadAd(adRequest);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This stored context is what Make_Toast uses, so toasts depend on onCreateView having
        // run.
        context = container.getContext();

        ArrayList<ListViewBtnItem> list = new ArrayList<>();
        ListViewBtnAdapter listViewBtnAdapter;
        try {
            String str = "";
            FileInputStream fis = getActivity().openFileInput("favorite.txt");
            InputStreamReader isr = new InputStreamReader(fis,"UTF-8");
            BufferedReader br = new BufferedReader(isr);
            // Numbering matches the delete handler's count. For example, lines "x", "", "y" give
            // x=1 and y=2.
            int i=1;
            // Stays false when the file exists but holds only empty lines, which selects the
            // "none" layout.
            boolean flag = false;
            while((str=br.readLine())!=null) {
                if(str.length()>0) {
                    ListViewBtnItem item = new ListViewBtnItem();
                    item.setText(str);
                    item.setPosition(i);
                    list.add(item);
                    i++;
                    flag = true;
                }
            }
            br.close();
            if(flag==true) {
                // Passes this fragment as the button click listener.
                listViewBtnAdapter = new ListViewBtnAdapter(getContext(), R.layout.listview_btn_item, list, this);
                View root = inflater.inflate(R.layout.fragment_favorite,container,false);
                ListView listView = root.findViewById(R.id.favorite_list);
                show_ad(root);
                listView.setAdapter(listViewBtnAdapter);
                // Tapping a row itself does nothing; all actions go through the row's buttons.
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView parent, View v, int position, long id) {

                    }
                }) ;
                return root;

            }else {
                return inflater.inflate(R.layout.fragment_favorite_none, container, false);
            }
        }catch (Exception e){
            // A missing file, as on first launch, is logged here and falls through to the "none"
            // layout below.
            Log.e("error", "ee",e);

        }
        return inflater.inflate(R.layout.fragment_favorite_none, container, false);
    }

    public void Make_Toast(String text){
        Toast toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);
        toast.show();
    }

    @Override
    public void onListBtnClick(int position) {
        // Shows the received position number as a toast.
        Make_Toast(Integer.toString(position));
    }
}
