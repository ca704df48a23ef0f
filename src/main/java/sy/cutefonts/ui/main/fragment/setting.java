package sy.cutefonts.ui.main.fragment;

import androidx.fragment.app.Fragment;

/**
 * Settings tab (2). It has nothing to show yet, so the page stays blank.
 */
public class setting extends Fragment {
}
