package com.garrolia.library.view;

import android.support.v4.app.Fragment;

/**
 * A fragment with no content.
 */
public class OnEmtyFragment extends Fragment {
}
