/*
 * Sets up the three-tab pager and chooses the starting tab from the favorites file. If a first
 * line can be read from favorite.txt, the favorites tab (position 0) opens; otherwise the keyboard
 * tab (position 1) opens.
 */
package sy.cutefonts;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;

import sy.cutefonts.ui.main.SectionsPagerAdapter;

public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        SectionsPagerAdapter sectionsPagerAdapter = new SectionsPagerAdapter(this, getSupportFragmentManager());
        ViewPager viewPager = findViewById(R.id.view_pager);
        viewPager.setAdapter(sectionsPagerAdapter);
        TabLayout tabs = findViewById(R.id.tabs);
        // The tabs take their titles from the adapter's getPageTitle, so each tab shows an icon.
        tabs.setupWithViewPager(viewPager);
        try {
            FileInputStream fis = openFileInput("favorite.txt");
            InputStreamReader isr = new InputStreamReader(fis, "UTF-8");
            BufferedReader br = new BufferedReader(isr);
            String str = br.readLine();
            br.close();
            // Only the first line is checked. An empty first line is still non-null and selects
            // tab 0.
            if(str != null) {
                viewPager.setCurrentItem(0);
            }else {
                viewPager.setCurrentItem(1);
            }
        }catch(Exception e) {
            // A missing favorites file, as on first launch, throws here and opens the keyboard
            // tab.
            viewPager.setCurrentItem(1);
        }


    }
}
